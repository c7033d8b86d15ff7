/*
 * Shows a list of PSTN data-usage records that arrive as a Serializable under the
 * "PstnUsageDetailResponse" argument. onCreateView inflates the layout and calls setupUI, which
 * attaches a vertical LinearLayoutManager to the RecyclerView. It then sorts the records by usage
 * date, using usageTime as the sort key, and hands the list to the inner CustomAdapter.
 * CustomAdapter turns each record's total, download and upload amounts, given in GB, into MB or GB
 * text. onResume calls setupUI again.
 */
package com.zendaza.main.frags.home.data_usage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.model.response.DataPstnDetailUsageResponseModelItem;
import com.zendaza.main.model.response.PstnUsageDetailResponse;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.util.Validator;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PstnDataUsageDetailFragment extends Fragment {
	private View rootView;
	private RecyclerView mRecyclerView;
	protected RecyclerView.LayoutManager mLayoutManager;
	PstnUsageDetailResponse pstnUsageDetailResponse;
	private List<UserServiceResponseModel> mDataSet;
	private List<Validator.ValidateModel> validateModelList;
	protected CustomAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_data_evo_usage_detail, container, false);
		this.rootView = view;

		// This setting applies to the whole activity window, not only to this fragment, so the
		// window resizes whenever the soft keyboard shows.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// setupUI must run before the adapter is set, because it is what assigns mRecyclerView.
		setupUI();
		// If the key is missing or maps to null, no adapter is set and the inflated view is
		// returned with an empty list.
		if (getArguments().containsKey("PstnUsageDetailResponse") && getArguments()
				.getSerializable("PstnUsageDetailResponse") != null) {
			pstnUsageDetailResponse = (PstnUsageDetailResponse) getArguments()
					.getSerializable("PstnUsageDetailResponse");
			// Collections.sort reorders this returned list in place, and the adapter then receives
			// that same list.
			List<DataPstnDetailUsageResponseModelItem> list = pstnUsageDetailResponse.getDataPstnDetailUsageResponseModelItems();
			// Newest usage date first
			Collections.sort(list, new Comparator<DataPstnDetailUsageResponseModelItem>() {
				@Override
				public int compare(DataPstnDetailUsageResponseModelItem dataPstnDetailUsageResponseModelItem, DataPstnDetailUsageResponseModelItem t1) {
					// Dates must be "yyyy-MM-dd"; an item that fails to parse sorts last.
					long time1 = usageTime(dataPstnDetailUsageResponseModelItem.getUsageDate());
					long time2 = usageTime(t1.getUsageDate());
					// The arguments are swapped so later times come first. Long.compare is used
					// rather than subtraction, which would overflow once Long.MIN_VALUE from a
					// failed parse is involved.
					return Long.compare(time2, time1);
				}
			});

			mAdapter = new CustomAdapter(list);
			mRecyclerView.setAdapter(mAdapter);
			return view;
		}


		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume looks up the RecyclerView again and gives it a new LinearLayoutManager; the
		// adapter set in onCreateView stays attached.
		setupUI();
	}

	void setupUI() {
		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_d_bill_view_connection);
		mRecyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		if (getActivity() == null) {
		}
	}

	/**
	 * Turns a "yyyy-MM-dd" string into epoch millis for midnight of that date, using the default
	 * locale and time zone.
	 */
	private long usageTime(String usageDate) {
		try {
			Date mDate = new SimpleDateFormat("yyyy-MM-dd").parse(usageDate);
			Calendar c1 = Calendar.getInstance();
			c1.setTime(mDate);
			return c1.getTimeInMillis();
		} catch (ParseException e) {
			e.printStackTrace();
			// Long.MIN_VALUE ranks below every real date, which, with the swapped comparison,
			// places unparseable items at the end.
			return Long.MIN_VALUE;
		}
	}

	/**
	 * Returns, as a string, the key of the first entry in the map's iteration order whose value
	 * equals value, or null when no entry matches.
	 */
	public String getKey(Map<Integer, String> map, String value) {
		for (Map.Entry<Integer, String> entry : map.entrySet()) {
			if (entry.getValue().equals(value)) {
				return entry.getKey().toString();
			}
		}
		return null;
	}

	public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

		private static final String TAG = "CustomAdapter";
		/**
		 * This holds the same list reference the fragment sorted; no copy is made.
		 */
		private List<DataPstnDetailUsageResponseModelItem> dataPstnDetailUsageResponseModelItems;


		public CustomAdapter(List<DataPstnDetailUsageResponseModelItem> dataPstnDetailUsageResponseModelItems) {
			this.dataPstnDetailUsageResponseModelItems = dataPstnDetailUsageResponseModelItems;

		}

		// Create new views (invoked by the layout manager)
		@Override
		public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			// Create a new view, which defines the UI of the list item
			View view = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.recycler_view_pstn_usage_det_item, viewGroup, false);

			return new ViewHolder(view);
		}

		// Replace the contents of a view (invoked by the layout manager)
		@Override
		public void onBindViewHolder(ViewHolder viewHolder, final int position) {


			// Amounts under 1 GB are multiplied by 1000 and shown as MB with one decimal, so
			// "0.45" becomes "450.0 MB" and "2.345" becomes "2.3 GB". Each amount string must
			// parse as a double, or parseDouble throws.
			DecimalFormat df = new DecimalFormat("0.0");
			// - replace the contents of the view with that element
			String downloadvalue = dataPstnDetailUsageResponseModelItems.get(position).getTotalGb();
			viewHolder.tvTotal.setText("Total: " + (Double.parseDouble(downloadvalue) < 1 ? (df.format((Double.parseDouble(downloadvalue) * 1000)) + " MB") : (df.format(Double.parseDouble(downloadvalue)) + " GB")));

			// - replace the contents of the view with that element
			String stringdown = dataPstnDetailUsageResponseModelItems.get(position).getDownloadGb();
			viewHolder.tvDownloadValue
					.setText(Double.parseDouble(stringdown) < 1 ? (df.format((Double.parseDouble(stringdown) * 1000)) + " MB") : (df.format(Double.parseDouble(stringdown)) + " GB"));


			// - replace the contents of the view with that element
			String stringValup = dataPstnDetailUsageResponseModelItems.get(position).getUploadGb();
			viewHolder.tvUploadValue
					.setText(Double.parseDouble(stringValup) < 1 ? (df.format((Double.parseDouble(stringValup) * 1000)) + " MB") : (df.format(Double.parseDouble(stringValup)) + " GB"));
			// The date label comes from getUsageDateForDetail, not from the getUsageDate value
			// used for sorting.
			viewHolder.tvDate.setText(dataPstnDetailUsageResponseModelItems.get(position).getUsageDateForDetail());

		}

		// Return the size of your dataset (invoked by the layout manager)
		@Override
		public int getItemCount() {
			// Returns the size of the list passed in, so an empty list shows no rows.
			return dataPstnDetailUsageResponseModelItems.size();
		}

		@SuppressWarnings("WeakerAccess")
		public class ViewHolder extends RecyclerView.ViewHolder {
			public TextView tvDownloadValue;
			public TextView tvUploadValue;
			public TextView tvDate;
			public TextView tvTotal;

			public ViewHolder(View view) {
				super(view);
				tvDownloadValue = view.findViewById(R.id.textView_session_start_value);
				tvUploadValue = view.findViewById(R.id.textView_session_end_value);
				tvDate = view.findViewById(R.id.textView_date);
				tvTotal = view.findViewById(R.id.textView_usage);
			}
		}

	}
}
