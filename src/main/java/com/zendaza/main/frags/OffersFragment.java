/*
 * Shows a vertical list of offered products and opens a product's detail screen when its button is
 * tapped. onCreateView builds the RecyclerView, and only when mDataSet is already set does it
 * attach CustomAdapter and write the count into the header text. Each row's button calls loadFrag,
 * which checks the host's isTransactionSafe flag and the network state. It then replaces the
 * content container with ShopDetailFragment, passing the product id in its arguments. The host
 * must be DashBoardActivity, because onResume and onPause cast to it to toggle the logout control
 * and refresh the user's orders.
 */
package com.zendaza.main.frags;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.frags.shop.ShopDetailFragment;
import com.zendaza.main.model.response.GetOffersResponseModel;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OffersFragment extends Fragment {
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    private View rootView;
    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Read in onCreateView; when it is null the list gets no adapter and the header keeps its
     * layout text.
     */
    private List<GetOffersResponseModel.Products> mDataSet;
    protected LayoutManagerType mCurrentLayoutManagerType;
    private AlertDialog dialog;

    @Override
    public void onPause() {
        super.onPause();
        ((DashBoardActivity) getActivity()).hideLogout();
    }

    @Override
    public void onResume() {
        // Posted on every resume, so any EventBus subscriber to CartCountEvent updates each time
        // this screen comes back.
        EventBus.getDefault().post(new CartCountEvent());
        super.onResume();
        ((DashBoardActivity) getActivity()).showLogout();
        ((DashBoardActivity) getActivity()).getUserOrders();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_offers, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_offers);
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);

        if (mDataSet != null) {
            mAdapter = new CustomAdapter(mDataSet);
            mRecyclerView.setAdapter(mAdapter);
            TextView txt_view = rootView.findViewById(R.id.textView7);
            // For example, three products give "We found 3 option(s) for you".
            txt_view.setText("We found " + mDataSet.size() + " option(s) for you");
        }

        return rootView;
    }

    /**
     * Binds each product to a row inflated from the wish list item layout. It keeps the list it
     * was given, so getItemCount needs that list to be non-null.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<GetOffersResponseModel.Products> mDataSet;

        public CustomAdapter(List<GetOffersResponseModel.Products> list) {
            mDataSet = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_wish_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.getTxt_title().setText(mDataSet.get(position).getProduct_name());
            holder.getTxt_detail().setText(mDataSet.get(position).getShort_description());
            // Picasso rejects an empty path, so rows without a shop image skip the load and leave
            // the ImageView as it is.
            if (!mDataSet.get(position).getShop_image().isEmpty()) {
                Picasso.get().load(mDataSet.get(position).getShop_image())
                        .into(holder.getImg_detail());
            }

            holder.getBtn_see_details().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, and the detail screen gets the
                    // id of the product at that index.
                    loadFrag(new ShopDetailFragment(),mDataSet.get(position).getProduct_id());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView txt_title;
            private final TextView txt_detail;
            private final ImageView img_detail;
            private final Button btn_see_details;

            public ViewHolder(View v) {
                super(v);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                txt_title = (TextView) v.findViewById(R.id.txt_title);
                txt_detail = (TextView) v.findViewById(R.id.txt_detail);
                img_detail = (ImageView) v.findViewById(R.id.img_detail);
                btn_see_details = (Button) v.findViewById(R.id.btn_see_details);
            }

            public ImageView getImg_detail() {
                return img_detail;
            }

            public TextView getTxt_title() {
                return txt_title;
            }

            public TextView getTxt_detail() {
                return txt_detail;
            }

            public Button getBtn_see_details() {
                return btn_see_details;
            }
        }
    }

    private void loadFrag(Fragment f1, int product_id) {
        // When the host reports that transactions are unsafe, the tap is ignored instead of
        // committing.
        if (!DashBoardActivity.isTransactionSafe) return;

        // The error popup appears only when there is no network and both the activity and the view
        // exist. In every other case, including no network with no view, the transaction path
        // runs.
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
        } else {
            String name = f1.getClass().getName();
            FragmentTransaction ft = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);
            Bundle bundle = new Bundle();
            // The id travels under the key "priduct_id"; changing the spelling here changes the
            // argument key the detail screen receives.
            bundle.putInt("priduct_id", product_id);
            f1.setArguments(bundle);
            // replace removes the current fragment from content_container, and addToBackStack lets
            // Back restore the offers list with the reverse animations set above.
            ft.replace(R.id.content_container, f1, name);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
}
