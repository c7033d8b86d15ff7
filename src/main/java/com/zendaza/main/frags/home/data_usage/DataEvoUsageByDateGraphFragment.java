/*
 * Shows one service's data usage per day as a bar chart and writes the total for the range in GB.
 * onCreateView reads the fragment arguments and merges entries that share a date with
 * findAndSumDuplicatesDateWiseValues. setDataToBarChart then fills the chart and calls
 * setupBarChart to style it, and setTotalinGB writes the sum. Tapping a date button opens a picker
 * through showAndGetDate. If the range passes checkMonthDeff, loadDateUsageByDate posts it to the
 * usage summary endpoint and, on success, replaces evoUsageResponseModelList and redraws. The
 * x-axis formatter and the back button read that same field, so it must hold the list the chart
 * was built from.
 */
package com.zendaza.main.frags.home.data_usage;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.DataUsageEvoRequestModel;
import com.zendaza.main.model.response.DataEvoUsageResponseModelItem;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.EvoUsageWholeResponse;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.util.DayAxisValueFormatter;
import com.zendaza.main.util.MyValueFormatter;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DataEvoUsageByDateGraphFragment extends Fragment {
    private View rootView;
    private Button back, startDate, endDate;
    private BarChart mBarChart;

    protected String[] mMonths = new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
    /**
     * Shared state holding the merged list, newest date first. setTotalinGB, the x-axis label
     * formatter and the back button all read it, and each successful fetch replaces it.
     */
    EvoUsageWholeResponse evoUsageResponseModelList;
    private UserServiceResponseModel userServiceResponseModel;
    /**
     * These four are set only when all four argument keys are present, and stay null otherwise.
     */
    private String txtPhoneNumber, type, areCode, txtAccId;
    private String customerType;
    /**
     * Defaults to empty so the request gets an empty value, not null, when the OTHERMDNESN
     * argument is absent.
     */
    private String otherMDNESN = "";


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_evo_data_usage_by_date_graph, viewGroup, false);

        mBarChart = rootView.findViewById(R.id.bar_chart);
        back = rootView.findViewById(R.id.btn_back);
        startDate = rootView.findViewById(R.id.btn_start_date);
        endDate = rootView.findViewById(R.id.btn_end_date);

        //Date
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March comes back as 2 and is shown as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);

        // Month and day are not zero-padded, giving forms like year-3-5. showAndGetDate later
        // parses this text with yyyy-MM-dd, and SimpleDateFormat accepts single-digit numeric
        // fields there.
        endDate.setText(year + "-" + month + "-" + date);
        // The start defaults to day 1 of the current month, so the first range offered runs from
        // the start of the month to today.
        startDate.setText(year+"-" + month + "-" + 1);

        if (getArguments() != null && getArguments().containsKey("txtPhoneNumber")
                && getArguments().containsKey("type")
                && getArguments().containsKey("areCode")
                && getArguments().containsKey("txtAccId")) {
            txtPhoneNumber = getArguments().getString("txtPhoneNumber", "");
            type = getArguments().getString("type", "");
            areCode = getArguments().getString("areCode", "");
            txtAccId = getArguments().getString("txtAccId", "");
        }

        if (getArguments() != null && getArguments().containsKey("CUSTOMER_TYPE")) {
            customerType = getArguments().getString("CUSTOMER_TYPE");
        }

        if (getArguments() != null && getArguments().containsKey("UserServiceResponseModel")) {
            userServiceResponseModel = (UserServiceResponseModel) getArguments().getSerializable("UserServiceResponseModel");
        }

        // Merging runs here, before anything is drawn, so the chart, the total and the axis labels
        // see one item per date. It changes the items held by the object taken from the arguments.
        if (getArguments() != null && getArguments().containsKey("EvoUsageWholeResponse")) {
            evoUsageResponseModelList = (EvoUsageWholeResponse) getArguments().getSerializable("EvoUsageWholeResponse");

            evoUsageResponseModelList.setDataEvoUsageResponseModels(
                    findAndSumDuplicatesDateWiseValues(evoUsageResponseModelList.getDataEvoUsageResponseModels())
            );
        }

        if (getArguments() != null && getArguments().containsKey("OTHERMDNESN")) {
            otherMDNESN = getArguments().getString("OTHERMDNESN", "");
        }


        // The title and chart are filled only when both models arrived. Otherwise the chart stays
        // empty until the user picks a valid range.
        if (userServiceResponseModel != null && evoUsageResponseModelList != null) {

            // A type of "0" gets the postpaid label and "1" the prepaid label. Any other value
            // gets a fixed title with the current month.
            if (userServiceResponseModel.getMDN_Type().equalsIgnoreCase("0")) {
                ((TextView) rootView.findViewById(R.id.usr_svc_product)).
                        setText(userServiceResponseModel.getProductName() + " (Postpaid)" + " - " + Util.getCurrentMonth(getActivity()));
            }else if (userServiceResponseModel.getMDN_Type().equalsIgnoreCase("1")) {
                ((TextView) rootView.findViewById(R.id.usr_svc_product)).
                        setText(userServiceResponseModel.getProductName() + " (Prepaid)" +" - "+ Util.getCurrentMonth(getActivity()));
            }
            else {
                ((TextView) rootView.findViewById(R.id.usr_svc_product)).
                        setText("CharJi / EVO (" + Util.getCurrentMonth(getActivity()) + ")");
            }

            setDataToBarChart(mBarChart,evoUsageResponseModelList);

            setTotalinGB();

            Util.getInstance().hidePopup(getActivity());
        }


        startDate.setOnClickListener(view -> {
            // The button is disabled while the dialog is built. showAndGetDate turns both buttons
            // back on once show() returns.
            startDate.setEnabled(false);
            showAndGetDate(startDate);
        });


        endDate.setOnClickListener(view -> {
            endDate.setEnabled(false);
            showAndGetDate(endDate);
        });

        // Back builds a new detail fragment from the current list, which may be a refetched one,
        // and the service model. The four animations cover the forward move and its reverse on
        // pop, and addToBackStack lets system Back return here.
        back.setOnClickListener(view -> {
            FragmentTransaction transaction;
            Fragment dataEvoUsageDetailFragment = new DataEvoUsageDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("EvoUsageWholeResponse", evoUsageResponseModelList);
            args.putSerializable("UserServiceResponseModel", userServiceResponseModel);
            dataEvoUsageDetailFragment.setArguments(args);

            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
            );
            transaction.replace(R.id.content_container, dataEvoUsageDetailFragment,
                    dataEvoUsageDetailFragment.getClass().getName());
            transaction.addToBackStack("DataEvoUsageDetailFragment");
            transaction.commit();

        });

        return rootView;
    }


    /**
     * Sums total bytes over the merged list and shows them in GB (1000^3 bytes), keeping one
     * decimal. For example, items of 1500000000 and 700000000 show 2.2. A value that is not
     * numeric throws NumberFormatException.
     */
    private void setTotalinGB() {

        //Logic For Total Bytes come here
        Double sumInTotalBytes = 0.0;
        for (int i = 0; i < evoUsageResponseModelList.getDataEvoUsageResponseModels().size(); i++)
            sumInTotalBytes = sumInTotalBytes + Double.parseDouble(evoUsageResponseModelList.getDataEvoUsageResponseModels().get(i).getTotalBytes());

        // DecimalFormat rounds half-even by default, so a total of 2.25 GB shows as 2.2 and 2.35
        // shows as 2.4.
        DecimalFormat df = new DecimalFormat("0.0");

        ((TextView) rootView.findViewById(R.id.tvTotalDownloads)).setText(df.format((sumInTotalBytes / (1000 * 1000 * 1000))));
    }


    /**
     * Called only from setDataToBarChart, after setData. The animation, the visible x-range limit
     * and the label count all work on data that is already set.
     */
    private void setupBarChart(BarChart mBarChart) {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setExtraOffsets(0, 0, 0, 20);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.setFitBars(true);
        mBarChart.setDrawGridBackground(false);
        mBarChart.animateY(2000, Easing.EasingOption.EaseOutSine);
        mBarChart.setDrawMarkers(true);
        // Shows at most 8 x units at once, so longer ranges scroll sideways. This takes effect
        // only because the data is set before this method runs.
        mBarChart.setVisibleXRangeMaximum(8);

        Legend legend = mBarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(true);
        legend.setTextColor(this.getResources().getColor(R.color.colorBlack));
        legend.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swiss_721_bold_bt));
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormToTextSpace(8);
        legend.setTextSize(14);

        new DayAxisValueFormatter(mBarChart);

        XAxis xAxis = mBarChart.getXAxis();
        YAxis leftAxis = mBarChart.getAxisLeft();
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(this.getResources().getColor(R.color.colorBlack));
        leftAxis.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swiss_721_bold_bt));
        leftAxis.setSpaceTop(5);
        leftAxis.setLabelCount(4);
        leftAxis.setTextSize(12f);
        leftAxis.setGranularity(1);
        // Keeps the first three characters of the float's text and appends " GB". For example,
        // 1.25 becomes "1.25", then "1.2 GB"; 100.0 becomes "100 GB"; and 3.0 stays "3.0 GB".
        leftAxis.setValueFormatter(new LargeValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String updatedValue = Float.toString(value);
                if (updatedValue != null && updatedValue.length() > 3) {
                    StringBuilder stringBuilders = new StringBuilder(updatedValue);
                    stringBuilders.delete(3, updatedValue.length());
                    updatedValue = stringBuilders.toString();
                }
                return updatedValue.concat(" GB");
            }
        });

        rightAxis.setTextColor(this.getResources().getColor(R.color.colorBlack));
        rightAxis.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swiss_721_bold_bt));

        xAxis.setDrawGridLines(false);
        xAxis.disableAxisLineDashedLine();
        xAxis.disableGridDashedLine();
        xAxis.setTextColor(this.getResources().getColor(R.color.colorBlack));
        xAxis.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swiss_721_bold_bt));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setGranularityEnabled(true);
        xAxis.setCenterAxisLabels(true);
        xAxis.setXOffset(1);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelRotationAngle(45);
        // Asks for one label per merged item. With force set to false, the library may draw fewer
        // labels.
        xAxis.setLabelCount(evoUsageResponseModelList.getDataEvoUsageResponseModels().size(), false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String label = "";
                // The axis value minus one is truncated to a list index, and only 0 to size-1 get a
                // label. Bar x positions come from setDataToBarChart, where item i sits at i + 1.
                boolean lowerLimit = value - 1 > -1;
                boolean upperLimit = value - 1 < evoUsageResponseModelList.getDataEvoUsageResponseModels().size();
                boolean insideTheChartValue = upperLimit & lowerLimit;
                if (insideTheChartValue) {
                    // The cast truncates toward zero. So 3.0 reads index 2, the third item, newest
                    // first, and 0.5 passes the lower check and also truncates to index 0.
                    String date1 = evoUsageResponseModelList.getDataEvoUsageResponseModels().get((int) (value - 1)).getUsageDate();
                    // falls back to the raw date when it cannot be parsed
                    label = date1;
                    // Builds a day/month label without padding. A usage date in March on the 5th
                    // gives "5/3", with the zero-based month corrected by +1.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date sd = sdf.parse(date1);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(sd);
                        int month = calendar2.get(Calendar.MONTH);
                        int day = calendar2.get(Calendar.DATE);
                        label = String.valueOf(day) + "/" + (month + 1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                return label;
            }

        });

    }


    /**
     * Merges items that share a usage date by adding their total bytes, download GB and upload GB
     * into the first item seen for that date, which changes that item in place. For example, two
     * items for one date with 300 and 200 total bytes become one item holding "500.0". The bar
     * height (getTotalGb) comes from the summed total bytes. An empty list gives an empty list.
     */
    public List<DataEvoUsageResponseModelItem> findAndSumDuplicatesDateWiseValues(List<DataEvoUsageResponseModelItem> list) {
        // Keys are the date strings exactly as returned, so one date written in two text forms
        // stays as two entries. A HashMap also accepts a null date as a key.
        Map<Object, DataEvoUsageResponseModelItem> map = new HashMap<Object, DataEvoUsageResponseModelItem>();
        for (DataEvoUsageResponseModelItem bean : list) {
            DataEvoUsageResponseModelItem persistedBean = map.get(bean.getUsageDate());
            /*if there is no item for this date yet, keep this one*/
            if (persistedBean == null) {
                persistedBean = bean;
                map.put(bean.getUsageDate(), persistedBean);
            }
            /*else, add the total bytes, download and upload of the bean to the kept item*/
            else {
                // Each sum is parsed with Double.valueOf, so a non-numeric value throws
                // NumberFormatException and stops the merge. The result is stored back as Double
                // text, so "300" plus "200" becomes "500.0", and download and upload GB follow the
                // same rule.
                Double sums = Double.valueOf(persistedBean.getTotalBytes()) + Double.valueOf(bean.getTotalBytes());
                persistedBean.setTotalBytes(String.valueOf(sums));
                Double downloads = Double.valueOf(persistedBean.getDownloadGb()) + Double.valueOf(bean.getDownloadGb());
                persistedBean.setDownloadGb(String.valueOf(downloads));
                Double uploads = Double.valueOf(persistedBean.getUploadGb()) + Double.valueOf(bean.getUploadGb());
                persistedBean.setUploadGb(String.valueOf(uploads));
            }
        }
        /*Create the ArrayList of records based on the map values*/
        List<DataEvoUsageResponseModelItem> mainArray = new ArrayList<DataEvoUsageResponseModelItem>(map.values());

        // newest date first
        Collections.sort(mainArray, new Comparator<DataEvoUsageResponseModelItem>() {
            @Override
            public int compare(DataEvoUsageResponseModelItem m1, DataEvoUsageResponseModelItem m2) {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date d = f.parse(m1.getUsageDate());
                    Calendar c = Calendar.getInstance();
                    c.setTime(d);

                    Date d1 = f.parse(m2.getUsageDate());
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(d1);

                    // A later m1 returns -1 and so sorts ahead of m2. For example, the 10th of a
                    // month against the 9th gives -1.
                    return (c.getTimeInMillis() > c1.getTimeInMillis()) ? -1 : 1;

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Reached only when a date fails to parse. The pair is then treated as equal.
                return 0;
            }
        });


        return mainArray;
    }


    /**
     * Bar heights come from getTotalGb (total bytes in GB) parsed as a float. Items are drawn
     * in list order, newest first, at x = i + 1.
     */
    private void setDataToBarChart(BarChart mBarChart, EvoUsageWholeResponse evoUsageResponseModelList) {

        int dataMonthLength = evoUsageResponseModelList.getDataEvoUsageResponseModels().size();

        ArrayList<BarEntry> values = new ArrayList<>();
        List<DataEvoUsageResponseModelItem> dataForTheGraf = evoUsageResponseModelList.getDataEvoUsageResponseModels();

        for (int i = 0; i < dataForTheGraf.size(); i++) {
            String date = dataForTheGraf.get(i).getUsageDate();
            // Bar height is the item's total GB text parsed as a float. Text that is not numeric
            // throws NumberFormatException, and then nothing is drawn.
            float usage = Float.parseFloat(dataForTheGraf.get(i).getTotalGb());

            SimpleDateFormat sdf = new SimpleDateFormat("dd");
            try {
                Date sd = sdf.parse(date);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(sd);
                int month = calendar2.get(Calendar.MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The third argument is stored as the entry's data object. The x positions start at 1,
            // which the axis formatter undoes with value - 1.
            values.add(new BarEntry(i + 1, usage, "Total"));
        }

        // One data set, and its label "Total" is what the legend shows.
        BarDataSet set = new BarDataSet(values, "Total");
        set.setColor(this.getResources().getColor(R.color.graphBarChartColumnOne));

        BarData data = new BarData(set);
        data.setValueFormatter(new MyValueFormatter());
        // Turning off highlighting means tapping a bar does not mark it.
        data.setHighlightEnabled(false);
        data.setValueTextSize(12);

        data.setValueFormatter(new MyValueFormatter());

        data.setDrawValues(true);
        mBarChart.setData(data);


        setupBarChart(mBarChart);

        // Bars sit one x unit apart, so a width of 0.8 leaves a 0.2 gap between them. getBarData
        // returns the data set just above.
        mBarChart.getBarData().setBarWidth(0.8f);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setDrawLabels(true);
        // Forces a redraw so the new data and the axis setup appear together.
        mBarChart.invalidate();

    }


    /**
     * Fetches usage for a range whose dates showAndGetDate formats as dd/MM/yyyy, then redraws in
     * the callback. The early return stops work once the fragment is detached and getActivity() is
     * null.
     */
    private void loadDateUsageByDate(String mdn, String esn, String otherMdnEsn, String startDateNew, String endDateNew
    ) {
        if (getActivity() == null) {
            return;
        }

        Util.getInstance().showLoading(getActivity());

        // customerType stays null when the CUSTOMER_TYPE argument was not given.
        DataUsageEvoRequestModel requestModel = new DataUsageEvoRequestModel(mdn,
                esn,
                otherMdnEsn,
                startDateNew,
                endDateNew,
                customerType);

        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                "/PTCLCustomer/apiCustomer/EVOUsageSummary/",
                "POST",
                "application/x-www-form-urlencoded",
                requestModel,
                new EvoUsageWholeResponse(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object resultOkResponse) {
                        // A String result is treated as an error text. It is shown in a popup, and
                        // the chart and stored list stay as they were.
                        if (resultOkResponse instanceof String) {
                            if (getActivity() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                            Util.getInstance(

                            ).showErrorPopup(
                                    getActivity(),
                                    "Error", resultOkResponse.toString());

                        } else {
                            // Non-String results are cast to EvoUsageWholeResponse, the same type
                            // as the response object passed in the call. They are merged and
                            // sorted the same way as in onCreateView.
                            evoUsageResponseModelList = (EvoUsageWholeResponse) resultOkResponse;
                            evoUsageResponseModelList.setDataEvoUsageResponseModels(
                                    findAndSumDuplicatesDateWiseValues(evoUsageResponseModelList.getDataEvoUsageResponseModels())
                            );

                            if (getActivity() == null) {
                                return;
                            }

                            Util.getInstance().hidePopup(getActivity());

                            ((TextView) rootView.findViewById(R.id.usr_svc_product)).
                                    setText(userServiceResponseModel.getProductName());


                            setDataToBarChart(mBarChart, evoUsageResponseModelList);

                            Util.getInstance().hidePopup(getActivity());

                            setTotalinGB();

                        }
                    }

                    @Override
                    public void onFailedServer(Object failedOkResponse) {

                        // Server failures come back as the DefaultResponseError type passed in the
                        // call. Its error code becomes the popup title, and tapping the popup
                        // closes it.
                        DefaultResponseError defaultResponseError = (DefaultResponseError) failedOkResponse;
                        Util.getInstance().showErrorPopup(
                                getActivity(),
                                defaultResponseError.getData().getError_code(),
                                defaultResponseError.getData().getError()
                        ).setOnClickListener(view -> {
                            Util.getInstance().hidePopup(getActivity());
                        });
                    }

                    @Override
                    public void onFailedLocal(String message, String title) {
                        // Failures raised on the device, before any server reply, use the title
                        // and message given by the callback.
                        Util.getInstance().showErrorPopup(
                                getActivity(),
                                title,
                                message
                        ).setOnClickListener(view -> {
                            Util.getInstance().hidePopup(getActivity());
                        });
                    }
                });
    }

    /**
     * Opens a picker set to today. On a pick it writes the date into btn, then re-reads both
     * buttons' text, so a change to either button checks the whole range again.
     */
    private void showAndGetDate(Button btn) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            Date EndDate;
            Date StartDate;

            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                // DatePicker months count from zero, hence m + 1. The text uses the same unpadded
                // form as onCreateView.
                btn.setText(String.valueOf(y + "-" + (m + 1) + "-" + d));
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd");

                try {
                    // Both dates are read back from the button texts, not from y/m/d. This
                    // compares the date just set with whatever the other button shows.
                    StartDate = dateFormat.parse(DataEvoUsageByDateGraphFragment.this.startDate.getText().toString());
                    EndDate = dateFormat.parse(DataEvoUsageByDateGraphFragment.this.endDate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // before() is strict, so a start and end on the same day are rejected with the
                // start-before-end message.
                if (StartDate.before(EndDate)) {

                    boolean t = checkMonthDeff(StartDate, EndDate);
                    if (t) {

                        // The server gets zero-padded day/month/year. For example, day 5 of March
                        // becomes "05/03/" followed by the year.
                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        String startNew = format.format(StartDate);
                        String endNew = format.format(EndDate);

                        // The service serial number is sent as both of the first two request
                        // fields.
                        loadDateUsageByDate(userServiceResponseModel.getSerialNumber(),
                                userServiceResponseModel.getSerialNumber(),
                                otherMDNESN,
                                startNew,
                                endNew
                        );

                    } else {
                        // Clearing removes the bars for a rejected range. The stored list and the
                        // total text keep their old values.
                        mBarChart.clear();
                        Util.getInstance().showValidatorPopup(
                                getActivity(),
                                "Not a Valid Input", "Three months only!"
                        ).setOnClickListener(view -> {
                            Util.getInstance().hidePopup(getActivity());
                        });
                    }

                } else {
                    mBarChart.clear();
                    Util.getInstance().showValidatorPopup(
                            getActivity(),
                            "Not a Valid Input", "Start date must be before end date."
                    ).setOnClickListener(view -> {
                        Util.getInstance().hidePopup(getActivity());
                    });

                }
            }
        }, year, month, date);

        // The check is on the endDate field, not on btn, so the picker is capped at the current
        // moment whichever button opened it.
        if (endDate.getId() == R.id.btn_end_date)
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());


        datePickerDialog.show();
        // show() does not block, so both buttons are enabled again while the dialog is still open.
        startDate.setEnabled(true);
        endDate.setEnabled(true);
    }

    /**
     * Compares calendar months only and ignores days. In the same year, a gap of at most 2 months
     * passes, so January (0) to March (2) is allowed and January to April (3) is rejected. Across
     * one year boundary, 12 minus the start month plus the end month must be at most 2, so
     * November (10) to January (0) gives 2 and passes, while October (9) to January gives 3 and
     * fails. Dates two or more years apart return false.
     */
    private boolean checkMonthDeff(Date sDate, Date eDate) {


        boolean bool = true;

        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(eDate);
        cal.setTime(sDate);

        if (cal2.get(Calendar.YEAR) - cal.get(Calendar.YEAR) == 0) {
            bool = cal2.get(Calendar.MONTH) - cal.get(Calendar.MONTH) > 2 ? false : true;
            return bool;
        } else if (cal2.get(Calendar.YEAR) - cal.get(Calendar.YEAR) == 1) {

            bool = (12 - cal.get(Calendar.MONTH) + cal2.get(Calendar.MONTH)) > 2 ? false : true;
            return bool;

        } else
            return false;
    }

}
