/*
 * Collects an MDN and an ESN/ICCID from two text fields and checks both through the shared
 * Validator when the button is tapped. Only when that check passes does it build a service model
 * and ask Util for a usage summary. The summary covers the first day of the current month through
 * today, with both dates formatted by Util.
 */
package com.zendaza.main.frags.home.data_usage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EVOUsageFragment extends Fragment {
	private View rootView;
	private Button btnCheckUsage;
	private TextInputLayout txtAccId;
	private TextInputLayout txtPhoneNumber;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_evo_usage, container, false);
		rootView = view;
		txtAccId = rootView.findViewById(R.id.txt_enter_value);
		btnCheckUsage = rootView.findViewById(R.id.btn_back);
		txtPhoneNumber = rootView.findViewById(R.id.txt_phone_number);
		btnCheckUsage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Each rule carries its field, a type key, a display label, a min and max length
				// and a message. The bounds are 8 to 13 for the MDN and 1 to 30 for the ESN/ICCID.
				List<Validator.ValidateModel> list = new ArrayList<>();
				list.add(new Validator.ValidateModel(txtPhoneNumber.getEditText(), "mobile", "MDN Number", 8, 13, "MDN number can not be less than 8 numbers"));
				list.add(new Validator.ValidateModel(txtAccId.getEditText(), "number", "ESN/ICCID", 1, 30, "Phone number can not be less than 1 numbers"));
				// Both rules go in one list so a single call checks them together, and the usage
				// request runs only when that call returns true.
				if (Validator.getInstance().isValidateMultipleInput(getActivity(), list)) {
					clickBtnCheckUsage();
				}
			}
		});
		return view;
	}


	private void clickBtnCheckUsage() {
		// The model is built locally only to carry the product name and the MDN, as serial number,
		// into the summary call; the MDN text is also passed twice as separate arguments.
		UserServiceResponseModel userService = new UserServiceResponseModel();
		userService.setMDN_Type("");
		userService.setProductName("Charji & EVO");
		userService.setSerialNumber(txtPhoneNumber.getEditText().getText().toString());
		Calendar cal = Calendar.getInstance();
		// Setting DAY_OF_MONTH to 1 moves this instance to the start of the current month and
		// keeps the time of day, so on the 17th the range runs from the 1st to the 17th.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		String date = Util.getFomratedDateString(cal);
		// A fresh Calendar is taken for the end date, so the change to cal above does not affect
		// it.
		String currentDate = Util.getFomratedDateString(Calendar.getInstance());
		Util.getEVOUsageSummary(getActivity(), userService, txtPhoneNumber.getEditText().getText().toString(), txtPhoneNumber.getEditText().getText().toString(), txtAccId.getEditText().getText().toString(), date, currentDate, "2");
	}
}
