/*
 * Lists video tutorials and opens one in an outside video player. Each time the view is created,
 * initApiType shows a loading popup and requests the list with a GET; on success, initVideoViews
 * fills a RecyclerView through the inner VideoListAdapter. Each row's play button builds a URL
 * from the server base and the item's MP4 path and starts an ACTION_VIEW intent, or shows an error
 * popup when no app can handle it. The failure callbacks hide the loading popup and show an error
 * only while the fragment still has an activity and a view. onResume logs an analytics event.
 */
package com.zendaza.main.frags.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.VideoResponseModel;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoListFragment extends Fragment {
    /**
     * Captured in onCreateView and used by initVideoViews and the adapter.
     */
    private Activity mActivity;

    private View parentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        parentView = inflater.inflate(R.layout.fragment_video_list, container, false);
        // This must be set before initApiType, which passes mActivity to showLoading.
        mActivity = getActivity();
        // The request is started every time the view is created, so a recreated view fetches the
        // list again.
        initApiType();
        return parentView;
    }


    /**
     * Called from the success callback. Each call builds a new adapter over the given list and
     * replaces any earlier one.
     */
    public void initVideoViews(List<VideoResponseModel> videoResponseModel) {
        // Keeps the soft keyboard hidden while the list is shown.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        RecyclerView recyclerView = (RecyclerView) parentView.findViewById(R.id.recycler_view_video);

        // Tells RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);

        final VideoListAdapter videoListAdapter = new VideoListAdapter(mActivity, this, parentView, videoResponseModel);
        recyclerView.setAdapter(videoListAdapter);
    }

    public void initApiType() {
        // When the fragment is detached, it returns before the loading popup is shown, so there is
        // nothing to hide.
        if (getActivity() == null) {
            return;
        }

        Util.getInstance().showLoading(mActivity);

        List<VideoResponseModel> postResponse = new ArrayList<VideoResponseModel>();
        // postResponse is never filled, so this array has length zero when it is passed to the
        // service.
        VideoResponseModel[] objPayBillResponseArray = postResponse.toArray(new VideoResponseModel[postResponse.size()]);

        // The GET request has no body (the request model is null) and an empty first argument.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_VIDEO_TUTORIAL,
                "GET", "application/x-www-form-urlencoded", null, objPayBillResponseArray, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(final Object object) {
                        Util.getInstance().hidePopup(getActivity());
                        // The success payload is cast to an array; Arrays.asList wraps it in a
                        // fixed-size list backed by that array.
                        VideoResponseModel[] response = (VideoResponseModel[]) object;
                        List<VideoResponseModel> listVideoModel = Arrays.asList(response);

                        initVideoViews(listVideoModel);
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        Util.getInstance().hidePopup(getActivity());
                        DefaultResponseError defaultResponseError = (DefaultResponseError) object;
                        // The loading popup is hidden before this guard, so it is dismissed even
                        // when no error popup can be shown.
                        if (getActivity() == null || getView() == null)
                            return;

                        Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(),
                                defaultResponseError.getData().getError()).setOnClickListener((View v) -> Util.getInstance().hidePopup(getActivity()));
                    }

                    @Override
                    public void onFailedLocal(String msg, String errorCode) {
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null)
                            return;

                        Util.getInstance().showErrorPopup(getActivity(), errorCode, msg).setOnClickListener((View v) -> Util.getInstance().hidePopup(getActivity()));
                    }
                });
    }


    /**
     * This is an inner class, so it can reach the fragment. Its own mActivity and parentView
     * fields hide the outer fields of the same name and take their values from the constructor.
     */
    public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
        List<VideoResponseModel> mVideoItems;
        Activity mActivity;
        VideoListFragment videoListFragment;
        View parentView;

        /**
         * Caches the play button and title view so binding does not search the row layout again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            Button imageButton_video_play;
            TextView textView_video_title;

            ViewHolder(View itemView) {
                super(itemView);
                imageButton_video_play = itemView.findViewById(R.id.imageButton_video_play);
                textView_video_title = itemView.findViewById(R.id.textView_video_title);
            }
        }

        VideoListAdapter(Activity activity, VideoListFragment videoListFragment, View parentView,
                         List<VideoResponseModel> mVideoItems) {
            this.mActivity = activity;
            this.videoListFragment = videoListFragment;
            this.parentView = parentView;
            this.mVideoItems = mVideoItems;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public VideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_video_item, parent, false);

            VideoListAdapter.ViewHolder vh = new VideoListAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final VideoListAdapter.ViewHolder holder, final int position) {
            // The list is not copied, so the adapter reads the same list initVideoViews received.
            final VideoResponseModel video_item = mVideoItems.get(position);

            holder.textView_video_title.setText(video_item.getVTUTORIAL_TITLE());
            // Tags are reset on every bind, so a recycled row always carries the position it
            // currently shows.
            holder.textView_video_title.setTag(position);

            holder.imageButton_video_play.setTag(position);
            // Re-enabled on each bind because a recycled holder may have been disabled by an
            // earlier tap.
            holder.imageButton_video_play.setEnabled(true);
            holder.imageButton_video_play.setOnClickListener((View v) -> {
                // Ignores repeat taps: the first tap disables the button, and it stays disabled
                // until the row is bound again.
                if (holder.imageButton_video_play.isEnabled()) {
                    holder.imageButton_video_play.setEnabled(false);

                    // Reads the position back from the tag; a tag of 2 selects mVideoItems.get(2).
                    int pos = Integer.parseInt(v.getTag().toString());
                    VideoResponseModel video_item1 = mVideoItems.get(pos);
                    // No separator is added, so SERVER_URL and the MP4 path are joined exactly as
                    // stored.
                    String url = UrlManager.SERVER_URL + video_item1.getVTUTORIAL_FILE_MP4();

                    Intent intentVideoPlayer = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intentVideoPlayer.setDataAndType(Uri.parse(url), "video/*");
                    // resolveActivity returns null when no installed app accepts the intent, so
                    // startActivity is only called when one does.
                    if (mActivity != null && intentVideoPlayer.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(intentVideoPlayer);
                    } else {
                        if (mActivity != null) {
                            Util.getInstance().showErrorPopup(mActivity, "Error", "No app available to complete this task.").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mActivity != null) {
                                        Util.getInstance().hidePopup(mActivity);
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }

        // Return the size of the dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The count comes from the list passed to the constructor.
            return mVideoItems.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics event each time the screen resumes; unlike onCreateView, this does not
        // refetch the list.
        Util.getInstance().sendEvent(getActivity(), "Application Information", "Video Tutorial > Video Tutorial");
    }

}
