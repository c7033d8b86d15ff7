/*
 * Robolectric tests of the Data Usage screens, reached from the dashboard through the visible text
 * "Data\nUsage". In the signed-in tests, tapping a linked line opens its monthly broadband chart
 * or its date-range EVO chart. In the guest tests, a number and its ESN or account ID are typed on
 * the option screens and submitted. From a chart, btn_back moves on to the daily detail list.
 * Expected figures are either literal or derived from the backend's seed lists with the same
 * calendar rules. Answers arrive asynchronously, so each step waits through Host.waitFor and finds
 * the current fragment anew through Host.current.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendaza.main.frags.home.DataUsageFragment;
import com.zendaza.main.frags.home.data_usage.BroadbandUsageFragment;
import com.zendaza.main.frags.home.data_usage.DataEvoUsageByDateGraphFragment;
import com.zendaza.main.frags.home.data_usage.DataEvoUsageDetailFragment;
import com.zendaza.main.frags.home.data_usage.DataUsageBroadBandGraphFragment;
import com.zendaza.main.frags.home.data_usage.EVOUsageFragment;
import com.zendaza.main.frags.home.data_usage.PstnDataUsageDetailFragment;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

/** Data usage: linked lines, broadband and EVO usage, charts and daily details. */
@RunWith(RobolectricTestRunner.class)
public class UsageTest {

    private Backend backend;
    private DashBoardActivity_ dashboard;

    @Before
    public void setUp() {
        // The helpers below read the seed lists "usageBroadband" and "usageEvo" from the backend
        // returned here.
        backend = Host.start();
    }

    /** Lets the last answers arrive and closes the popups the app keeps in Util's statics. */
    @After
    public void tearDown() {
        // settle runs before finish, so answers still in flight land before the popups are closed.
        Host.settle();
        Host.finish();
    }

    @Test
    public void linkedBroadbandLineShowsMonthlyChartAndDailyDetail() {
        openDataUsage(Host.signIn("ayesha", "Secret@123"));
        // The linked lines appear only after loading, so the test waits for the broadband number
        // before reading the list.
        Host.waitFor(() -> Host.texts(view()).contains("04235761234"));
        assertTrue(Host.texts(view()).containsAll(Arrays.asList("Wireline", "CharJi EVO", "03455123456")));

        tap("04235761234");
        Host.waitFor(() -> current() instanceof DataUsageBroadBandGraphFragment);
        assertEquals("Broadband (" + new SimpleDateFormat("MMM yyyy").format(Calendar.getInstance().getTime()) + ")", text(R.id.usr_svc_product));
        // The summary is the current month's days; the chart the past months, oldest first.
        DecimalFormat one = new DecimalFormat("#.#");
        // The summary must equal the sum of the seed line's days that fall in the current month,
        // as computed by currentMonthFigure.
        assertEquals(one.format(currentMonthFigure("download")), text(R.id.tvDownloads));
        assertEquals(one.format(currentMonthFigure("upload")), text(R.id.tvUploads));
        BarChart chart = view().findViewById(R.id.bar_chart);
        // Datasets 0 and 1 each hold three monthly bars, rounded to two decimals by ys before
        // comparing.
        assertEquals(Arrays.asList(41.6f, 38.4f, 45.1f), ys(chart.getData().getDataSetByIndex(0)));
        assertEquals(Arrays.asList(5.2f, 4.9f, 6.3f), ys(chart.getData().getDataSetByIndex(1)));
        Calendar oldest = Calendar.getInstance();
        oldest.add(Calendar.MONTH, -3);
        // The first bar is labelled with the month three months back, so the bars cover the three
        // months before the current one; run in April, label 0 would be January's short name.
        assertEquals(new SimpleDateFormat("MMM").format(oldest.getTime()), chart.getXAxis().getFormattedLabel(0));

        view().findViewById(R.id.btn_back).performClick();
        Host.waitFor(() -> current() instanceof PstnDataUsageDetailFragment);
        List<List<String>> rows = rows(R.id.recycler_d_bill_view_connection);
        // Rows come newest first: today's row totals 800.0 MB + 100.0 MB = 900.0 MB, and the next
        // rows are one and two days back.
        assertEquals(Arrays.asList("Total: 900.0 MB", "800.0 MB", "100.0 MB", day(0)), rows.get(0));
        assertEquals(day(1), rows.get(1).get(3));
        assertEquals(day(2), rows.get(2).get(3));
    }

