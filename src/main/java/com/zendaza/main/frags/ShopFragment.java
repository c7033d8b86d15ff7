/*
 * Shows a product list with an end-side drawer whose panel holds either the main categories or the
 * sub-categories of the chosen one, which the Filters button opens. onCreateView builds the views
 * once and keeps them in rootView, and onViewCreated starts loadOffers only while mAdapter is
 * still null. loadOffers fetches every product and, when no categories are cached or the
 * activity's CAME_FROM_SPEED_TEST flag is set, calls loadCategoryItems, which fills the category
 * drawer, may jump straight to the "Internet" category through loadShop, and asks for the survey
 * through loadSurvey. A tap on a drawer row calls loadShop for that category and rebuilds the
 * sub-category list from the static shopCatID, and a tap on a sub-category row calls loadShop with
 * its id. Every request answers through AccessPTCLServerCallBack's onSuccess, onFailedServer or
 * onFailedLocal, and the loading indicator is hidden in those callbacks.
 */
package com.zendaza.main.frags;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.shop.ShopDetailFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.GetProductsByFiltersRequestModel;
import com.zendaza.main.model.request.SurveyRequestModelScreen;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetFiltersResponseModel;
import com.zendaza.main.model.response.GetShopResponseModel;
import com.zendaza.main.model.response.GetShopResponseModelReplica;
import com.zendaza.main.model.response.MainCategory;
import com.zendaza.main.model.response.ProductModel;
import com.zendaza.main.model.response.ShopCatID;
import com.zendaza.main.model.response.SubCategory;
import com.zendaza.main.model.response.SurveyResposeModel;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Several fields are static, so the category data, the last all-products response and the survey
 * flag outlive one instance and are shared by every ShopFragment created in the same process.
 */
public class ShopFragment extends Fragment {

    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    /**
     * The last all-products response, written in loadOffers' onSuccess; because it is static it
     * survives recreation of the fragment.
     */
    private static GetShopResponseModelReplica getOffersResponseModel;
    /**
     * Becomes true only when a survey request succeeds; while it is false, every successful
     * category load calls loadSurvey again.
     */
    private static boolean isCreated = false;
    protected RecyclerView mRecyclerView;
    protected DrawerCustomAdapter drawermAdapter;
    protected RecyclerView drawermRecyclerView;
    protected RecyclerView drawerSubCategoriesRecyclerView;
    protected RecyclerView.LayoutManager drawermLayoutManager;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Id of the first category titled "Internet" (case ignored), found by loadCategoryItems; it
     * stays null until a category list with that title arrives.
     */
    private static Integer internetCatId;
    private AdvanceDrawerLayout drawer;
    protected CustomAdapter mAdapter;
    DrawerSubCategoryAdapter drawerSubCategoryAdapter;
    /**
     * Both panels share one drawer; each button shows its own panel and hides the other before
     * opening the drawer.
     */
    private View drawerMenuCategory, drawerMenuFilter;
    protected Button btnCtegories, btnFilters;
    protected TextView txtCtegories;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Loading dialog used by loadShop, kept here so that its callbacks hide the same dialog they
     * showed.
     */
    private AlertDialog dialog;
    /**
     * Main category last picked in the drawer; the Filters reset button reloads it, so before any
     * pick it reloads category 0.
     */
    private int categoryId;
    private Parcelable recyclerViewState;
    private TextView emptyListText;
    private View rootView;


    private GetFiltersResponseModel getFiltersResponseModel;
    private List<GetFiltersResponseModel.Filter> listDataHeader;

    Map<String, GetProductsByFiltersRequestModel.Filter> filterMap = new HashMap<>();
    private HashMap<GetFiltersResponseModel.Filter, String[]> listDataChild = new HashMap<>();
    private HashMap<GetFiltersResponseModel.Filter, GetFiltersResponseModel.Ranges[]> listDataChildObject = new HashMap<>();
    /**
     * Formats prices with at most two decimals and no trailing zeros, e.g. 1499.5 gives "1499.5"
     * and 1200.0 gives "1200".
     */
    private DecimalFormat df = new DecimalFormat("#.##");

    private List<GetProductsByFiltersRequestModel.Filter> filterList = new ArrayList<>();
    private List<GetProductsByFiltersRequestModel.Filter> selectedFilterList = new ArrayList<>();
    private View oldView;

    /**
     * The product list shown in mRecyclerView, replaced as a whole on each successful loadOffers
     * or loadShop.
     */
    private List<ProductModel> mDataSet;
    private boolean[][] selectedStatus = new boolean[500][500];

