/*
 * Shows the logged-in user's payment transactions for a date range in a list, and reloads them
 * whenever a valid new date is picked. onCreateView sets a default range from the first of the
 * previous month to today, writes it on the two buttons as yyyy-MM-dd, and sends the first
 * request. Each button opens a date picker through showAndGetDate, which keeps the start strictly
 * before the end before calling loadLinkedService again. The button texts are the only record of
 * the range: every request reads both of them and converts them to dd-MM-yyyy. A successful
 * response replaces the list and the adapter, and a server error empties the current list in
 * place.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.PaymentHistoryRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.PaymentHistoryResponseModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PaymentHistoryFragment extends Fragment {
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    /**
     * Both buttons hold the chosen range as yyyy-MM-dd text, and that text is re-read for every
     * request.
     */
    private Button startDate, endDate;

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * This is the same list instance the current adapter holds, so clearing it here also empties
     * what the adapter shows. It stays null until the first successful response.
     */
    private List<PaymentHistoryResponseModel.Transaction> mDataSet;
    protected LayoutManagerType mCurrentLayoutManagerType;

    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_history, container, false);

        mRecyclerView = rootView.findViewById(R.id.recycler_view_connection);
        startDate = rootView.findViewById(R.id.btn_start_date);
        endDate = rootView.findViewById(R.id.btn_end_date);
        // LinearLayoutManager is used here, this will layout the elements in a similar fashion
        // to the way ListView would layout elements. The RecyclerView.LayoutManager defines how
        // elements are laid out.

        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());

        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);

        final Calendar calendar = Calendar.getInstance();
        int pickerYear = calendar.get(Calendar.YEAR);
        // The end date needs a one-based month, and Calendar.MONTH counts from 0.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is used unadjusted, so read as one-based it names the previous month. On
        // day 15 of the fourth month it is 3, which gives start text 1-3-Y and end text 15-4-Y. In
        // the first month it is 0, and lenient SimpleDateFormat parsing rolls 1-0-Y back to the
        // first of December of the year before.
        int firstDayMonth = calendar.get(Calendar.MONTH);

        // Both texts are built as d-M-yyyy and converted to yyyy-MM-dd for display, so 15-4-Y
        // becomes Y-04-15. Single-digit parts parse because the fields are separated by dashes.
        endDate.setText(getTextSettingDateFormat(day + "-" + month + "-" + pickerYear));
        startDate.setText(getTextSettingDateFormat("1" + "-" + firstDayMonth + "-" + pickerYear));


        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the picker opens, so a second tap can't open
                // another dialog. The dialog's dismiss listener enables both buttons again.
                startDate.setEnabled(false);
                showAndGetDate(startDate);
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endDate.setEnabled(false);
                showAndGetDate(endDate);
            }
        });

        // This is the initial load for the default range. The displayed yyyy-MM-dd text is turned
        // back into dd-MM-yyyy, the form every request sends.
        loadLinkedService(getAPICallingDateFormat(startDate.getText().toString()), getAPICallingDateFormat(endDate.getText().toString()));

        return rootView;
    }

    /**
     * Posts the user id and both dates, as dd-MM-yyyy, to the payment history endpoint and updates
     * the list from the callback. Each call starts a new request, and nothing here cancels or
     * orders earlier ones, so whichever callback runs last sets the list.
     */
    private void loadLinkedService(String startDate, String endDate) {

        Util.getInstance().showLoading(getActivity());

        WebService.getInstance(getActivity())
                .accessPTCLServers("",
                        getActivity(),
                        Constants.BASE_URL + "/bill/?action=payment_history",
                        "POST",
                        "application/x-www-form-urlencoded",
                        new PaymentHistoryRequestModel(new PaymentHistoryRequestModel.Data(User.getInstance().getUsr_id(), startDate, endDate)),
                        new PaymentHistoryResponseModel(),
                        new DefaultResponseError(),
                        "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object responseBody) {
                                // hidePopup runs first in every callback, before any check that
                                // the fragment is still attached.
                                Util.getInstance().hidePopup(getActivity());
                                PaymentHistoryResponseModel paymentHistoryResponse = (PaymentHistoryResponseModel) responseBody;
                                // The response list becomes the fragment's data set and goes to a
                                // fresh adapter, so mDataSet and the adapter share one list.
                                mDataSet = paymentHistoryResponse.getData().getTransactions();
                                mAdapter = new CustomAdapter(mDataSet);
                                mRecyclerView.setAdapter(mAdapter);
                            }

                            @Override
                            public void onFailedServer(Object responseBody) {
                                Util.getInstance().hidePopup(getActivity());
                                DefaultResponseError errorResponse = (DefaultResponseError) responseBody;
                                // After an earlier success, the old rows are cleared from the
                                // shared list and the adapter is refreshed, so a failed reload
                                // doesn't leave the previous range's results showing. Before any
                                // success mDataSet is null and this step is skipped.
                                if (mDataSet != null) {
                                    mDataSet.clear();
                                    mAdapter.notifyDataSetChanged();
                                }

                                // The callback can arrive after the fragment has left its activity
                                // or lost its view, and in that case no popup is shown.
                                if (getActivity() == null || getView() == null) {
                                    return;
                                }

                                // The popup shows the server's error code and message, and its
                                // button only closes it.
                                Util.getInstance().showErrorPopup(getActivity(), errorResponse.getData().getError_code(), errorResponse.getData().getError())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }

                            @Override
                            public void onFailedLocal(String msg, String error_code) {
                                // Local failures carry their message and code directly. Unlike a
                                // server failure, the list is left as it was.
                                Util.getInstance().hidePopup(getActivity());
                                if (getActivity() == null || getView() == null) {
                                    return;
                                }

                                Util.getInstance().showErrorPopup(getActivity(), error_code, msg).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }
                        });
    }

    /**
     * Turns a dd-MM-yyyy string into yyyy-MM-dd for the buttons, so 1-3-Y gives Y-03-01. On a
     * ParseException it prints the trace and returns null.
     */
    private String getTextSettingDateFormat(String str) {
        String formattedDate = null;
        SimpleDateFormat sdfFrom = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdfDesired = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdfFrom.parse(str);
            formattedDate = sdfDesired.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Does the reverse of getTextSettingDateFormat: it reads the yyyy-MM-dd button text and
     * returns dd-MM-yyyy for the request, so Y-03-01 gives 01-03-Y. It returns null when the text
     * doesn't parse.
     */
    private String getAPICallingDateFormat(String str) {
        String formattedDate = null;
        SimpleDateFormat sdfDesired = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfFrom = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = sdfDesired.parse(str);
            formattedDate = sdfFrom.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Opens a date picker for one of the two buttons and checks the set date against the other
     * button's date. The branch is chosen by the button's id. Only a start strictly before the end
     * is written to the button, and only then is loadLinkedService called.
     */
    private void showAndGetDate(final Button btn) {

        final Calendar calendar = Calendar.getInstance();
        int pickerYear = calendar.get(Calendar.YEAR);
        // The picker opens on today. The month stays zero-based because DatePickerDialog takes
        // Calendar months.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            // These hold the parsed dates for the comparison. They belong to this dialog's
            // listener, and a new listener is made each time the picker opens.
            Date d1, d2;

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                // The picker's month is zero-based, matching Calendar.set. The current time of day
                // is kept, but formatting to yyyy-MM-dd drops it.
                cal.set(year, month, dayOfMonth);
                String pickerDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());

                // Button texts and the picked date are all in yyyy-MM-dd form
                SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd");
                if (btn.getId() == R.id.btn_start_date) {
                    try {
                        d1 = sdfFrom.parse(pickerDate);
                        d2 = sdfFrom.parse(endDate.getText().toString());

                        // Both sides parse to midnight, so before() is strict and the same day as
                        // the end is rejected. With the end at Y-04-15, picking Y-04-15 brings up
                        // the popup and picking Y-04-14 is accepted.
                        if (d1.before(d2)) {
                            // The text is set before the request, so the re-read below and the
                            // request both see the new start.
                            btn.setText(pickerDate);

                            try {
                                // The range is read back from both button texts, so the request
                                // sends exactly what is displayed.
                                d1 = sdfFrom.parse(startDate.getText().toString());
                                d2 = sdfFrom.parse(endDate.getText().toString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (d1 != null & d2 != null) {
                                if (d1.before(d2)) {
                                    loadLinkedService(getAPICallingDateFormat(startDate.getText().toString()),
                                            getAPICallingDateFormat(endDate.getText().toString()));
                                } else {
                                    Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Start date must be before end date.").setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                                }
                            }
                        } else {
                            // A rejected pick leaves the button text, and so the loaded range,
                            // unchanged.
                            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Start date must be before end date.").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    } catch (ParseException e) {
                        // If a button text doesn't parse, the pick has no effect beyond the
                        // printed trace.
                        e.printStackTrace();
                    }
                } else if (btn.getId() == R.id.btn_end_date) {
                    try {
                        d1 = sdfFrom.parse(startDate.getText().toString());
                        d2 = sdfFrom.parse(pickerDate);

                        if (d1.before(d2)) {
                            btn.setText(pickerDate);

                            try {
                                d1 = sdfFrom.parse(startDate.getText().toString());
                                d2 = sdfFrom.parse(endDate.getText().toString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (d1 != null & d2 != null) {
                                if (d1.before(d2)) {
                                    loadLinkedService(getAPICallingDateFormat(startDate.getText().toString()),
                                            getAPICallingDateFormat(endDate.getText().toString()));
                                } else {
                                    Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Start date must be before end date.").setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                                }
                            }
                        } else {
                            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Start date must be before end date.").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, pickerYear, month, day);
        // Both buttons are enabled again once the dialog closes, whether a date was set or not.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                startDate.setEnabled(true);
                endDate.setEnabled(true);
            }
        });
        // show() returns at once. The result arrives through onDateSet, and the buttons are
        // enabled again by the dismiss listener.
        dialog.show();
    }

    /**
     * Keeps the list it is given, not a copy, so changes to that list appear after
     * notifyDataSetChanged.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";
        private List<PaymentHistoryResponseModel.Transaction> mDataSet;

        /**
         * Holds the three text views of one list_item_payment_history row, so binding doesn't
         * search the row layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView pyt_type;
            private final TextView pyt_transaction_date;
            private final TextView pyt_amount;

            public ViewHolder(View v) {
                super(v);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                pyt_type = (TextView) v.findViewById(R.id.txt_type);
                pyt_transaction_date = (TextView) v.findViewById(R.id.txt_date);
                pyt_amount = (TextView) v.findViewById(R.id.txt_amount);
            }

            public TextView getPyt_type() {
                return pyt_type;
            }

            public TextView getPyt_transaction_date() {
                return pyt_transaction_date;
            }

            public TextView getPyt_amount() {
                return pyt_amount;
            }
        }

        public CustomAdapter(List<PaymentHistoryResponseModel.Transaction> dataSet) {
            mDataSet = dataSet;
        }

        public CustomAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_payment_history, viewGroup, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Each row shows the transaction's type, its time string as received, and the amount
            // prefixed with "Rs. ", so an amount of 500 shows as Rs. 500.
            viewHolder.getPyt_type().setText(mDataSet.get(position).getPyt_type());
            viewHolder.getPyt_transaction_date().setText(mDataSet.get(position).getPyt_transaction_time());
            viewHolder.getPyt_amount().setText("Rs. " + mDataSet.get(position).getPyt_amount());
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, so clearing that list and notifying empties
            // the view.
            return mDataSet.size();
        }
    }

}
