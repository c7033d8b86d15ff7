/*
 * Shows one stored notification chosen by the "id" argument and marks it in DBHelper. onCreate
 * reads "id" and "flag", and onCreateView updates that row's status, loads it as ContentValues,
 * and fills in the title, converted timestamp and message. It then picks one media view: a video
 * if one is set, otherwise an image loaded by Picasso, otherwise the media area is hidden. "flag"
 * controls the close button, and the details button, kept only when a url exists, opens
 * NativeWebViewFragment with that url. Each onResume posts a NotificationEvent on the default
 * EventBus.
 */
package com.zendaza.main.frags.other;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.database.DBHelper;
import com.zendaza.main.frags.NativeWebViewFragment;
import com.zendaza.main.service.NotificationEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;
import com.squareup.picasso.Picasso;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;

public class PushNotificationFragment extends Fragment {
    private View rootView;
    private long id;
    private TextView txt_title, txt_date_time, txt_details;
    private ImageView img_detail;
    private VideoView vv;
    /**
     * true hides btn_see_close and false shows it; false is also the result when the argument is
     * absent.
     */
    private boolean flag;

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, including a return from the back stack, so subscribers hear
        // about it each time this screen becomes active.
        EventBus.getDefault().post(new NotificationEvent());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            // A missing "id" gives 0, and that value is what onCreateView then looks up in
            // DBHelper.
            id = extras.getInt("id",
                    0);
            flag = extras.getBoolean("flag",
                    false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_notifications_view, container, false);
        vv = (VideoView) rootView.findViewById(R.id.vimeoPlayer);
        txt_title = rootView.findViewById(R.id.txt_title);
        txt_date_time = rootView.findViewById(R.id.txt_date_time);
        txt_details = rootView.findViewById(R.id.txt_details);
        img_detail = rootView.findViewById(R.id.img_detail);
        // The status is updated before the row is read, so the ContentValues below already carry
        // the updated status.
        DBHelper.getInstance(getActivity()).updateNotificationStatus(id);
        final ContentValues notification = DBHelper.getInstance(getActivity()).getNotification(id);
        txt_title.setText(notification.getAsString("title"));
        // An unparseable stored timestamp leaves the date line empty instead of failing the whole
        // view.
        try {
            txt_date_time.setText(Util.getInstance().
                    timeConvert(notification.
                            getAsString("column_timestamp")));
        } catch (ParseException e) {
            txt_date_time.setText("");
            e.printStackTrace();
        }
        txt_details.setText(notification.getAsString("msg"));
        // Video takes precedence: a row with both a non-empty "video" and a non-empty "img" plays
        // the video and never loads the image. A null value and an empty string both count as
        // absent.
        if (!(notification.getAsString("video") == null || notification.getAsString("video").isEmpty())) {
            vv.setVisibility(View.VISIBLE);
            vv.setVideoPath(notification.getAsString("video"));
            vv.start();
        } else if (!(notification.getAsString("img") == null || notification.getAsString("img").isEmpty())) {
            img_detail.setVisibility(View.VISIBLE);
            Picasso.get().load(notification.getAsString("img")).into(img_detail);
        } else {
            rootView.findViewById(R.id.media_view).setVisibility(View.GONE);
        }
        if (!flag) {
            rootView.findViewById(R.id.btn_see_close).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.btn_see_close).setVisibility(View.GONE);
        }
        // The click listener below is still attached when the button is hidden, but a GONE view
        // cannot be tapped.
        if (notification.getAsString("url") == null || notification.getAsString("url").isEmpty()) {
            rootView.findViewById(R.id.btn_see_details).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.btn_see_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notification is final and captured, so the click uses the url that was loaded
                // when the view was built.
                loadFrag(new NativeWebViewFragment(), notification.getAsString("url"));
            }
        });
        return rootView;
    }

    private void loadFrag(Fragment f, String url) {
        // Does nothing while the activity reports transactions as unsafe, so no commit is
        // attempted in that state.
        if (!DashBoardActivity.isTransactionSafe)
            return;
        // The "No Internet" popup and early return apply only when there is no connection and both
        // the activity and the view are present.
        if (!Util.getInstance().
                haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The first pair animates the forward replace, and the second pair animates the pop when
        // Back returns here.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Bundle bundle = new Bundle();
        bundle.putString("link", url);
        f.setArguments(bundle);
        // Replaces whatever occupies content_container and tags it with the class name.
        // addToBackStack lets Back return to this notification. The url travels under "link".
        transaction.replace(R.id.content_container, f, f.getClass().getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
