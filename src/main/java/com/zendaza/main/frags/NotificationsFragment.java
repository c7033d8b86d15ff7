package com.zendaza.main.frags;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.database.DBHelper;
import com.zendaza.main.frags.other.PushNotificationFragment;
import com.zendaza.main.model.response.GetOffersResponseModel;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.service.NotificationEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists stored notifications newest first and counts the unread ones. The user can check rows and
 * delete them together with the delete icon.
 */
public class NotificationsFragment extends Fragment {
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    private View rootView;
    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    private List<GetOffersResponseModel.Products> mDataSet;
    protected LayoutManagerType mCurrentLayoutManagerType;
    /**
     * The last popup shown by this fragment.
     */
    private AlertDialog dialog;
    private ImageView img_delete;
    private TextView txt_notification;
    private String readNotificationColor = "#a6a9ab";

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so NotificationEvents reach this list only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((DashBoardActivity) getActivity()).hideLogout();
        Util.getInstance().hidePopup(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStart has already registered this fragment. This NotificationEvent is therefore
        // delivered to its own onMessageEvent on the main thread, which rebuilds the list before
        // the showNotification call below.
        EventBus.getDefault().post(new CartCountEvent());
        EventBus.getDefault().post(new NotificationEvent());

        ((DashBoardActivity) getActivity()).showLogout();
        showNotification();
    }