    /**
     * The main categories followed by a synthetic "All Products" entry; because it is static, a
     * recreated fragment reuses it and onCreateView can bind the drawer at once.
     */
    private static List<MainCategory> drawermDataSet;
    /**
     * Sub-categories of the current main category, rebuilt from shopCatID each time a category is
     * chosen.
     */
    private List<SubCategory> subCategoryList;
    /**
     * The full category response, kept for rebuilding sub-category lists; drawer clicks read it,
     * and it is set in the same callback that first fills drawermDataSet.
     */
    private static ShopCatID shopCatID;


    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Hides the activity's logout control while the shop is not in front; onViewCreated shows it
     * again only while no product adapter exists yet.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((DashBoardActivity) getActivity()).hideLogout();
    }

    /**
     * A screen event is logged on every view creation, but the cart-count event, the logout
     * control and the product fetch run only when mAdapter is null, so a return from the back
     * stack keeps the list already loaded.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Util.getInstance().sendEvent(getActivity(), "Shop", "Product List > Product List");
        if (mAdapter != null) {
            return;
        } else {
            // Posted on the default EventBus so that subscribers to CartCountEvent can refresh the
            // cart count.
            EventBus.getDefault().post(new CartCountEvent());
            ((DashBoardActivity) getActivity()).showLogout();
            loadOffers();
        }
    }


    /**
     * Returns the cached rootView when one exists, so the views, listeners and adapters below are
     * built once per instance even when the fragment is shown again from the back stack.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (this.rootView != null) {
            return this.rootView;
        }

        // The root view is kept in a field, which is what makes the early return above possible
        // and lets the callbacks find the header text view later.
        this.rootView = inflater.inflate(R.layout.fragment_shop, container, false);
        mRecyclerView = rootView.findViewById(R.id.recycler_view_shop);
        drawerMenuCategory = rootView.findViewById(R.id.drawer_menu_category);
        drawerMenuFilter = rootView.findViewById(R.id.drawer_menu_filter);
        drawer = (AdvanceDrawerLayout) rootView.findViewById(R.id.drawer_layout);
        btnCtegories = rootView.findViewById(R.id.btn_categories);
        txtCtegories = rootView.findViewById(R.id.textView8);
        btnFilters = rootView.findViewById(R.id.btn_filters);

        // The default shared preferences hold the survey nonce that loadSurvey reads and writes.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        emptyListText = rootView.findViewById(R.id.textViewEmptyList);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Each of the three lists gets its own LinearLayoutManager, because a layout manager can
        // be attached to only one RecyclerView.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);

        // The category list sits inside the category panel and the sub-category list inside the
        // filter panel, so each is looked up in its panel view.
        drawermRecyclerView = drawerMenuCategory.findViewById(R.id.recycler_view_connection_drawer);
        drawermRecyclerView.setNestedScrollingEnabled(false);
        drawermLayoutManager = new LinearLayoutManager(getActivity());
        drawermRecyclerView.setLayoutManager(drawermLayoutManager);
        drawermRecyclerView.scrollToPosition(0);

        drawerSubCategoriesRecyclerView = drawerMenuFilter.findViewById(R.id.recycler_view_sub_categories_drawer);
        drawerSubCategoriesRecyclerView.setNestedScrollingEnabled(false);
        drawerSubCategoriesLayoutManager = new LinearLayoutManager(getActivity());
        drawerSubCategoriesRecyclerView.setLayoutManager(drawerSubCategoriesLayoutManager);
        drawerSubCategoriesRecyclerView.scrollToPosition(0);


        // Categories button: show the category panel, hide the filter panel, then slide the drawer
        // in from the end edge.
        btnCtegories.setOnClickListener(v -> {
            drawerMenuCategory.setVisibility(View.VISIBLE);
            drawerMenuFilter.setVisibility(View.GONE);
            drawer.openDrawer(GravityCompat.END, true);
        });

        btnFilters.setOnClickListener(v -> {
            drawerMenuCategory.setVisibility(View.GONE);
            drawerMenuFilter.setVisibility(View.VISIBLE);
            drawer.openDrawer(GravityCompat.END, true);
        });


        // Category data left by an earlier instance is static and can be bound at once; otherwise
        // the drawer stays empty until a load callback sets an adapter.
        if (drawermDataSet != null) {
            drawermAdapter = new DrawerCustomAdapter(drawermDataSet);
            drawermRecyclerView.setAdapter(drawermAdapter);
        }
        if (subCategoryList != null) {
            drawerSubCategoryAdapter = new DrawerSubCategoryAdapter(subCategoryList);
            drawerSubCategoriesRecyclerView.setAdapter(drawermAdapter);
        }


        if (getArguments() != null) {
            getArguments().getBoolean("came_back_after_call_back_shop_payment");
        }


        // Reset closes the drawer, restores the plain "Filters" label and reloads the saved main
        // category, which undoes any sub-category pick.
        drawerMenuFilter.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.closeDrawer(GravityCompat.END, true);
                removeButtonText(btnFilters, "Filters");
                loadShop(categoryId);
            }
        });

        return rootView;
    }

    /**
     * Fetches the full product list and shows it; the loading indicator raised first is hidden by
     * whichever callback answers.
     */
    private void loadOffers() {
        Util.getInstance().showLoading(getActivity());
        if (getActivity() == null) {
            return;
        }
        // The parameter string is the encrypted form of an empty input followed by "/0/", built
        // step by step.
        String urlParam = "" + Util.checkAES256Encryption("");
        urlParam = urlParam + "/";
        urlParam = urlParam + "0";
        urlParam = urlParam + "/";

        Log.d("TAG", "loadOffers: " + UrlManager.API_GET_ALL_PRODUCT_LIST);
        // A GET with form encoding and no body; the callbacks cast their payloads to the same two
        // model types passed in here.
        WebService.getInstance(getActivity()).accessPTCLServers(urlParam, getActivity(), UrlManager.API_GET_ALL_PRODUCT_LIST,
                "GET", "application/x-www-form-urlencoded", null,
                new GetShopResponseModelReplica(),
                new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        Util.getInstance().hidePopup(getActivity());
                        // Categories are fetched again when none are cached or when
                        // CAME_FROM_SPEED_TEST is set, because only loadCategoryItems handles the
                        // jump to the Internet category; otherwise the cached list is bound to a
                        // new adapter.
                        if (drawermDataSet == null || (getActivity() != null && ((DashBoardActivity) getActivity()).CAME_FROM_SPEED_TEST)) {
                            loadCategoryItems();
                        } else {
                            drawermAdapter = new DrawerCustomAdapter(drawermDataSet);
                            drawermRecyclerView.setAdapter(drawermAdapter);
                        }
                        // Kept statically, and its product list replaces mDataSet through a new
                        // CustomAdapter.
                        getOffersResponseModel = (GetShopResponseModelReplica) object;
                        mDataSet = getOffersResponseModel.getListModelDetail();
                        mAdapter = new CustomAdapter(mDataSet);
                        mRecyclerView.setAdapter(mAdapter);
                        // Hides the empty-list message that a loadShop "Empty" result may have
                        // left visible; the header then counts the products, e.g. 12 products give
                        // "We found 12 option(s) for you".
                        emptyListText.setVisibility(View.INVISIBLE);
                        ((TextView) rootView.findViewById(R.id.textView7)).setText(String.format("We found %d option(s) for you", mDataSet.size()));
                        // The user's orders are requested after each successful load, and only
                        // when the host is a DashBoardActivity.
                        if (getActivity() != null && getActivity() instanceof DashBoardActivity) {

                            ((DashBoardActivity) getActivity()).getUserOrders();
                        }

                    }

                    @Override
                    public void onFailedServer(Object object) {
                        // The loader is not touched if the fragment has already been detached
                        // when the failure arrives.
                        if (getActivity() != null && !getActivity().isFinishing())
                            Util.getInstance().hidePopup(getActivity());
                        // Server failures arrive as a DefaultResponseError whose code and message
                        // fill the popup; tapping the view returned by showErrorPopup hides the
                        // popup.
                        DefaultResponseError error = (DefaultResponseError) object;
                        if (getActivity() != null && getView() != null) {
                            if (getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }
                        }
                    }

                    // Local failures carry their message and code directly; the popup is shown
                    // only while the fragment has an activity and a view, and any exception thrown
                    // while showing it is printed and swallowed.
                    @Override
                    public void onFailedLocal(String errorMessage, String errorCode) {
                        if (getActivity() != null) {
                            Util.getInstance().hidePopup(getActivity());
                            try {
                                if (getActivity() != null && getView() != null) {
                                    if (getActivity() != null && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMessage).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the main and sub categories, appends the "All Products" entry, binds the category
     * drawer, handles the speed-test jump and asks for the survey.
     */
    private void loadCategoryItems() {
        if (getActivity() == null) {
            return;
        }
        // The only parameter is the encrypted device id, sent to API_PRODUCT joined with
        // API_GET_SHOP_CATEGORIES_ID.
        WebService.getInstance(getActivity()).accessPTCLServers(Util.checkAES256Encryption(Util.getDeviceID(getActivity())), getActivity(), UrlManager.API_PRODUCT + UrlManager.API_GET_SHOP_CATEGORIES_ID, "GET", "application/x-www-form-urlencoded", null,
                new ShopCatID(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // The server's main categories come first and the synthetic entry last,
                        // e.g. three categories give four drawer rows with "All Products" at index
                        // 3.
                        drawermDataSet = new ArrayList<>();
                        shopCatID = (ShopCatID) object;
                        drawermDataSet.addAll(shopCatID.getMainCategories());
                        // Only the title is set; the drawer click handler recognises this entry by
                        // its title, not by its id.
                        MainCategory showAll = new MainCategory();
                        showAll.setCatTitle("All Products");
                        drawermDataSet.add(showAll);
                        drawermAdapter = new DrawerCustomAdapter(drawermDataSet);
                        drawermRecyclerView.setAdapter(drawermAdapter);
                        if (getActivity() != null && getActivity() instanceof DashBoardActivity)
                            ((DashBoardActivity) getActivity()).getUserOrders();
                        // Scans for the first category titled "Internet" (case ignored) and stops
                        // there; if there is none, internetCatId keeps its earlier value and no
                        // jump happens.
                        for (MainCategory category :
                                drawermDataSet) {
                            if (category.getCatTitle().equalsIgnoreCase("Internet")) {
                                internetCatId = category.getCatId();

                                // The jump needs a nonzero Internet id and the activity flag, and
                                // the flag is cleared right away so the next load does not jump
                                // again.
                                if (getActivity() != null && internetCatId != 0 && ((DashBoardActivity) getActivity()).CAME_FROM_SPEED_TEST) {
                                    loadShop(internetCatId);
                                    ((DashBoardActivity) getActivity()).CAME_FROM_SPEED_TEST = false;
                                    removeButtonText(btnFilters, "Filters");
                                    // Keeps the sub-categories whose parent id equals the Internet
                                    // id, e.g. subs with parents 5, 7 and 5 and an Internet id of
                                    // 5 give two entries.
                                    subCategoryList = new ArrayList<>();
                                    for (int j = 0; j < shopCatID.getMainCategories().size(); j++) {
                                        int catID = shopCatID.getMainCategories().get(j).getCatId();
                                        if (internetCatId == catID) {
                                            for (int i = 0; i < shopCatID.getSubCategories().size(); i++) {
                                                if (catID == shopCatID.getSubCategories().get(i).getCatParentId())
                                                    subCategoryList.add(shopCatID.getSubCategories().get(i));
                                            }
                                        }
                                    }
                                    // When no sub-category matches, the filter drawer keeps its
                                    // earlier adapter.
                                    if (subCategoryList.size() > 0) {
                                        drawerSubCategoryAdapter = new DrawerSubCategoryAdapter(subCategoryList);
                                        drawerSubCategoriesRecyclerView.setAdapter(drawerSubCategoryAdapter);
                                    }
                                    txtCtegories.setText("Internet");
                                    btnFilters.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                        // The survey is requested after each successful category load until one
                        // survey request succeeds and sets the static isCreated.
                        if (!isCreated) {
                            loadSurvey();
                        }
                    }


                    // A server error on the category request only raises a popup; the drawer keeps
                    // whatever adapter it had.
                    @Override
                    public void onFailedServer(Object object) {
                        DefaultResponseError error = (DefaultResponseError) object;
                        if (getActivity() != null && getView() != null) {
                            if (getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }
                        }
                    }

                    // Local failures of the category request are ignored and leave the drawer as
                    // it was.
                    @Override
                    public void onFailedLocal(String errorMessage, String errorCode) {

                    }
                });
    }


    /**
     * Binds ProductModel entries to list_item_shop_list rows; loadOffers and loadShop hand it the
     * same list they store in the fragment's mDataSet.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<ProductModel> mDataSet;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder).
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView img_detail;
            private final TextView txt_title;
            private final TextView txt_detail;
            private final TextView txt_device_price;
            private final TextView txt_product_attributes_name;
            private final TextView txt_product_attributes_value;
            private final Button btn_see_details;
            private final TextView textView17;
            private final TextView textVi;
            private RatingBar ratingBar;

            ImageButton imageButton;

            public ViewHolder(View v) {
                super(v);
                // Row clicks do nothing; details open from the details button

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                txt_title = (TextView) v.findViewById(R.id.txt_title);
                txt_detail = (TextView) v.findViewById(R.id.txt_detail);
                txt_device_price = (TextView) v.findViewById(R.id.txt_device_price);
                txt_product_attributes_name = (TextView) v.findViewById(R.id.txt_product_attributes_name);
                txt_product_attributes_value = (TextView) v.findViewById(R.id.txt_product_attributes_value);
                img_detail = (ImageView) v.findViewById(R.id.img_detail);
                btn_see_details = (Button) v.findViewById(R.id.btn_see_details);
                textView17 = (TextView) v.findViewById(R.id.textView17);
                textVi = (TextView) v.findViewById(R.id.textVi);
                ratingBar = (RatingBar) v.findViewById(R.id.ratingBar_card);
                imageButton = (ImageButton) v.findViewById(R.id.imageButton_wishlist);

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
         * @param dataSet products to populate views to be used
         *                by RecyclerView.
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
        public void onBindViewHolder(CustomAdapter.ViewHolder viewHolder, final int position) {
            // Product fields arrive as strings and are parsed here, so a price or wishlist id that
            // is not numeric throws NumberFormatException while the row is bound.
            viewHolder.getTxt_title().setText(mDataSet.get(position).getProductTitle());

            // The product detail is HTML and is rendered in legacy mode, so its tags become styled
            // text.
            viewHolder.getTxt_detail().setText(HtmlCompat.fromHtml(mDataSet.get(position).getProductDetail(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // A zero discount price means no discount, so the normal price is shown, e.g. price
            // "1500" with discount "0" shows "Rs. 1500", and discount "1299.5" shows "Rs. 1299.5".
            if (Double.parseDouble(mDataSet.get(position).getProductDiscountPrice()) == 0 | Double.parseDouble(mDataSet.get(position).getProductDiscountPrice()) == 0) {
                viewHolder.getTxt_device_price().setText(String.format("Rs. %s", df.format(Double.parseDouble(mDataSet.get(position).getProductPrice()))));
            } else {
                viewHolder.getTxt_device_price().setText(String.format("Rs. %s", df.format(Double.parseDouble(mDataSet.get(position).getProductDiscountPrice()))));
            }

            // The rating bar only displays a value: it is not focusable or clickable, it acts as
            // an indicator, and its touch listener consumes every touch so the rating cannot
            // change.
            viewHolder.ratingBar.setRating((float) mDataSet.get(position).getProductRating());
            viewHolder.ratingBar.setFocusable(false);
            viewHolder.ratingBar.setClickable(false);
            viewHolder.ratingBar.setIsIndicator(true);
            viewHolder.ratingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            // The heart is off only when the favourite flag parses false and the wishlist id is 0;
            // Boolean.parseBoolean gives true only for "true" in any case, and either a true flag
            // or a nonzero id turns the heart on.
            int wishlistId = Integer.parseInt(mDataSet.get(position).getWishListID());
            if (!Boolean.parseBoolean(mDataSet.get(position).getIsFavorite()) && wishlistId == 0) {
                viewHolder.imageButton.setSelected(false);
                viewHolder.imageButton.setImageResource(R.drawable.heart_off);
            } else {
                viewHolder.imageButton.setSelected(true);
                viewHolder.imageButton.setImageResource(R.drawable.heart_on);
            }

            // The attribute texts are always hidden in this list.
            viewHolder.getTextVi().setVisibility(View.GONE);
            viewHolder.getTextView17().setVisibility(View.GONE);
            viewHolder.getTxt_product_attributes_name().setVisibility(View.GONE);
            viewHolder.getTxt_product_attributes_value().setVisibility(View.GONE);

            // Thumbnails are relative paths joined to SERVER_URL; an empty path skips loading and
            // leaves the view's current image in place.
            if (!mDataSet.get(position).getProductThumb().isEmpty()) {
                Picasso.get().load(UrlManager.SERVER_URL + mDataSet.get(position).getProductThumb()).into(viewHolder.getImg_detail());
            }


            // Opens ShopDetailFragment for this product, which counts as wishlisted whenever its
            // wishlist id is nonzero, whatever its favourite flag says.
            viewHolder.getBtn_see_details().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailFragment obj = new ShopDetailFragment();
                    loadFrag(obj, mDataSet.get(position), ((Integer.parseInt(mDataSet.get(position).getWishListID())) != 0));

                }
            });

        }


        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

    }

    /**
     * Lists sub-category titles in the filter panel; tapping one closes the drawer and reloads
     * products for that sub-category's id.
     */
    public class DrawerSubCategoryAdapter extends RecyclerView.Adapter<DrawerSubCategoryAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<SubCategory> subCategoryList;

        DrawerSubCategoryAdapter(List<SubCategory> list) {
            subCategoryList = list;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView18;

            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        drawer.closeDrawer(GravityCompat.END, true);
                        // getAdapterPosition gives the row's index at tap time, and loadShop's
                        // success then marks the Categories button with the check icon.
                        loadShop(subCategoryList.get(getAdapterPosition()).getCatId());
                        drawer.closeDrawer(GravityCompat.END, true);
                    }
                });
                textView18 = (TextView) v.findViewById(R.id.textView18);
            }

            TextView getTextView18() {
                return textView18;
            }
        }


        @Override
        public DrawerSubCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_drawer, viewGroup, false);

            return new DrawerSubCategoryAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DrawerSubCategoryAdapter.ViewHolder viewHolder, final int position) {
            viewHolder.getTextView18().setText(subCategoryList.get(position).getCatTitle());
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return subCategoryList.size();
        }

    }

    /**
     * Lists main categories with an icon chosen by title; a tap either reloads all products or
     * loads one category and rebuilds the sub-category filter list.
     */
    public class DrawerCustomAdapter extends RecyclerView.Adapter<DrawerCustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<MainCategory> mDataSet;
        private List<GetShopResponseModel.Products> mProductDataSet;


        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder).
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView18;
            private ImageView ivCategory;

            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        drawer.closeDrawer(GravityCompat.END, true);
                        // The synthetic entry is recognised by its title: it reloads the full
                        // list, restores the "Shop" heading and the plain "Categories" label, and
                        // hides the Filters button.
                        if (mDataSet.get(getAdapterPosition()).getCatTitle().equalsIgnoreCase("All Products")) {
                            loadOffers();
                            txtCtegories.setText("Shop");
                            removeButtonText(btnCtegories, "Categories");
                            btnFilters.setVisibility(View.GONE);

                        } else {

                            // categoryId is saved first because the reset button and the
                            // sub-category scan below both read it.
                            categoryId = mDataSet.get(getAdapterPosition()).getCatId();
                            loadShop(mDataSet.get(getAdapterPosition()).getCatId());

                            drawer.closeDrawer(GravityCompat.END, true);

                            // Fill the filter drawer with the sub categories of the chosen category
                            removeButtonText(btnFilters, "Filters");
                            // The same scan as the Internet jump: it keeps the sub-categories of
                            // the static shopCatID whose parent id equals the chosen category id.
                            subCategoryList = new ArrayList<>();
                            for (int j = 0; j < shopCatID.getMainCategories().size(); j++) {
                                int catID = shopCatID.getMainCategories().get(j).getCatId();
                                if (categoryId == catID) {
                                    for (int i = 0; i < shopCatID.getSubCategories().size(); i++) {
                                        if (catID == shopCatID.getSubCategories().get(i).getCatParentId())
                                            subCategoryList.add(shopCatID.getSubCategories().get(i));
                                    }
                                }
                            }
                            // When the chosen category has no sub-categories, the filter panel
                            // keeps its earlier adapter.
                            if (subCategoryList.size() > 0) {
                                drawerSubCategoryAdapter = new DrawerSubCategoryAdapter(subCategoryList);
                                drawerSubCategoriesRecyclerView.setAdapter(drawerSubCategoryAdapter);
                            }
                            txtCtegories.setText(mDataSet.get(getAdapterPosition()).getCatTitle());
                            btnFilters.setVisibility(View.VISIBLE);
                        }

                    }
                });
                textView18 = (TextView) v.findViewById(R.id.textView18);
                ivCategory = (ImageView) v.findViewById(R.id.ivCategory);
            }

            public TextView getTextView18() {
                return textView18;
            }

            public ImageView getIvCategory() {
                return ivCategory;
            }
        }

        /**
         * Initialize the dataset of the Adapter.
         *
         * @param dataSet categories to populate views to be used
         *                by RecyclerView.
         */
        public DrawerCustomAdapter(List<MainCategory> dataSet) {
            mDataSet = dataSet;
        }

        public DrawerCustomAdapter(List<GetShopResponseModel.Products> dataSet, List<MainCategory> dataSet1) {
            mProductDataSet = dataSet;
            mDataSet = dataSet1;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public DrawerCustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_drawer, viewGroup, false);

            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(DrawerCustomAdapter.ViewHolder viewHolder, final int position) {

            // Titles and icons come from the static drawermDataSet while getItemCount uses this
            // adapter's own list; each construction in this class passes drawermDataSet, so both
            // refer to the same entries.
            TextView textView = viewHolder.getTextView18();
            textView.setText(drawermDataSet.get(position).getCatTitle());
            textView.setGravity(Gravity.CENTER);
            ImageView imageView = viewHolder.getIvCategory();
            imageView.setVisibility(View.VISIBLE);
            // Icons exist only for the titles Smart TV, Internet, Phone and All Products (case
            // ignored); any other title keeps the image the recycled row already holds.
            if (drawermDataSet.get(position).getCatTitle().equalsIgnoreCase("Smart TV")) {
                imageView.setImageResource(R.drawable.ic_latest_offers_smart_tv);
            } else if (drawermDataSet.get(position).getCatTitle().equalsIgnoreCase("Internet")) {
                imageView.setImageResource(R.drawable.ic_latest_offer_wifi);
            } else if (drawermDataSet.get(position).getCatTitle().equalsIgnoreCase("Phone")) {
                imageView.setImageResource(R.drawable.ic_latest_offers_phone);
            } else if (drawermDataSet.get(position).getCatTitle().equalsIgnoreCase("All Products")) {
                imageView.setImageResource(R.drawable.ic_show_all);
            }

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

    }

    /**
     * Opens a detail fragment for one product, passing it serialised under "product_detail" and
     * the wishlist flag under "is_wishlist"; nothing happens while the activity reports
     * transactions unsafe.
     */
    private void loadFrag(Fragment frag, ProductModel model, boolean isWishlist) {
        // Only commit while fragment transactions are safe
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        // With no network connection and an attached activity and view, a popup is shown instead;
        // if the view is already gone, the transaction path runs.
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
        } else {
            FragmentManager frag_manager;
            frag_manager = getActivity().getSupportFragmentManager();

            FragmentTransaction transaction = frag_manager.beginTransaction();
            // The first pair animates the forward navigation, and the reverse pair plays when the
            // back stack pops.
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            Bundle bundle = new Bundle();
            bundle.putSerializable("product_detail", model);
            bundle.putBoolean("is_wishlist", isWishlist);


            frag.setArguments(bundle);

            // replace swaps the fragment in the content container, tagged with its class name, and
            // addToBackStack lets Back return here; because rootView and mAdapter are kept, the
            // list comes back without a new fetch.
            transaction.replace(R.id.content_container, frag, frag.getClass().getName());
            transaction.addToBackStack(null);

            transaction.commit();

        }
    }

    /**
     * The same transaction for a category screen, passing the id, name and icon under
     * "category_id", "category_name" and "category_icon"; this variant makes no network check.
     */
    private void loadFrag(Fragment frag, int categoryId, String categoryName, String icon) {
        // Only commit while fragment transactions are safe
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        FragmentManager frag_manager;
        frag_manager = getActivity().getSupportFragmentManager();

        FragmentTransaction transaction = frag_manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", categoryId);
        bundle.putString("category_name", categoryName);
        bundle.putString("category_icon", icon);


        frag.setArguments(bundle);

        transaction.replace(R.id.content_container, frag, frag.getClass().getName());
        transaction.addToBackStack(null);

        transaction.commit();

    }

    private LinearLayoutManager drawerSubCategoriesLayoutManager;

    /**
     * Replaces the last character of the label with a check-circle image, which is why callers
     * pass a trailing space, e.g. "Categories " shows "Categories" followed by the icon.
     */
    private void setButtonText(Button v, String string) {
        final SpannableStringBuilder str = new SpannableStringBuilder(string);
        str.setSpan(new ImageSpan(getActivity(), R.drawable.ic_check_circle_shop), string.length() - 1, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swis721mdbt));
        v.setText(str);
    }

    /**
     * Rebuilds the label as plain text with the same font, replacing a check-icon label set
     * earlier by setButtonText.
     */
    private void removeButtonText(Button v, String string) {
        final SpannableStringBuilder str = new SpannableStringBuilder(string);
        str.setSpan(null, string.length() - 1, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.swis721mdbt));
        v.setText(str);
    }

    /**
     * Loads products for one category or sub-category id; the path joins the encrypted device id,
     * the numeric id and the encrypted token with slashes, e.g. id 42 sits in the middle segment.
     */
    private void loadShop(int categoryId) {
        if (getActivity() == null) {
            return;
        }
        dialog = Util.getInstance().showLoading(getActivity(), dialog);
        // The token is the user's email when the user type is "USER_LOGIN" and the device id
        // otherwise.
        String authorizationToken = User.getUserType() != null && User.getUserType().equals("USER_LOGIN") ? User.getInstance().getUsr_email() : Util.getDeviceID(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers(Util.checkAES256Encryption(Util.getDeviceID(getActivity())) + "/" + categoryId + "/" + Util.checkAES256Encryption(authorizationToken), getActivity(), UrlManager.API_GET_PRODUCT_BY_CATEGORIES, "GET", "application/x-www-form-urlencoded", null,
                new GetShopResponseModelReplica(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        Util.getInstance().hidePopup(getActivity(), dialog);
                        // Only a missing category list starts loadCategoryItems here; unlike
                        // loadOffers, the speed-test flag is not checked.
                        if (drawermDataSet == null) {
                            loadCategoryItems();
                        } else {
                            drawermAdapter = new DrawerCustomAdapter(drawermDataSet);
                            drawermRecyclerView.setAdapter(drawermAdapter);
                        }
                        GetShopResponseModelReplica model = (GetShopResponseModelReplica) object;
                        mDataSet = model.getListModelDetail();
                        mAdapter = new CustomAdapter(mDataSet);
                        mRecyclerView.setAdapter(mAdapter);
                        emptyListText.setVisibility(View.INVISIBLE);
                        ((TextView) rootView.findViewById(R.id.textView7)).setText(String.format("We found %d option(s) for you", mDataSet.size()));

                        // A successful load marks the Categories button with the check icon, which
                        // replaces the trailing space.
                        setButtonText(btnCtegories,
                                "Categories ");


                    }

                    @Override
                    public void onFailedServer(Object object) {
                        Util.getInstance().hidePopup(getActivity(), dialog);
                        DefaultResponseError error = (DefaultResponseError) object;
                        // A server error code of "ESP0002" (case ignored) shows no popup; any
                        // other server error does.
                        if (!error.getData().getError_code().equalsIgnoreCase("ESP0002")) {
                            if (getActivity() != null && getView() != null) {
                                if (getActivity() != null && getView() != null) {
                                    Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String errorCode) {
                        Util.getInstance().hidePopup(getActivity(), dialog);
                        // An "Empty" local error clears the list, shows the empty message and
                        // changes the header, and the error popup is then shown as for any other
                        // local failure.
                        if (errorCode.equalsIgnoreCase("Empty")) {
                            ((TextView) rootView.findViewById(R.id.textView7)).setText("No products found");

                            mRecyclerView.setAdapter(null);
                            emptyListText.setVisibility(View.VISIBLE);
                            emptyListText.setText("No item(s) found");

                        }
                        if (getActivity() != null && getView() != null) {
                            if (getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMessage).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Posts a survey request for the shop screen with the user id, or "0" for users who are not
     * logged in, and the stored nonce, which defaults to "" when none is stored.
     */
    void loadSurvey() {
        SurveyRequestModelScreen model;
        if (User.getInstance().getUserType().equals("USER_LOGIN")) {
            String userID = User.getInstance().getUsr_id();
            String user_nonce = preferences.getString("user_nonce", "");
            SurveyRequestModelScreen.Data data = new SurveyRequestModelScreen.Data(userID, user_nonce, "MOB_Android", "shop");
            model = new SurveyRequestModelScreen(data);
        } else {
            String user_nonce = preferences.getString("user_nonce", "");
            SurveyRequestModelScreen.Data data = new SurveyRequestModelScreen.Data("0", user_nonce, "MOB_Android", "shop");
            model = new SurveyRequestModelScreen(data);
        }

        // Survey failures are ignored, so isCreated stays false and the next successful category
        // load asks again.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/user/survey?action=general", "POST", "application/x-www-form-urlencoded", model,
                new SurveyResposeModel(), new DefaultResponseError(),
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        SurveyResposeModel model = (SurveyResposeModel) object;
                        isCreated = true;
                        // The returned nonce replaces the stored one; apply writes it in the
                        // background, and the next survey request reads it from the same
                        // preferences.
                        editor.putString("user_nonce", model.getData().getUser_nonce());
                        editor.apply();
                        // The survey is shown from the URL in the response.
                        Util.getInstance().showSurvey(getActivity(), model.getData().getSvy_url());

                    }

                    @Override
                    public void onFailedServer(Object object) {
                        DefaultResponseError model = (DefaultResponseError) object;
                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String errorCode) {

                    }
                });
    }

    /**
     * Returns the name of the back stack entry just below the top; with fewer than two entries the
     * index is negative and getBackStackEntryAt throws, and entries pushed by loadFrag have a null
     * name because addToBackStack(null) is used.
     */
    private String getCallerFragment() {
        return getActivity().getSupportFragmentManager().getBackStackEntryAt(getActivity().getSupportFragmentManager().getBackStackEntryCount() - 2).getName();
    }
}
