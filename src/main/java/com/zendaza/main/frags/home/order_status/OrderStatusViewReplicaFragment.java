/*
 * Shows an order's tracking progress across six fixed stages, from order received through
 * installation complete, using an OrderTrackingResponseModel passed in the fragment arguments.
 * onCreateView inflates the layout and binds every label and icon through initializeView. It then
 * walks the order's stage list in order, painting each known stage as completed (green check) or
 * in process (yellow circle), and stops at the first in-process stage. An Awaiting Payment entry
 * marked cancelled or not feasible instead hides the screen and shows an error popup. The number
 * of completed stages seen before stopping sets the progress bar and the percentage label.
 */
package com.zendaza.main.frags.home.order_status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.model.response.Order;
import com.zendaza.main.model.response.OrderTrackingResponseModel;
import com.zendaza.main.util.Util;

public class OrderStatusViewReplicaFragment extends Fragment {
    private View rootView;
    /**
     * Response read from the arguments in onCreateView; the stage loop reads its order list
     * straight after.
     */
    private OrderTrackingResponseModel mDataSet;
    /**
     * Its progress is set to the count of completed stages; it is hidden when payment is cancelled
     * or not feasible.
     */
    private ProgressBar progressBar;
    private TextView tView;
    /**
     * Each stage has a date label and a title label; the title is overwritten with the server's
     * stage name when that stage is in the list.
     */
    private TextView tvOrderAvailabilityDate;
    private TextView tvOrderAvailabilityStatus;
    private TextView tvOrderAwaitingPaymentDate;
    private TextView tvOrderAwaitingPaymentStatus;
    private TextView tvOrderInstallationCompletedDate;
    private TextView tvOrderInstallationCompletedStatus;
    private TextView tvOrderReadyforInstallationDate;
    private TextView tvOrderReadyforInstallationStatus;
    private TextView tvOrderReceivedDate;
    private TextView tvOrderReceivedStatus;
    private TextView tvOrderValidatedDate;
    private TextView tvOrderValidatedStatus;
    /**
     * Each stage has two icons: the ...Status one shows the stage picture in its in-process or
     * completed form, and the ...StatusComplete one shows the marker, a green check when done or a
     * yellow circle while in process.
     */
    private ImageView ivOrderInstallationCompletedStatus;
    private ImageView ivOrderInstallationCompletedStatusComplete;
    private ImageView ivOrderReadyforInstallationStatus;
    private ImageView ivOrderReadyforInstallationStatusComplete;
    private ImageView ivOrderAwaitingPaymentStatus;
    private ImageView ivOrderAwaitingPaymentStatusComplete;
    private ImageView ivOrderAvailabilityStatus;
    private ImageView ivOrderAvailabilityStatusComplete;
    private ImageView ivOrderValidatedStatus;
    private ImageView ivOrderValidatedStatusComplete;
    private ImageView ivOrderReceivedStatus;
    private ImageView ivOrderReceivedStatusComplete;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public OrderStatusViewReplicaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself; initializeView and the stage loop both look views up in rootView.
        rootView = inflater.inflate(R.layout.fragment_order_status_view_replica, container, false);
        // Applies to the whole host activity window, not only to this fragment's views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        try {
            // The key is spelled "OderStatusResponseModel" and has to match the key used when the
            // arguments were filled; a missing bundle or an object of another type throws, and
            // that is only printed below.
            mDataSet = (OrderTrackingResponseModel) this.getArguments().getSerializable("OderStatusResponseModel");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run after inflation, because it looks views up in rootView, and before the loop,
        // which writes to those views.
        initializeView();


        // Counts stages painted as completed; in-process and failed stages break out before the
        // increment, so they are never counted.
        int count = 0;

