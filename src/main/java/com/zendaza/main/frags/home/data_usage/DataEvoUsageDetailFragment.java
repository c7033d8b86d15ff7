/*
 * Shows one row per usage day from the EvoUsageWholeResponse in the fragment's arguments.
 * onCreateView sets up a vertical RecyclerView and, when the response and its list are present,
 * hands that list straight to CustomAdapter. The adapter formats each day's total, download and
 * upload figures as MB or GB when a row is bound, and fills the date as given.
 */
package com.zendaza.main.frags.home.data_usage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.model.response.DataEvoUsageResponseModelItem;
import com.zendaza.main.model.response.EvoUsageWholeResponse;
import com.zendaza.main.model.response.UserServiceResponseModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists per-day EVO usage from the EvoUsageWholeResponse passed in arguments, in the order the
 * graph screen left it (newest day first).
 */
public class DataEvoUsageDetailFragment extends Fragment {
	private View rootView;
	private RecyclerView mRecyclerView;
	protected RecyclerView.LayoutManager mLayoutManager;
	EvoUsageWholeResponse evoUsageWholeResponse;
	private UserServiceResponseModel userServiceResponseModel;
	protected CustomAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_data_evo_usage_detail, container, false);

		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_d_bill_view_connection);
		// The list's size does not depend on its contents, so adapter changes do not trigger a
		// relayout of the RecyclerView itself.
		mRecyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);

		if (getArguments() != null && getArguments().containsKey("UserServiceResponseModel")) {
			userServiceResponseModel = (UserServiceResponseModel) getArguments().getSerializable("UserServiceResponseModel");
		}

		// Without the response (or its list) no adapter is set and the list stays empty.
		if (getArguments() != null && getArguments().getSerializable("EvoUsageWholeResponse") != null) {
			evoUsageWholeResponse = (EvoUsageWholeResponse) getArguments().getSerializable("EvoUsageWholeResponse");
			if (evoUsageWholeResponse.getDataEvoUsageResponseModels() != null) {
				// The adapter keeps this list reference itself; rows follow the list's order.
				mAdapter = new CustomAdapter(evoUsageWholeResponse.getDataEvoUsageResponseModels());
				mRecyclerView.setAdapter(mAdapter);
			}
		}

		return rootView;
	}

	/**
	 * One row per usage day, showing total, download, upload and date.
	 */
	public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

		private List<DataEvoUsageResponseModelItem> dataEvoUsageResponseModelItems;

		public CustomAdapter(List<DataEvoUsageResponseModelItem> dataEvoUsageResponseModelItems) {
			this.dataEvoUsageResponseModelItems = dataEvoUsageResponseModelItems;
		}

		@Override
		public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			View view = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.recycler_view_pstn_usage_det_item, viewGroup, false);

			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ViewHolder viewHolder, final int position) {
			// Values are in GB. Below 1 they are shown in MB at 1000 MB per GB, with one decimal,
			// as on the PSTN detail screen.
			DecimalFormat df = new DecimalFormat("0.0");
			// A new formatter per row; "0.0" always gives exactly one decimal place.
			DataEvoUsageResponseModelItem item = dataEvoUsageResponseModelItems.get(position);

			String totalValue = item.getTotalGb();
			// Example: "0.45" is below 1, so it shows as 0.45 × 1000 = "450.0 MB"; "2.36" shows as
			// "2.4 GB"; exactly "1" shows as "1.0 GB". A null or non-numeric string makes
			// Double.parseDouble throw.
			viewHolder.tvTotal.setText("Total: " + (Double.parseDouble(totalValue) < 1 ? (df.format((Double.parseDouble(totalValue) * 1000)) + " MB") : (df.format(Double.parseDouble(totalValue)) + " GB")));

			String stringdown = item.getDownloadGb();
			// Download uses the same MB/GB rule as the total, without a label prefix.
			viewHolder.tvDownloadValue
					.setText(Double.parseDouble(stringdown) < 1 ? (df.format((Double.parseDouble(stringdown) * 1000)) + " MB") : (df.format(Double.parseDouble(stringdown)) + " GB"));

			String stringValup = item.getUploadGb();
			// Upload uses the same MB/GB rule, so "0.05" shows as "50.0 MB".
			viewHolder.tvUploadValue
					.setText(Double.parseDouble(stringValup) < 1 ? (df.format((Double.parseDouble(stringValup) * 1000)) + " MB") : (df.format(Double.parseDouble(stringValup)) + " GB"));

			// The date string is shown as it comes, without formatting.
			viewHolder.tvDate.setText(item.getUsageDateForDetail());
		}

		@Override
		public int getItemCount() {
			// The count comes straight from the list passed in.
			return dataEvoUsageResponseModelItems.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public TextView tvDownloadValue;
			public TextView tvUploadValue;
			public TextView tvDate;
			public TextView tvTotal;

			public ViewHolder(View view) {
				super(view);
				// The row layout's start and end value views hold download and upload here.
				tvDownloadValue = view.findViewById(R.id.textView_session_start_value);
				tvUploadValue = view.findViewById(R.id.textView_session_end_value);
				tvDate = view.findViewById(R.id.textView_date);
				tvTotal = view.findViewById(R.id.textView_usage);
			}
		}
	}
}