    @Test
    public void linkedEvoUsageByDateRangeAndDetail() {
        openEvoGraph();
        assertEquals("CharJi EVO (Prepaid) - " + new SimpleDateFormat("MMM yyyy").format(Calendar.getInstance().getTime()), text(R.id.usr_svc_product));

        // A start 25 days back takes in the older session; the two sessions of one day make one bar.
        pickDate(R.id.btn_start_date, -25);
        BarChart chart = view().findViewById(R.id.bar_chart);
        // Waiting for three entries makes sure the chart has been redrawn for the new start date
        // rather than read while the earlier range is still shown.
        Host.waitFor(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 3);
        // The bars follow the detail rows at 1000 MB per unit: 350 MB gives 0.35, 780 MB gives
        // 0.78 and the 1.0 GB day gives 1.0.
        assertEquals(Arrays.asList(0.35f, 0.78f, 1.0f), ys(chart.getData().getDataSetByIndex(0)));
        // The total is the bars' sum shown to one decimal: 0.35 + 0.78 + 1.0 = 2.13, shown as
        // "2.1".
        assertEquals("2.1", text(R.id.tvTotalDownloads));

        view().findViewById(R.id.btn_back).performClick();
        Host.waitFor(() -> current() instanceof DataEvoUsageDetailFragment);
        List<List<String>> rows = rows(R.id.recycler_d_bill_view_connection);
        assertEquals(Arrays.asList("Total: 350.0 MB", day(0)), Arrays.asList(rows.get(0).get(0), rows.get(0).get(3)));
        // The day before today totals 700.0 MB + 80.0 MB = 780.0 MB.
        assertEquals(Arrays.asList("Total: 780.0 MB", "700.0 MB", "80.0 MB", day(1)), rows.get(1));
        // The row 20 days back is present only because the range now starts 25 days back.
        assertEquals(Arrays.asList("Total: 1.0 GB", day(20)), Arrays.asList(rows.get(2).get(0), rows.get(2).get(3)));
    }

    @Test
    public void evoChartLabelsEachBarWithItsOwnDay() {
        openEvoGraph();
        pickDate(R.id.btn_start_date, -25);
        BarChart chart = view().findViewById(R.id.bar_chart);
        Host.waitFor(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 3);
        List<String> labels = new ArrayList<>();
        // Each label is read at its bar's own x value, the position where the axis draws it.
        for (BarEntry e : chart.getData().getDataSetByIndex(0).getValues()) labels.add(chart.getXAxis().getFormattedLabel(e.getX()));
        // Days without sessions have no bar, so the labels jump from one day back to twenty days
        // back.
        assertEquals(Arrays.asList(dayMonth(0), dayMonth(1), dayMonth(20)), labels);
    }

    @Test
    public void evoDateRangeMustStartBeforeItEndsAndSpanThreeMonthsAtMost() {
        openEvoGraph();
        BarChart chart = view().findViewById(R.id.bar_chart);

        // With the start today and the end yesterday, the range runs backwards: the popup shows
        // and the chart keeps no data.
        pickDate(R.id.btn_start_date, 0);
        pickDate(R.id.btn_end_date, -1);
        assertTrue(Host.popup().contains("Start date must be before end date."));
        assertNull(chart.getData());

        // The end is reset to today first, so a start 130 days back is checked against today and
        // exceeds three months.
        pickDate(R.id.btn_end_date, 0);
        pickDate(R.id.btn_start_date, -130);
        assertTrue(Host.popup().contains("Three months only!"));
        assertNull(chart.getData());
    }