        // Stages are handled in list order, and the first in-process stage ends the walk, so
        // stages after it keep their layout defaults. Example: Received completed, Validation
        // completed, Network Availability in process gives count 2, and later entries are never
        // read.
        for (Order item : mDataSet.getOrderTracking().getOrder()) {
            // Stage names are matched ignoring case; a name matching none of the six branches
            // reaches continue and changes nothing.
            if(item.getOrderStatus().equalsIgnoreCase("Order Received"))
            {
                tvOrderReceivedStatus.setText(item.getOrderStatus());
                // Only this exact phrase, case aside, counts as in process; any other value is
                // treated as a finished date and shown unchanged.
                if(item.getStausDate().equalsIgnoreCase("in process | estimated time 48hrs"))
                {
                    // Splitting "in process | estimated time 48hrs" on the pipe gives "in process
                    // " and " estimated time 48hrs". They are shown on two lines, and trim leaves
                    // the spaces around the line break in place.
                    String[] arrOfStr = item.getStausDate().split("\\|");
                    ivOrderReceivedStatus.setImageResource(R.drawable.ic_order_received_in_process);
                    tvOrderReceivedDate.setText(String.format("%s\n%s", arrOfStr[0], arrOfStr[1]).trim());
                    tvOrderReceivedDate.setTextColor(getResources().getColor(R.color.in_process));
                    ivOrderReceivedStatusComplete.setImageResource(R.drawable.en_circle_yellow_bg);
                    tvOrderReceivedStatus.setTextColor(getResources().getColor(R.color.in_process));
                    // Leaves the loop before count += 1, so this stage adds nothing to the
                    // progress and no later stage is painted.
                    break;

                }
                else
                {
                    // Completed stage: the status text is shown as the date, and both labels take
                    // the completed colour.
                    ivOrderReceivedStatus.setImageResource(R.drawable.ic_order_received_complete);
                    tvOrderReceivedDate.setText(item.getStausDate());
                    tvOrderReceivedDate.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                    ivOrderReceivedStatusComplete.setImageResource(R.drawable.ic_check_circle_green);
                    tvOrderReceivedStatus.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                }
            }
            else if(item.getOrderStatus().equalsIgnoreCase("Order Validation"))
            {
                tvOrderValidatedStatus.setText(item.getOrderStatus());
                if(item.getStausDate().equalsIgnoreCase("in process | estimated time 48hrs"))
                {
                    String[] arrOfStr = item.getStausDate().split("\\|");
                    ivOrderValidatedStatus.setImageResource(R.drawable.ic_order_verification_in_process);
                    tvOrderValidatedDate.setText(String.format("%s\n%s", arrOfStr[0], arrOfStr[1]).trim());
                    tvOrderValidatedDate.setTextColor(getResources().getColor(R.color.in_process));
                    ivOrderValidatedStatusComplete.setImageResource(R.drawable.en_circle_yellow_bg);
                    tvOrderValidatedStatus.setTextColor(getResources().getColor(R.color.in_process));
                    break;

                }
                else
                {
                    ivOrderValidatedStatus.setImageResource(R.drawable.ic_order_verification_completed);
                    tvOrderValidatedDate.setText(item.getStausDate());
                    tvOrderValidatedDate.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                    ivOrderValidatedStatusComplete.setImageResource(R.drawable.ic_check_circle_green);
                    tvOrderValidatedStatus.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                }
            }

            else if(item.getOrderStatus().equalsIgnoreCase("Checking Network Availability"))
            {
                tvOrderAvailabilityStatus.setText(item.getOrderStatus());
                if(item.getStausDate().equalsIgnoreCase("in process | estimated time 48hrs"))
                {
                    String[] arrOfStr = item.getStausDate().split("\\|");
                    ivOrderAvailabilityStatus.setImageResource(R.drawable.ic_feasibility_check_in_process);
                    tvOrderAvailabilityDate.setText(String.format("%s\n%s", arrOfStr[0], arrOfStr[1]).trim());
                    tvOrderAvailabilityDate.setTextColor(getResources().getColor(R.color.in_process));
                    ivOrderAvailabilityStatusComplete.setImageResource(R.drawable.en_circle_yellow_bg);
                    tvOrderAvailabilityStatus.setTextColor(getResources().getColor(R.color.in_process));
                    break;

                }
                else
                {
                    ivOrderAvailabilityStatus.setImageResource(R.drawable.ic_feasibility_check_completed);
                    tvOrderAvailabilityDate.setText(item.getStausDate());
                    tvOrderAvailabilityDate.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                    ivOrderAvailabilityStatusComplete.setImageResource(R.drawable.ic_check_circle_green);
                    tvOrderAvailabilityStatus.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                }
            }
            else if(item.getOrderStatus().equalsIgnoreCase("Awaiting Payment"))
            {
                tvOrderAwaitingPaymentStatus.setText(item.getOrderStatus());
                // Cancelled and not feasible are checked before the in-process phrase. Each hides
                // the scroll view and the progress bar, shows an error dialog and ends the walk
                // without counting; the percentage label is still set after the loop.
                if(item.getStausDate().equalsIgnoreCase("cancelled")) {
                    progressBar.setVisibility(View.GONE);
                    rootView.findViewById(R.id.mainScrollView).setVisibility(View.GONE);
                    // The popup is shown on the host activity with fixed title and body text; the
                    // fragment still returns its view, with the main content hidden.
                    Util.getInstance().showErrorPopup(getActivity(), "Cancelled", "Your order request could not be successfully completed. For more information contact 1218");
                    break;
                }
                else if(item.getStausDate().equalsIgnoreCase("not feasible")) {
                    rootView.findViewById(R.id.mainScrollView).setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    Util.getInstance().showErrorPopup(getActivity(), "Not Feasible", "Your order request could not be successfully completed due to service unavailability in your area. For more details please contact our helpline 1218");
                    break;
                }
                else if (item.getStausDate().equalsIgnoreCase("in process | estimated time 48hrs")) {
                    String[] arrOfStr = item.getStausDate().split("\\|");
                    ivOrderAwaitingPaymentStatus.setImageResource(R.drawable.ic_awaiting_payment_in_process_in_process);
                    tvOrderAwaitingPaymentDate.setText(String.format("%s\n%s", arrOfStr[0], arrOfStr[1]).trim());
                    tvOrderAwaitingPaymentDate.setTextColor(getResources().getColor(R.color.in_process));
                    ivOrderAwaitingPaymentStatusComplete.setImageResource(R.drawable.en_circle_yellow_bg);
                    tvOrderAwaitingPaymentStatus.setTextColor(getResources().getColor(R.color.in_process));
                    break;
                }
                else {
                    ivOrderAwaitingPaymentStatus.setImageResource(R.drawable.ic_awaiting_payment_completed);
                    tvOrderAwaitingPaymentDate.setText(item.getStausDate());
                    tvOrderAwaitingPaymentDate.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                    ivOrderAwaitingPaymentStatusComplete.setImageResource(R.drawable.ic_check_circle_green);
                    tvOrderAwaitingPaymentStatus.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                }
            }
            else if(item.getOrderStatus().equalsIgnoreCase("Ready for installation"))
            {
                tvOrderReadyforInstallationStatus.setText(item.getOrderStatus());
                if(item.getStausDate().equalsIgnoreCase("in process | estimated time 48hrs"))
                {
                    String[] arrOfStr = item.getStausDate().split("\\|");
                    ivOrderReadyforInstallationStatus.setImageResource(R.drawable.ic_installation_in_progress_in_process);
                    tvOrderReadyforInstallationDate.setText(String.format("%s\n%s", arrOfStr[0], arrOfStr[1]).trim());
                    tvOrderReadyforInstallationDate.setTextColor(getResources().getColor(R.color.in_process));
                    ivOrderReadyforInstallationStatusComplete.setImageResource(R.drawable.en_circle_yellow_bg);
                    tvOrderReadyforInstallationStatus.setTextColor(getResources().getColor(R.color.in_process));
                    break;

                }
                else
                {
                    ivOrderReadyforInstallationStatus.setImageResource(R.drawable.ic_installation_in_progress_completed);
                    tvOrderReadyforInstallationDate.setText(item.getStausDate());
                    tvOrderReadyforInstallationDate.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                    ivOrderReadyforInstallationStatusComplete.setImageResource(R.drawable.ic_check_circle_green);
                    tvOrderReadyforInstallationStatus.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                }
            }
            else if(item.getOrderStatus().equalsIgnoreCase("Installation Complete"))
            {
                // Last of the six stages; it is counted only if no earlier in-process stage has
                // already ended the loop.
                tvOrderInstallationCompletedStatus.setText(item.getOrderStatus());
                if(item.getStausDate().equalsIgnoreCase("in process | estimated time 48hrs"))
                {
                    String[] arrOfStr = item.getStausDate().split("\\|");
                    ivOrderInstallationCompletedStatus.setImageResource(R.drawable.ic_installation_completed_in_progress);
                    tvOrderInstallationCompletedDate.setText(String.format("%s\n%s", arrOfStr[0], arrOfStr[1]).trim());
                    tvOrderInstallationCompletedDate.setTextColor(getResources().getColor(R.color.in_process));
                    ivOrderInstallationCompletedStatusComplete.setImageResource(R.drawable.en_circle_yellow_bg);
                    tvOrderInstallationCompletedStatus.setTextColor(getResources().getColor(R.color.in_process));

                    break;

                }
                else
                {
                    ivOrderInstallationCompletedStatus.setImageResource(R.drawable.ic_installation_completed_completed);
                    tvOrderInstallationCompletedDate.setText(item.getStausDate());
                    tvOrderInstallationCompletedDate.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                    ivOrderInstallationCompletedStatusComplete.setImageResource(R.drawable.ic_check_circle_green);
                    tvOrderInstallationCompletedStatus.setTextColor(getResources().getColor(R.color.colorDashBoardBottomBtn));
                }
            }
            else
            {
                // unknown statuses are not counted
                continue;
            }

            // Reached only for a known stage painted as completed. A stage name that appears twice
            // is repainted and counted twice, so nothing here caps count at 6.
            count += 1;

        }

