/*
 * Fetches the user's wish list from the server with one GET request each time the view is created,
 * and shows each returned product as a card in a vertical RecyclerView. onCreateView sets up the
 * list and calls loadWishList, which hands a callback to WebService. On success, the response's
 * product list becomes the shared mDataSet and a new CustomAdapter is attached. On either failure
 * path, an error popup appears only while the fragment still has an activity and a view. Tapping a
 * card's details button calls loadFrag, which swaps in a ShopDetailFragment carrying that product
 * and a wish-list flag, and pushes it onto the back stack.
 */
package com.zendaza.main.frags.home.my_account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.shop.ShopDetailFragment;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetWishListResponseModel;
import com.zendaza.main.model.response.ProductModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A fragment containing a simple view.
 */
public class WishListFragment extends Fragment {

    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected LayoutManagerType mCurrentLayoutManagerType;
    /**
     * Products from the last successful response; null until the first onSuccess runs, and
     * replaced as a whole list on each load.
     */
    private List<ProductModel> mDataSet;
    private View rootView;
    /**
     * Formats prices with at most two decimals and no trailing zeros, so 1250.50 shows as 1250.5
     * and 99.999 rounds to 100.
     */
    private DecimalFormat df = new DecimalFormat("#.##");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wish_list, container, false);
        mRecyclerView = rootView.findViewById(R.id.recycler_view_connection);
        // Nested scrolling is switched off so this RecyclerView does not take part in nested
        // scrolling with a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);
        // The request starts on every view creation, so coming back from the back stack fetches
        // the list again; until the callback fires, the RecyclerView has no adapter and shows
        // nothing.
        loadWishList();

        return rootView;
    }

    private void loadWishList() {
        // WebService and the popups need a Context, so no request is made while the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }

        String data = "" + Util.checkAES256Encryption("");

        // The response and error model instances are passed in for WebService to fill; the
        // callback hands them back as Object, so the casts below must match these two types.
        WebService.getInstance(getActivity()).accessPTCLServers(data, getActivity(), UrlManager.API_GET_ALL_WISH_LIST,
                "GET", "application/x-www-form-urlencoded", null, new GetWishListResponseModel(),
                new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {

                    @Override
                    public void onSuccess(Object data) {
                        GetWishListResponseModel allJobs = (GetWishListResponseModel) data;
                        mDataSet = allJobs.getListModelDetail();
                        // A new adapter is built for each response instead of updating an old one,
                        // so the adapter always wraps the same list that mDataSet now holds.
                        mAdapter = new CustomAdapter(mDataSet);
                        mRecyclerView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        DefaultResponseError errorModel = (DefaultResponseError) response;

                        // The popup is shown only if the fragment is still attached with a live
                        // view, because the response can arrive after the user has left this
                        // screen.
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(),
                                    errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailedLocal(String errorMsg, String errorCode) {
                        // Same popup handling as a server failure, but the code and message come
                        // straight from the callback instead of from an error model.
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMsg)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Opens frag in the content container, passing the product under "product_detail" and the flag
     * under "is_wishlist"; the replace goes on the back stack so Back returns to this list. It
     * returns without navigating when DashBoardActivity.isTransactionSafe is false or when the
     * fragment is detached.
     */
    private void loadFrag(Fragment frag, ProductModel jsonModelCart, boolean isWishlist) {
        if (!DashBoardActivity.isTransactionSafe)
            return;
        if (getActivity() == null)
            return;
        // When offline and the view still exists, a popup is shown and navigation is abandoned.
        if (Util.getInstance().haveNetworkConnection(getActivity()) == false && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, so going forward slides
        // right to left and Back plays the reverse.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                R.anim.exit_to_right);
        Bundle data = new Bundle();
        data.putSerializable("product_detail", jsonModelCart);
        data.putBoolean("is_wishlist", isWishlist);
        frag.setArguments(data);
        // Tagged with the fragment's class name so the fragment manager can find it again by that
        // tag.
        fragmentTransaction.replace(R.id.content_container, frag, frag.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER, LINEAR_LAYOUT_MANAGER
    }

    /**
     * Binds each ProductModel to a list_item_shop_list card; it keeps its own reference to the
     * list it was given, which in this fragment is the same list as the outer mDataSet.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";
        private List<ProductModel> mDataSet;

        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder).
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final Button btn_see_details;
            private final TextView txt_title;
            private final TextView txt_detail;
            private final TextView textVi;
            private final TextView textView17;
            private final TextView txt_device_price;
            private final TextView txt_product_attributes_name;
            private final TextView txt_product_attributes_value;
            private final ImageView img_detail;
            private RatingBar ratingBar;
            ImageButton imageButton;

            /**
             * Looks up every card view once so binding does not repeat findViewById; the empty
             * item click listener makes the whole card clickable but does nothing, so only the
             * details button navigates.
             */
            public ViewHolder(View view) {
                super(view);

                // Define click listener for the ViewHolder's View
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                txt_title = (TextView) view.findViewById(R.id.txt_title);
                txt_detail = (TextView) view.findViewById(R.id.txt_detail);
                txt_device_price = (TextView) view.findViewById(R.id.txt_device_price);
                txt_product_attributes_name = (TextView) view.findViewById(R.id.txt_product_attributes_name);
                txt_product_attributes_value = (TextView) view.findViewById(R.id.txt_product_attributes_value);
                img_detail = (ImageView) view.findViewById(R.id.img_detail);
                btn_see_details = (Button) view.findViewById(R.id.btn_see_details);
                textView17 = (TextView) view.findViewById(R.id.textView17);
                textVi = (TextView) view.findViewById(R.id.textVi);
                ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_card);
                imageButton = (ImageButton) view.findViewById(R.id.imageButton_wishlist);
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

            public TextView getTxt_device_price() {
                return txt_device_price;
            }

            public TextView getTxt_product_attributes_name() {
                return txt_product_attributes_name;
            }

            public TextView getTxt_product_attributes_value() {
                return txt_product_attributes_value;
            }

            public TextView getTextView17() {
                return textView17;
            }

            public TextView getTextVi() {
                return textVi;
            }


        }

        /**
         * Initialize the dataset of the Adapter.
         *
         * @param dataSet list of products to populate views to be used
         * by RecyclerView.
         */
        public CustomAdapter(List<ProductModel> dataSet) {
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_shop_list, viewGroup, false);

            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            // Get element from your dataset at this position and replace the
            // contents of the view with that element

            viewHolder.getTxt_title().setText(mDataSet.get(position).getProductName());
            // Product detail is rendered as HTML with flag 0, which is HtmlCompat's legacy mode.
            viewHolder.getTxt_detail().setText(HtmlCompat.fromHtml(mDataSet.get(position).getProductDetail(), 0));

            // Prices arrive as strings; a nonzero discount price is shown, otherwise the regular
            // price. For example, discount "0" and price "1500.00" display "Rs. 1500". A
            // non-numeric string throws NumberFormatException during binding.
            if (Double.parseDouble(mDataSet.get(position).getProductDiscountPrice()) != 0 && Double.parseDouble(mDataSet.get(position).getProductDiscountPrice()) != 0) {
                viewHolder.getTxt_device_price().setText(String.format("Rs. %s", df.format(Double.parseDouble(mDataSet.get(position).getProductDiscountPrice()))));
            } else {
                viewHolder.getTxt_device_price().setText(String.format("Rs. %s", df.format(Double.parseDouble(mDataSet.get(position).getProductPrice()))));
            }

            // The rating bar is display-only: indicator mode, plus a touch listener that consumes
            // every event, stops the user from changing the stars.
            viewHolder.ratingBar.setRating((float) mDataSet.get(position).getProductRating());
            viewHolder.ratingBar.setFocusable(false);
            viewHolder.ratingBar.setClickable(false);
            viewHolder.ratingBar.setIsIndicator(true);
            viewHolder.ratingBar.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            // The heart is filled when the product is flagged favorite or has a nonzero wish-list
            // id; for example, isFavorite "false" with id "12" still shows heart_on. setSelected
            // is set as well, so the button's selected state matches the icon.
            int whishlistId = Integer.parseInt(mDataSet.get(position).getWishListId());
            if (Boolean.parseBoolean(mDataSet.get(position).getIsFavorite()) || whishlistId != 0) {
                viewHolder.imageButton.setSelected(true);
                viewHolder.imageButton.setImageResource(R.drawable.heart_on);
            } else {
                viewHolder.imageButton.setSelected(false);
                viewHolder.imageButton.setImageResource(R.drawable.heart_off);
            }

            // The shared card layout's attribute rows and two extra text views are hidden, leaving
            // title, detail, price, rating, heart and image.
            viewHolder.getTextVi().setVisibility(View.GONE);
            viewHolder.getTextView17().setVisibility(View.GONE);
            viewHolder.getTxt_product_attributes_name().setVisibility(View.GONE);
            viewHolder.getTxt_product_attributes_value().setVisibility(View.GONE);

            // Image loading is skipped for an empty URL; otherwise the relative path is appended
            // to UrlManager.SERVER_URL.
            if (!mDataSet.get(position).getProductUrl().isEmpty())
                Picasso.get().load(UrlManager.SERVER_URL + mDataSet.get(position).getProductUrl()).into(viewHolder.getImg_detail());

            // The listener captures position at bind time; the wish-list flag sent to the detail
            // screen comes from the id alone, not from isFavorite as the heart icon does.
            viewHolder.getBtn_see_details().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailFragment shopDetailFragment = new ShopDetailFragment();
                    loadFrag(shopDetailFragment, mDataSet.get(position), Integer.parseInt(mDataSet.get(position).getWishListId()) != 0);
                }
            });
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataSet.size();
        }
    }
}