    @Test
    public void evoUsageOfAnyNumberNeedsAValidNumberAndItsEsn() {
        openDataUsage(Host.guest());
        view().findViewById(R.id.option_one).performClick();
        Host.waitFor(() -> current() instanceof EVOUsageFragment);

        // A five-digit number is stopped by the length check at once, which is why this popup is
        // asserted without a wait.
        fill(R.id.txt_phone_number, "02134");
        fill(R.id.txt_enter_value, "89920400123456789");
        view().findViewById(R.id.btn_back).performClick();
        assertTrue(Host.popup().contains("MDN number can not be less than 8 numbers"));

        fill(R.id.txt_phone_number, "03455123456");
        fill(R.id.txt_enter_value, "123");
        view().findViewById(R.id.btn_back).performClick();
        // A valid number with the wrong ESN is refused only after an answer comes back, hence
        // waitFor.
        Host.waitFor(() -> Host.popup().contains("The MDN and ESN/ICCID do not match."));

        fill(R.id.txt_enter_value, "89920400123456789");
        view().findViewById(R.id.btn_back).performClick();
        Host.waitFor(() -> current() instanceof DataEvoUsageByDateGraphFragment);
        // Reached from the guest form, the title reads "CharJi / EVO" rather than the linked
        // line's product text.
        assertEquals("CharJi / EVO (" + new SimpleDateFormat("MMM yyyy").format(Calendar.getInstance().getTime()) + ")", text(R.id.usr_svc_product));
        BarChart chart = view().findViewById(R.id.bar_chart);
        // There is one bar per day, so the entry count equals the number of distinct days this
        // month in the seed's sessions.
        assertEquals(distinctDaysThisMonth(), chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void broadbandUsageOfAnyLineByAreaCodeNumberAndAccount() {
        openDataUsage(Host.guest());
        view().findViewById(R.id.option_two).performClick();
        Host.waitFor(() -> current() instanceof BroadbandUsageFragment
                && ((Spinner) view().findViewById(R.id.spinner_sub_options)).getCount() == 4);
        // The screen asks for the area codes twice on opening (onCreateView and onResume); each
        // answer resets the spinner and hides every popup, so let both answer first.
        Host.settle();
        Spinner areaCode = view().findViewById(R.id.spinner_sub_options);
        assertEquals("Area Code", areaCode.getItemAtPosition(0));
        // Index 0 is the "Area Code" placeholder, so index 1 is the first real code, "042".
        areaCode.setSelection(1);
        assertEquals("042", areaCode.getSelectedItem());

        // A number that starts with 0 is refused before any answer is awaited, so the popup is
        // checked at once.
        fill(R.id.txt_phone_number, "0345678");
        fill(R.id.txt_enter_value, "1000234567");
        view().findViewById(R.id.btn_back).performClick();
        assertTrue(Host.popup().contains("Phone Number Can not start with 0"));

        fill(R.id.txt_phone_number, "35761234");
        fill(R.id.txt_enter_value, "1000999999");
        view().findViewById(R.id.btn_back).performClick();
        Host.waitFor(() -> Host.popup().contains("The phone number and account ID do not match."));

        fill(R.id.txt_enter_value, "1000234567");
        view().findViewById(R.id.btn_back).performClick();
        Host.waitFor(() -> current() instanceof DataUsageBroadBandGraphFragment);
        BarChart chart = view().findViewById(R.id.bar_chart);
        // Index 2 selects the chart's third dataset, checked against its three literal bars.
        assertEquals(Arrays.asList(46.8f, 43.3f, 51.4f), ys(chart.getData().getDataSetByIndex(2)));
    }

    @Test
    public void broadbandUsageNeedsAnAreaCode() {
        openDataUsage(Host.guest());
        view().findViewById(R.id.option_two).performClick();
        Host.waitFor(() -> current() instanceof BroadbandUsageFragment);
        // Settling first stops a late area-code answer from resetting the spinner or hiding the
        // popup checked below; no area code is ever picked.
        Host.settle();
        fill(R.id.txt_phone_number, "35761234");
        fill(R.id.txt_enter_value, "1000234567");
        view().findViewById(R.id.btn_back).performClick();
        assertTrue(Host.popup().toString(), Host.popup().contains("Please select Area Code"));
    }

    // ---- helpers

    private void openDataUsage(DashBoardActivity_ activity) {
        dashboard = activity;
        // contentEquals needs the whole text, so the label includes the line break the tile shows.
        tap("Data\nUsage");
        Host.waitFor(() -> current() instanceof DataUsageFragment);
    }

    /** Signs in and opens the date-range graph of the customer's linked EVO device. */
    private void openEvoGraph() {
        openDataUsage(Host.signIn("ayesha", "Secret@123"));
        Host.waitFor(() -> Host.texts(view()).contains("03455123456"));
        tap("03455123456");
        Host.waitFor(() -> current() instanceof DataEvoUsageByDateGraphFragment);
    }

    private Fragment current() {
        // Host is asked on each call, so after navigation these helpers return the new screen
        // rather than one held from before.
        return Host.current(dashboard);
    }

    private View view() {
        return current().getView();
    }

    private String text(int id) {
        return ((TextView) view().findViewById(id)).getText().toString();
    }

    private void fill(int layoutId, String value) {
        // The typed value goes into the EditText that the TextInputLayout holds, not into the
        // layout itself.
        EditText edit = ((TextInputLayout) view().findViewById(layoutId)).getEditText();
        edit.setText(value);
    }

    /** Clicks the nearest clickable holder of the visible text. */
    private void tap(String label) {
        // Only visible TextViews whose whole text matches are found; found.get(0) is the first of
        // them in depth-first order.
        List<View> found = all(view(), v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
        assertFalse("no " + label, found.isEmpty());
        // The text's own view may have no listener, so the loop climbs through parents until one
        // has a listener; the label must sit inside such a view.
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Opens the date button's picker and sets today plus the given days. */
    private void pickDate(int buttonId, int days) {
        view().findViewById(buttonId).performClick();
        // The picker is the latest dialog, the one the click just opened; updateDate takes the
        // zero-based month that Calendar.MONTH already gives, and the positive button delivers the
        // date to the app.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.current(dashboard);
    }

    /** Total, download, upload and date of every row of a usage list, each bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private List<List<String>> rows(int listId) {
        RecyclerView list = view().findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for every position instead of reading the attached
            // children, so rows off screen are read too, each bound by the adapter's own code.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> row = new ArrayList<>();
            for (int id : new int[]{R.id.textView_usage, R.id.textView_session_start_value, R.id.textView_session_end_value, R.id.textView_date}) {
                row.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
            }
            out.add(row);
        }
        return out;
    }

    private static List<View> all(View root, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        // A view that is INVISIBLE or GONE drops its whole subtree; otherwise each view is tested
        // before its children, in child order.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (match.test(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), match));
        }
        return out;
    }

    private static List<Float> ys(BarDataSet set) {
        List<Float> out = new ArrayList<>();
        // Rounds each y value to two decimals so float noise cannot fail equality: 0.3499 becomes
        // Math.round(34.99) = 35, then 0.35.
        for (BarEntry e : set.getValues()) out.add(Math.round(e.getY() * 100) / 100f);
        return out;
    }

    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("MMM dd, yyyy").format(c.getTime());
    }

    private static String dayMonth(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        // Calendar.MONTH counts from zero, hence the +1; neither part is zero-padded, so day 5 of
        // the third month reads "5/3".
        return c.get(Calendar.DATE) + "/" + (c.get(Calendar.MONTH) + 1);
    }

    /**
     * True when the day daysAgo back has the same Calendar.MONTH value as now.
     */
    private static boolean thisMonth(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        return c.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
    }

    /** The seed line's figure summed over its days in this month. */
    private double currentMonthFigure(String figure) {
        double sum = 0;
        // Reads the days of the first usageBroadband entry; each day carries daysAgo and the named
        // figure.
        for (JsonElement e : backend.list("usageBroadband").get(0).getAsJsonObject().getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            if (thisMonth(d.get("daysAgo").getAsInt())) sum += d.get(figure).getAsDouble();
        }
        return sum;
    }

    private int distinctDaysThisMonth() {
        // The set keeps each daysAgo value once, so two sessions on one day count as one, just as
        // they make one bar.
        java.util.Set<Integer> days = new java.util.HashSet<>();
        for (JsonElement e : backend.list("usageEvo").get(0).getAsJsonObject().getAsJsonArray("sessions")) {
            int ago = e.getAsJsonObject().get("daysAgo").getAsInt();
            if (thisMonth(ago)) days.add(ago);
        }
        return days.size();
    }
}