        //increase status value
        progressBar.setProgress(count);
        // count*100/6 is computed in int arithmetic and only then widened to double, so the result
        // is always a whole number: count 4 gives 400/6 = 66, stored as 66.0.
        double value = count*100/6;


        // %s prints the double in its Java string form and %% prints a literal percent sign, so
        // count 4 shows "66.0 %" and count 6 shows "100.0 %".
        tView.setText(String.format("%s %%", value));

        return rootView;
    }

    /**
     * Binds every field from rootView by id; an id missing from the inflated layout leaves its
     * field null.
     */
    private void initializeView() {
        // order status details
        tvOrderInstallationCompletedDate = (TextView) rootView.findViewById(R.id.tvOrderInstallationCompletedDate);
        tvOrderInstallationCompletedStatus = (TextView) rootView.findViewById(R.id.tvOrderInstallationCompletedStatus);

        tvOrderReadyforInstallationDate = (TextView) rootView.findViewById(R.id.tvOrderReadyforInstallationDate);
        tvOrderReadyforInstallationStatus = (TextView) rootView.findViewById(R.id.tvOrderReadyforInstallationStatus);

        tvOrderAwaitingPaymentDate = (TextView) rootView.findViewById(R.id.tvOrderAwaitingPaymentDate);
        tvOrderAwaitingPaymentStatus = (TextView) rootView.findViewById(R.id.tvOrderAwaitingPaymentStatus);

        tvOrderAvailabilityDate = (TextView) rootView.findViewById(R.id.tvOrderAvailabilityDate);
        tvOrderAvailabilityStatus = (TextView) rootView.findViewById(R.id.tvOrderAvailabilityStatus);

        tvOrderValidatedDate = (TextView) rootView.findViewById(R.id.tvOrderValidatedDate);
        tvOrderValidatedStatus = (TextView) rootView.findViewById(R.id.tvOrderValidatedStatus);

        tvOrderReceivedDate = (TextView) rootView.findViewById(R.id.tvOrderReceivedDate);
        tvOrderReceivedStatus = (TextView) rootView.findViewById(R.id.tvOrderReceivedStatus);

        tView = (TextView) rootView.findViewById(R.id.tView); // Progress


        ivOrderInstallationCompletedStatus = (ImageView) rootView.findViewById(R.id.ivOrderInstallationCompletedStatus);
        ivOrderInstallationCompletedStatusComplete = (ImageView) rootView.findViewById(R.id.ivOrderInstallationCompletedStatusComplete);

        ivOrderReadyforInstallationStatus = (ImageView) rootView.findViewById(R.id.ivOrderReadyforInstallationStatus);
        ivOrderReadyforInstallationStatusComplete = (ImageView) rootView.findViewById(R.id.ivOrderReadyforInstallationStatusComplete);

        ivOrderAwaitingPaymentStatus = (ImageView) rootView.findViewById(R.id.ivOrderAwaitingPaymentStatus);
        ivOrderAwaitingPaymentStatusComplete = (ImageView) rootView.findViewById(R.id.ivOrderAwaitingPaymentStatusComplete);

        ivOrderAvailabilityStatus = (ImageView) rootView.findViewById(R.id.ivOrderAvailabilityStatus);
        ivOrderAvailabilityStatusComplete = (ImageView) rootView.findViewById(R.id.ivOrderAvailabilityStatusComplete);

        ivOrderValidatedStatus = (ImageView) rootView.findViewById(R.id.ivOrderValidatedStatus);
        ivOrderValidatedStatusComplete = (ImageView) rootView.findViewById(R.id.ivOrderValidatedStatusComplete);

        ivOrderReceivedStatus = (ImageView) rootView.findViewById(R.id.ivOrderReceivedStatus);
        ivOrderReceivedStatusComplete = (ImageView) rootView.findViewById(R.id.ivOrderReceivedStatusComplete);


        // setMax is never called in this class, so the bar's range comes from the layout, and
        // setProgress(count) is read against that range.
        progressBar = (ProgressBar) rootView.findViewById(R.id.pBar);


    }

}