    /**
     * Reloads from the database on every NotificationEvent, including those this fragment posts
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationEvent event) {
        showNotification();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_notification);
        img_delete = rootView.findViewById(R.id.delete);
        txt_notification = rootView.findViewById(R.id.textView7);
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);

        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // idList holds the database ids of checked rows. Each id is deleted, then the list
                // is emptied and the screen rebuilt.
                for (int i = 0; i < idList.size(); i++) {
                    DBHelper.getInstance(getActivity()).deleteNotification(idList.get(i));
                }
                idList.clear();
                showNotification();
                // Posted after the deletes, so subscribers count from the updated table.
                EventBus.getDefault().post(new NotificationEvent());
            }
        });

        showNotification();

        return rootView;
    }

    /**
     * Replaces the adapter with a fresh one built from the database. It then resets the header to
     * visible and hides the delete icon.
     */
    private void showNotification() {

        List<ContentValues> ls = DBHelper.getInstance(getActivity()).getAllNotification("DESC");

        try {
            // Header text: "No Notification(s)" when empty, otherwise the unread count. For
            // example, 5 rows with 2 of status 0 give "(2 New)".
            if (ls.size() == 0) {
                TextView txt_view = rootView.findViewById(R.id.textView7);
                txt_view.setText("No Notification(s)");
            } else {
                int notificationCount = 0;
                for (int i = 0; i < ls.size(); i++) {
                    // Status 0 marks an unread notification. Any other value counts as read.
                    if (ls.get(i).getAsInteger("status") == 0)
                        notificationCount++;
                }
                TextView txt_view = rootView.findViewById(R.id.textView7);
                txt_view.setText("(" + notificationCount + " New)");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAdapter = new CustomAdapter(ls);
        mRecyclerView.setAdapter(mAdapter);
        img_delete.setVisibility(View.GONE);
        txt_notification.setVisibility(View.VISIBLE);
    }

    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<ContentValues> mDataSet;

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        public CustomAdapter(List<ContentValues> list) {
            mDataSet = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_notification, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            ContentValues contentValues = mDataSet.get(position);

            // Unread rows keep the layout colours and the stored timestamp as it is. Read rows are
            // greyed out and show the converted time.
            if (contentValues.getAsInteger("status") == 0) {
                holder.getTxt_title().setText(contentValues.getAsString("title"));
                holder.getTxt_date_time().setText(contentValues.getAsString("column_timestamp"));
                holder.getTxt_details().setText(contentValues.getAsString("msg"));
            } else {
                holder.getGreen_view().setVisibility(View.GONE);
                holder.getTxt_title().setTextColor(Color.parseColor(readNotificationColor));
                holder.getTxt_date_time().setTextColor(Color.parseColor(readNotificationColor));
                holder.getTxt_details().setTextColor(Color.parseColor(readNotificationColor));
                holder.getTxt_see_details().setTextColor(Color.parseColor(readNotificationColor));
                holder.getTxt_title().setText(contentValues.getAsString("title"));
                try {
                    // If timeConvert cannot parse the stored timestamp, the date is left blank.
                    holder.getTxt_date_time().setText(Util.getInstance().timeConvert(contentValues.getAsString("column_timestamp")));
                } catch (ParseException e) {
                    holder.getTxt_date_time().setText("");
                    e.printStackTrace();
                }

                // For read rows, an empty message hides the details line.
                if (contentValues.getAsString("msg").isEmpty()) {
                    holder.getTxt_details().setVisibility(View.GONE);
                } else {
                    holder.getTxt_details().setText(contentValues.getAsString("msg"));
                }
            }

            // Keeps idList matching the checked boxes. The contains checks keep each id in the
            // list at most once.
            holder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!idList.contains(mDataSet.get(position).getAsInteger("id"))) {
                            idList.add(mDataSet.get(position).getAsInteger("id"));
                        }
                    } else {
                        if (idList.contains(mDataSet.get(position).getAsInteger("id"))) {
                            // getAsInteger gives an Integer, so this calls remove(Object) and
                            // removes by value, not by index.
                            idList.remove(mDataSet.get(position).getAsInteger("id"));
                        }

                    }
                    // The delete icon and the header swap places: the icon shows while at least
                    // one row is checked.
                    if (idList.size() > 0) {
                        img_delete.setVisibility(View.VISIBLE);
                        txt_notification.setVisibility(View.GONE);
                    } else {
                        img_delete.setVisibility(View.GONE);
                        txt_notification.setVisibility(View.VISIBLE);
                    }
                }
            });

            holder.getTxt_see_details().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for this row's database id.
                    loadFrag(new PushNotificationFragment(), mDataSet.get(position).getAsInteger("id"));
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView txt_title;
            private final TextView txt_see_details;
            private final TextView green_view;
            private final TextView txt_date_time;
            private final TextView txt_details;
            private final CheckBox checkBox;

            public ViewHolder(View v) {
                super(v);
                txt_title = (TextView) v.findViewById(R.id.txt_title);
                txt_see_details = (TextView) v.findViewById(R.id.txt_see_details);
                green_view = v.findViewById(R.id.green_view);
                txt_date_time = (TextView) v.findViewById(R.id.txt_date_time);
                txt_details = (TextView) v.findViewById(R.id.txt_details);
                checkBox = v.findViewById(R.id.checkBox);
            }

            public CheckBox getCheckBox() {
                return checkBox;
            }

            public TextView getGreen_view() {
                return green_view;
            }

            public TextView getTxt_date_time() {
                return txt_date_time;
            }

            public TextView getTxt_details() {
                return txt_details;
            }

            public TextView getTxt_title() {
                return txt_title;
            }

            public TextView getTxt_see_details() {
                return txt_see_details;
            }
        }
    }

    /**
     * Shows a popup with a title and message that cannot be dismissed by Back or an outside touch.
     * Returns its submit button so the caller can attach the action. Returns null if the activity
     * is finishing or building the popup throws.
     */
    public Button showValidatorPopup(Activity activity, String title, String message) {
        Button btn = null;
        try {
            if (!activity.isFinishing()) {

                LayoutInflater li = activity.getLayoutInflater();
                View popupView = li.inflate(R.layout.popup_notification_alert, null);
                btn = (Button) popupView.findViewById(R.id.btn_submit);
                TextView txt_title = (TextView) popupView.findViewById(R.id.txt_title);
                TextView txt_message = (TextView) popupView.findViewById(R.id.txt_amount);
                txt_title.setText(title);
                txt_message.setText(message);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setView(popupView);
                dialog = dialogBuilder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btn;
    }

    /**
     * Database ids of the rows currently checked. The adapter fills it and a delete empties it.
     */
    List<Integer> idList = new ArrayList<>();

    private void loadFrag(Fragment f1, int id) {
        // Nothing happens unless DashBoardActivity.isTransactionSafe is set.
        if (!DashBoardActivity.isTransactionSafe) return;

        // When offline, the error popup is shown only while the fragment is attached and has a
        // view.
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null)
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
        } else {
            String name = f1.getClass().getName();
            FragmentTransaction ft = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);
            Bundle args = new Bundle();
            args.putInt("id", id);
            args.putBoolean("flag", true);
            f1.setArguments(args);
            ft.replace(R.id.content_container, f1, name);
            // The back stack entry lets Back return to this list, using the last two animations as
            // pop animations.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
}
