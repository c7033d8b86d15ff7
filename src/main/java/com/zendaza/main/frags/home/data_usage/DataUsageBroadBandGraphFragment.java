/*
 * Shows a broadband usage screen. onCreateView reads serialized summary, chart and request models
 * plus four identifier strings from the fragment arguments. It fills the download, upload and
 * total text views from the first summary record, then draws a grouped bar chart with three series
 * (download, upload and total gigabytes) for each month. setDataToBarChart builds the entries and,
 * on first use, the data sets and axis setup; it fills totalUsageValues before setupBarChart reads
 * them for the left axis maximum. The back button calls the static getBroadBandDetail, which posts
 * the request model to the usage-details endpoint and, on success, replaces the content container
 * with a detail fragment carrying the response.
 */
package com.zendaza.main.frags.home.data_usage;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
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
import com.zendaza.main.model.request.DataUsageBroadBandRequestModel;
import com.zendaza.main.model.response.DataUsageResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.LinkedPstnUsageModel;
import com.zendaza.main.model.response.PstnUsageDetailResponse;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.DayAxisValueFormatter;
import com.zendaza.main.util.MyValueFormatter;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataUsageBroadBandGraphFragment extends Fragment {

    private final String TAG = DataUsageBroadBandGraphFragment.class.getName();
    private View rootView;
    private Button btnBack;
    private BarChart mBarChart;
    private TextView txtChartOne, txtChartTwo, txtDueAmount, txtDueTotalAmount ;
    /**
     * The summary feeds the three text views. The chart model supplies one bar group per record
     * and the month labels, and the x-axis formatter reads this field each time it draws, so it
     * must stay set while the chart is shown.
     */
    private DataUsageResponseModel dataUsageModelSummary , dataUsageModelChart;
    /**
     * Sent unchanged as the POST body when the back button fetches broadband details.
     */
    private DataUsageBroadBandRequestModel dataUsageBroadBandRequestModel;
    /**
     * Forwarded to getBroadBandDetail on back press and placed in the detail fragment's arguments.
     */
    private UserServiceResponseModel userServiceResponseModel;

    /**
     * These four are copied from the arguments in onCreateView, default to empty strings when
     * their keys are absent, and are handed on by loadFrag in the next fragment's arguments.
     */
    private String txtPhoneNumber;
    private String type;
    private String areCode;
    private String txtAccId;

    protected String[] mParties = new String[] {
            "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H",
            "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
            "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X",
            "Party Y", "Party Z"
    };

    protected String[] mMonths = new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
    /**
     * Total gigabytes of each charted record, appended by setDataToBarChart; setupBarChart uses
     * the largest one as the top of the left axis.
     */
    private ArrayList<Float> totalUsageValues= new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The loading indicator opened here is closed by hidePopup at the end of this method, so
        // it covers only the synchronous setup below.
        Util.getInstance().showLoading(getActivity());
        rootView = inflater.inflate(R.layout.fragment_data_usage_graph, container, false);
        btnBack = (Button) rootView.findViewById(R.id.btn_back);

        mBarChart = rootView.findViewById(R.id.bar_chart);

        // Each model is optional and a missing key leaves its field null; without the summary,
        // neither the numbers nor the chart are drawn.
        if (getArguments().containsKey("DataUsageModelSummary"))
        {
            dataUsageModelSummary = (DataUsageResponseModel)getArguments().getSerializable("DataUsageModelSummary");
        }
        if (getArguments().containsKey("DataUsageModelChart"))
        {
            dataUsageModelChart = (DataUsageResponseModel)getArguments().getSerializable("DataUsageModelChart");
        }
        if (getArguments().containsKey("DataUsageBroadBandRequestModel"))
        {
            dataUsageBroadBandRequestModel = (DataUsageBroadBandRequestModel)getArguments().getSerializable("DataUsageBroadBandRequestModel");
        }

        ((TextView) rootView.findViewById(R.id.usr_svc_product))
                .setText("Broadband" + " (" + Util.getCurrentMonth(getActivity())+")");

        if(dataUsageModelSummary != null)
        {

            // '#.#' keeps at most one fractional digit and drops a trailing zero, so "12.46" gives
            // "12.5" and "3.0" gives "3". Only the first summary record is used, and a non-numeric
            // string throws NumberFormatException from parseDouble.
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            String donloasGb = decimalFormat.format(Double.parseDouble(dataUsageModelSummary.getLinkedPstnUsageModels().get(0).getDownloadGb()));
            String uploadGb = decimalFormat.format(Double.parseDouble(dataUsageModelSummary.getLinkedPstnUsageModels().get(0).getUploadGb()));
            String totalGb = decimalFormat.format(Double.parseDouble( dataUsageModelSummary.getLinkedPstnUsageModels().get(0).getTotalGb()));

            ((TextView) rootView.findViewById(R.id.tvDownloads)).setText(donloasGb);
            ((TextView) rootView.findViewById(R.id.tvUploads)).setText(uploadGb);
            ((TextView) rootView.findViewById(R.id.tvTotalDownloads)).setText(totalGb);

            // The chart is drawn from the chart model, not the summary, but only when a summary is
            // present.
            showBarChart(dataUsageModelChart);

        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deactivated when pressed; loadFrag sets it active again after committing its
                // transaction.
                btnBack.setActivated(false);
                DataUsageBroadBandGraphFragment.getBroadBandDetail(getActivity(),userServiceResponseModel, dataUsageBroadBandRequestModel);
            }
        });

        // The same arguments bundle carries the caller's identifiers; a null bundle leaves these
        // fields null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            txtPhoneNumber = bundle.getString("txtPhoneNumber","");
            type = bundle.getString("type", "");
            areCode = bundle.getString("areCode", "");
            txtAccId = bundle.getString("txtAccId", "");
        }


        Util.getInstance().hidePopup(getActivity());
        return  rootView;
    }

    /**
     * Draws the given chart model into the layout's bar chart.
     */
    private void showBarChart(DataUsageResponseModel dataUsageModelChart) {
        setDataToBarChart(mBarChart, dataUsageModelChart);
    }

    /**
     * Configures a donut-style pie chart. The hole and the translucent ring both span 85% of the
     * radius, and slices start at the top (-90 degrees). Rotation, tap highlighting, entry labels
     * and the legend are off, and the center shows total styled by generateCenterSpannableText,
     * with its last lengthOfUsage characters treated as the unit.
     */
    private void setupPieChart(PieChart mChart, String total, int lengthOfUsage) {
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDragDecelerationEnabled(false);
        mChart.setDrawEntryLabels(false);
        mChart.setUsePercentValues(false);
        mChart.setCenterText(generateCenterSpannableText(total, lengthOfUsage));
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(85f);
        mChart.setTransparentCircleRadius(85f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(-90);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.animateY(2000, Easing.EasingOption.EaseInOutQuad);


        Legend lPie = mChart.getLegend();
        lPie.setEnabled(false);

        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);

    }

    /**
     * Applies look and axis settings once, after the data is attached. setDataToBarChart calls it
     * only when it creates the data sets, so later data swaps keep this configuration.
     */
    private void setupBarChart(BarChart mChart) {


        mChart.getDescription().setEnabled(false);
        // The large bottom offset leaves room for the legend, which is drawn inside the chart at
        // the bottom edge.
        mChart.setExtraOffsets(10, 10, 10, 50);
        mChart.setPinchZoom(false);
        mChart.moveViewToX(10);
        mChart.setDrawBarShadow(false);
        mChart.setFitBars(true);
        mChart.setDrawGridBackground(false);
        mChart.animateY(2000, Easing.EasingOption.EaseOutSine);
        mChart.setDrawMarkers(true);


        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setYOffset(10f);
        l.setXOffset(-15f);
        l.setTextColor(getResources().getColor(R.color.colorBlack));
        l.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swiss_721_bold_bt));
        l.setYEntrySpace(0f);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormToTextSpace(8f);
        l.setTextSize(14f);


        new DayAxisValueFormatter(mChart);

        XAxis xAxis = mChart.getXAxis();

        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();

        // Caps the left axis at the largest total, which is why the data must be loaded first;
        // with no totals, the library picks the maximum itself.
        if (totalUsageValues != null && !totalUsageValues.isEmpty())
            leftAxis.setAxisMaximum(Collections.max(totalUsageValues));
        rightAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.colorBlack));
        leftAxis.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swiss_721_bold_bt));
        leftAxis.setSpaceTop(5f);
        // With the maximum above, the axis runs from 0 to the largest total, with about four
        // labels spaced at least 1 GB apart.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(4);
        leftAxis.setTextSize(12f);
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(new LargeValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // keep at most one digit after the decimal point
                String finalVal = Float.toString(value);
                // Labels are cut, not rounded, after the first fractional digit. For 2.37, cut = 1
                // + 2 = 3, so "2.37" becomes "2.3 GB". For 10.0, the length 4 is not above a cut
                // of 4, so it stays "10.0 GB".
                int cut = finalVal.indexOf('.') + 2;
                if (finalVal != null && finalVal.length() > cut) {
                    StringBuilder newFinalVal = new StringBuilder(finalVal);
                    newFinalVal.delete(cut, finalVal.length());
                    finalVal = newFinalVal.toString();
                }
                return finalVal.concat(" GB");

            }
        });

        xAxis.setDrawGridLines(false);
        xAxis.disableAxisLineDashedLine();
        xAxis.disableGridDashedLine();
        xAxis.setTextColor(getResources().getColor(R.color.colorBlack));
        xAxis.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swiss_721_bold_bt));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // Centered labels with granularity 1 sit midway across each one-unit group made by
        // groupBars, while the formatter still receives the group's integer start as its index.
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);

        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Maps an x index to a month name from the chart model. With 5 records, indices 0
                // to 3 (value < size-1) read that record's usageMonth, and any other index gives
                // an empty label.
                int size = dataUsageModelChart.getLinkedPstnUsageModels().size();
                String date = "";
                if ((value < size-1) & (value > -1) ) {
                    date = dataUsageModelChart.getLinkedPstnUsageModels().get((int)value).getUsageMonth();
                }
                String month = "";
                if(date.length()>0 && !date.equals(null)) {
                    // usage month is formatted as yyyyMM
                    String m = date.substring(4,6);

                    switch(m) {
                    case "01": month = "Jan";
                        break;
                    case "02": month = "Feb";
                        break;
                    case "03": month = "Mar";
                        break;
                    case "04": month = "Apr";
                        break;
                    case "05": month = "May";
                        break;
                    case "06": month = "Jun";
                        break;
                    case "07": month = "Jul";
                        break;
                    case "08": month = "Aug";
                        break;
                    case "09": month = "Sep";
                        break;
                    case "10": month = "Oct";
                        break;
                    case "11": month = "Nov";
                        break;
                    case "12": month = "Dec";
                        break;
                    default: month = "Jan";
                        break;
                    }
                }
                return month;

            }
        });
    }

    /**
     * Turns records 0 to size-2 into three BarEntry values each (download, upload, total) at x = i
     * + 1, parsed with Float.parseFloat. It then either swaps these into the existing data sets,
     * or creates the three coloured sets, attaches them and runs setupBarChart.
     */
    private void setDataToBarChart(BarChart barChart, DataUsageResponseModel dataUsageModelChart) {

        List<LinkedPstnUsageModel> lists = dataUsageModelChart.getLinkedPstnUsageModels();

       // count equals the number of records charted and becomes the x-axis maximum, so the axis
       // ends at the last group.
       int count = lists.size() - 1;

        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();

        for (int i = 0; i < lists.size()-1; i++) {

            float val = i + 1;
            float downloadGB = Float.parseFloat(lists.get(i).getDownloadGb());
            float uploadGB = Float.parseFloat(lists.get(i).getUploadGb());
            float totalGB = Float.parseFloat(lists.get(i).getTotalGb());

            totalUsageValues.add(totalGB);
            values.add(new BarEntry(val, downloadGB, "Downloads"));
            values2.add(new BarEntry(val, uploadGB, "Uploads"));
            values3.add(new BarEntry(val, totalGB, "Total"));


        }

        // Reuse path: expects three sets in Downloads, Uploads, Total order as built in the else
        // branch. Both notify calls make the data and the chart recompute their bounds.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            BarDataSet set3 = (BarDataSet) barChart.getData().getDataSetByIndex(2);
            set1.setValues(values);
            set2.setValues(values2);
            set3.setValues(values3);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {

            BarDataSet set1 = new BarDataSet(values, "Downloads ");
            set1.setColor(getResources().getColor(R.color.graphBarChartColumnOne));
            BarDataSet set2 = new BarDataSet(values2, "Uploads ");
            set2.setColor(getResources().getColor(R.color.graphBarChartColumnTwo));

            BarDataSet set3 = new BarDataSet(values3, "Total ");
            set3.setColor(getResources().getColor(R.color.graphBarChartColumnThree));

            // Bar value labels use MyValueFormatter; highlighting is off, so taps change nothing.
            final BarData barData = new BarData(set1, set2, set3);
            barData.setHighlightEnabled(false);
            barData.setValueTextSize(12f);
            barData.setValueFormatter(new MyValueFormatter());
            barData.setDrawValues(true);
            barData.setValueTypeface(ResourcesCompat.getFont(getActivity(), R.font.swiss_721_bold_bt));

            barChart.setData(barData);

            // Runs after the loop has filled totalUsageValues and the data is attached, which
            // setupBarChart relies on.
            setupBarChart(mBarChart);
        }

        // Group layout arithmetic: three bars of width 0.3, with bar space 0 and group space 0.1,
        // give a group width of 1.0. groupBars(0, ...) therefore places group i from x = i to i +
        // 1, and with 4 groups the axis from 0 to count = 4 fits them exactly. The width is set
        // before groupBars because groupBars uses it.
        barChart.getBarData().setBarWidth(0.3f);

        barChart.getXAxis().setAxisMinimum(0+0);
        barChart.getXAxis().setAxisMinimum(0+0);
        barChart.getXAxis().setAxisMaximum(count-0);

        barChart.getXAxis().setDrawLabels(true);
        barChart.groupBars(0f, 0.1f, 0f);

        // Redraws with the new data and axis bounds.
        barChart.invalidate();

    }



    /**
     * Styles a center label whose last lengthOfUsage characters are the unit. For example, "12.5
     * GB" with lengthOfUsage 3 makes "12.5" 1.7 times larger and coloured, and " GB" bold and
     * coloured. A lengthOfUsage above the text length gives negative span bounds and an exception.
     */
    private SpannableString generateCenterSpannableText(String total, int lengthOfUsage) {

        SpannableString sString = new SpannableString(total);
        sString.setSpan(new RelativeSizeSpan(1.7f), 0, sString.length() - lengthOfUsage, 0);
        sString.setSpan(new StyleSpan(Typeface.BOLD), sString.length() - lengthOfUsage, sString.length() - lengthOfUsage, 0);
        sString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.graphTextColor)), sString.length() - lengthOfUsage, sString.length() - lengthOfUsage, 0);
        sString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.graphTextColor)), 0, sString.length() - lengthOfUsage, 0);
        sString.setSpan(new RelativeSizeSpan(0.8f), sString.length() - lengthOfUsage, sString.length() - lengthOfUsage, 0);
        sString.setSpan(new StyleSpan(Typeface.BOLD), sString.length() - lengthOfUsage, sString.length(), 0);
        sString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.graphTextColor)), sString.length() - lengthOfUsage, sString.length(), 0);
        return sString;

    }




    /**
     * Opens frag in the content container with the slide animations and hands on the four
     * identifier strings. It does nothing when DashBoardActivity reports transactions unsafe, and
     * shows a No Internet popup instead when offline.
     */
    private void loadFrag(Fragment frag) {
        if (!DashBoardActivity.isTransactionSafe)
            return;
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        Bundle bundle = new Bundle();
        bundle.putString("txtPhoneNumber", txtPhoneNumber);
        bundle.putString("type", type);
        bundle.putString("areCode", areCode);
        bundle.putString("txtAccId", txtAccId);
        frag.setArguments(bundle);

        ft.replace(R.id.content_container, frag, frag.getClass().getName());
        // The back stack entry lets system back return to this graph.
        ft.addToBackStack(null);
        ft.commit();

        btnBack.setActivated(true);
    }


    /**
     * Static so it can be called with any activity: it shows loading, posts the request model
     * form-encoded to the broadband usage-details endpoint and reacts through the callback. A null
     * activity makes it do nothing.
     */
    public static void getBroadBandDetail(final FragmentActivity activity, UserServiceResponseModel userServiceResponseModel,
                                          DataUsageBroadBandRequestModel dataUsageBroadBandRequestModel) {
        if (activity == null)
            return;
        Util.getInstance().showLoading(activity);
        WebService.getInstance(activity).accessPTCLServers("", activity,
                "/PTCLCustomer/apiCustomer/BBUsageDetails/",
                "POST", "application/x-www-form-urlencoded",
                dataUsageBroadBandRequestModel, new PstnUsageDetailResponse(), new DefaultResponseError(), "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        PstnUsageDetailResponse response = (PstnUsageDetailResponse) obj;
                        if (activity == null)
                            return;
                        Util.getInstance().hidePopup(activity);
                        PstnDataUsageDetailFragment frag_ = new PstnDataUsageDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PstnUsageDetailResponse", response);
                        bundle.putSerializable("UserServiceResponseModel", userServiceResponseModel);
                        frag_.setArguments(bundle);
                        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        ft.replace(R.id.content_container, frag_, frag_.getClass().getName());
                        ft.addToBackStack(null);
                        // commitAllowingStateLoss lets the switch proceed even when the network
                        // reply arrives after the activity saved its state, at the cost that the
                        // change may be lost on restore.
                        ft.commitAllowingStateLoss();
                    }

                    @Override
                    public void onFailedServer(Object obj) {
                        DefaultResponseError response_ = (DefaultResponseError) obj;
                        // Server errors show the returned error code as the title and the error
                        // text as the body; the popup's button only dismisses it.
                        Util.getInstance().showErrorPopup(activity, response_.getData().getError_code(),
                                response_.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(activity);
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String error, String title) {
                        // Local failures use the given title and error text in the same
                        // dismiss-only popup.
                        Util.getInstance().showErrorPopup(activity, title,
                                error).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(activity);
                            }
                        });
                    }

                });
    }

}
