/*
 * Shows the details of one wish-listed product and lets the user remove it from the wish list or
 * add it to a cart. onCreate reads the product id from the arguments, and onCreateView builds the
 * views and sets up three lists. setData must then be called with a server response; it fills the
 * texts, image, package list and payment list from the first product. The package and payment
 * adapters each keep one checked radio row, and addToCart later reads the checked rows back from
 * the lists' child views to build its request. Add to cart runs as a chain of server calls,
 * getUserOrders then showCartIfAvailable then addToCart, and stores the returned order id in the
 * default shared preferences.
 */
package com.zendaza.main.frags.home.my_account.wish_list;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.AddItemToCartRequestModel;
import com.zendaza.main.model.request.AddItemToExistingCartRequestModel;
import com.zendaza.main.model.request.GetCartRequestModel;
import com.zendaza.main.model.request.GetPendingOrdersRequestModel;
import com.zendaza.main.model.request.RemoveFromWishListRequestModel;
import com.zendaza.main.model.response.AddItemToCartResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetCartResponseModel;
import com.zendaza.main.model.response.GetPendingOrdersResponseModel;
import com.zendaza.main.model.response.GetWishListDetailsResponseModel;
import com.zendaza.main.model.response.RemoveFromWishListResponseModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WishListDetailFragment extends Fragment {

    /**
     * Records which kind of layout manager each list uses. The shown code only ever assigns
     * LINEAR_LAYOUT_MANAGER, including for the horizontal recommended list.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Loaded in each onCreateView and shared by the details toggle and the package description
     * panel. animationUp plays when a panel is hidden and animationDown when it is shown.
     */
    private Animation animationUp, animationDown;

    /**
     * Last response passed to setData, null until then. The add-to-cart guard and every addToCart
     * request read product 0 from it.
     */
    private GetWishListDetailsResponseModel getWishListDetailsResponseModel;

    private View rootView;
    /**
     * Read from the "priduct_id" argument and null when there are no arguments. removeFromWishList
     * passes it to Integer.parseInt, which throws NumberFormatException on null or non-numeric
     * text.
     */
    private String productID;

    SharedPreferences preferences;
    /**
     * Editor over the default shared preferences, created in onCreateView. The addToCart success
     * callbacks write the returned order id through it.
     */
    SharedPreferences.Editor editor;

    /**
     * Panel holding txt_package_details; a click on any package row toggles it.
     */
    private ConstraintLayout packageDetailView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The key is spelled "priduct_id", so the id must be stored under exactly that key or
            // productID stays null.
            productID = bundle.getString("priduct_id", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wish_list_details, container, false);

        // The animations, and the preferences below, are loaded through the application context
        // returned by FacebookSdk rather than through the activity.
        animationUp = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.slide_down);

        // All three lists must exist in fragment_wish_list_details. setData and the selection
        // helpers reach them only through these fields, so setData must not run before this
        // method.
        mRecyclerViewPackages = (RecyclerView) rootView.findViewById(R.id.recycler_view_packages);
        mRecyclerViewPaymentMethod = (RecyclerView) rootView.findViewById(R.id.recycler_view_payment_methods);
        mRecyclerViewRecommendedList = (RecyclerView) rootView.findViewById(R.id.recycler_view_recommended);

        packageDetailView = (ConstraintLayout) rootView.findViewById(R.id.package_detail_view);

        preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        editor = preferences.edit();

        final ConstraintLayout expandableTextView = (ConstraintLayout) rootView.findViewById(R.id.expand_view);
        final TextView buttonToggle = (TextView) rootView.findViewById(R.id.txt_expand);
        // The direction is decided by isShown, which is true only when the panel and all its
        // ancestors are visible. A visible panel is hidden with the slide-up animation and the "+"
        // label. Otherwise the panel is shown with slide-down and the "-" label.
        buttonToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the text view is visible
                if (expandableTextView.isShown()) {
                    // Set the toggle button text to expand : "+"
                    buttonToggle.setText("+ Show more details");
                    // Collapse with animation
                    expandableTextView.setVisibility(View.GONE);
                    expandableTextView.startAnimation(animationUp);
                } else {

                    // Set the toggle button text to collapse : "-"
                    buttonToggle.setText(" -  Show more details");
                    // Expand with animation
                    expandableTextView.setVisibility(View.VISIBLE);
                    expandableTextView.startAnimation(animationDown);
                }
            }
        });


        // Remove sends productID straight away and does not depend on setData having run.
        Button btnRemove = (Button) rootView.findViewById(R.id.btn_remove);
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeFromWishList();
            }
        });

        Button btnAddToCart = (Button) rootView.findViewById(R.id.btn_add_to_cart);
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model stays null until setData runs, and in that case the alert is shown
                // instead. A missing or empty product list also shows the alert.
                if (getWishListDetailsResponseModel != null && getWishListDetailsResponseModel.getData().getProducts() != null && !getWishListDetailsResponseModel.getData().getProducts().isEmpty() && !getWishListDetailsResponseModel.getData().getProducts().get(0).isDisable_add_to_shopping_cart_option()) {
                    // Starts the three-call chain. The selected package and payment rows are read
                    // only at its end, inside addToCart, so the radio state at that moment is what
                    // gets sent.
                    getUserOrders();
                } else {
                    Util.getInstance()
                            .showValidatorPopup(getActivity(), "Alert!", "Not Available")
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                }

            }
        });

        // Packages and payment methods are listed vertically. Nested scrolling is switched off for
        // each list, and each list starts at its first row.
        mRecyclerViewPackages.setNestedScrollingEnabled(false);
        mLayoutManagerPackage = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerTypePakage = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerViewPackages.setLayoutManager(mLayoutManagerPackage);
        mRecyclerViewPackages.scrollToPosition(0);


        mRecyclerViewPaymentMethod.setNestedScrollingEnabled(false);
        mLayoutManagerPaymentMethod = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerTypePaymentMethod = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerViewPaymentMethod.setLayoutManager(mLayoutManagerPaymentMethod);
        mRecyclerViewPaymentMethod.scrollToPosition(0);

        mRecyclerViewRecommendedList.setNestedScrollingEnabled(false);
        // Only the recommended list scrolls horizontally; false keeps the normal item order.
        mLayoutManagerRecommendedList = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mCurrentLayoutManagerTypeRecommendedList = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerViewRecommendedList.setLayoutManager(mLayoutManagerRecommendedList);
        mRecyclerViewRecommendedList.scrollToPosition(0);

        return rootView;
    }

    //Packages List
    protected RecyclerView.LayoutManager mLayoutManagerPackage;
    /**
     * Replaced on every setData call by a new adapter over product 0's packages.
     */
    protected CustomPackageAdapter mAdapterPackage;
    protected RecyclerView mRecyclerViewPackages;
    protected LayoutManagerType mCurrentLayoutManagerTypePakage;
    private List<GetWishListDetailsResponseModel.Packages> mDataSetPakage;
    /**
     * Adapter for product 0's packages. Each row is a radio button labelled with the package name.
     * selectedPosition decides which row is checked on bind and starts at 0, so the first package
     * counts as chosen until the user taps another one.
     */
    public class CustomPackageAdapter extends RecyclerView.Adapter<CustomPackageAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<GetWishListDetailsResponseModel.Packages> mDataSet;

        private int selectedPosition = 0;

        public CustomPackageAdapter(List<GetWishListDetailsResponseModel.Packages> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list_package, viewGroup, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // Picks the background shape by position so the rows read as one rounded block. With a
            // single row the fully rounded shape is used; otherwise the first row is top-rounded,
            // the last bottom-rounded and the rest plain. For 3 rows: row 0 top, row 1 plain, row
            // 2 bottom. The size check comes first because with one row, position 0 is also the
            // last.
            if (mDataSet.size() == 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_round_bg);
            } else if (position == 0) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_top_round_bg);
            } else if (position == (mDataSet.size() - 1)) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bottom_round_bg);
            } else {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bg);
            }
            // Each bind sets the check state from selectedPosition, overriding whatever state a
            // recycled row carried.
            viewHolder.getRadioButton().setChecked(position == selectedPosition);

            viewHolder.getRadioButton().setText(mDataSet.get(position).getName());
            // Tapping the row label both toggles the description panel and selects this package.
            viewHolder.getBtnItm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The panel toggles whichever row is tapped. With the panel open, tapping a
                    // different package hides it rather than swapping in that package's
                    // description.
                    if (packageDetailView.isShown()) {
                        packageDetailView.setVisibility(View.GONE);
                        packageDetailView.startAnimation(animationUp);
                    } else {
                        // The description text is filled only when the panel opens, and comes from
                        // the tapped row's package.
                        TextView txtPackageDetails = (TextView) rootView.findViewById(R.id.txt_package_details);
                        txtPackageDetails.setText(mDataSet.get(position).getDescription());
                        packageDetailView.setVisibility(View.VISIBLE);
                        packageDetailView.startAnimation(animationDown);
                    }
                    // Each row has its own RadioGroup, so checking one row never unchecks another.
                    // The laid-out rows are therefore unchecked by hand before the new position is
                    // recorded.
                    clerSelectedRadioButton(mDataSet.size(), mRecyclerViewPackages);
                    selectedPosition = position;

                    viewHolder.getRadioGroup().clearCheck();
                    viewHolder.getRadioButton().setChecked(true);

                    // A full rebind applies the new selectedPosition to every row, including rows
                    // that scroll back into view later, so only that row ends up checked.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final RadioButton radioButton;
            private final ConstraintLayout background;
            private final TextView btnItm;
            private final RadioGroup radioGroup;

            /**
             * Row views are looked up once per holder. The row layout must contain btn_radio,
             * background, btn_itm and radioGroup.
             */
            public ViewHolder(View v) {
                super(v);

                radioButton = (RadioButton) v.findViewById(R.id.btn_radio);
                background = (ConstraintLayout) v.findViewById(R.id.background);
                btnItm = (TextView) v.findViewById(R.id.btn_itm);
                radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }

            public TextView getBtnItm() {
                return btnItm;
            }

            public RadioGroup getRadioGroup() {
                return radioGroup;
            }

            public RadioButton getRadioButton() {
                return radioButton;
            }

            public ConstraintLayout getBackground() {
                return background;
            }
        }

    }

    //Packages List

    //Payment Method List
    protected RecyclerView.LayoutManager mLayoutManagerPaymentMethod;
    protected CustomPaymentMethodAdapter mAdapterPaymentMethod;
    protected RecyclerView mRecyclerViewPaymentMethod;
    protected LayoutManagerType mCurrentLayoutManagerTypePaymentMethod;
    private List<GetWishListDetailsResponseModel.PaymentType> mDataSetPaymentMethod;
    /**
     * Same single-selection behaviour as the package adapter, over product 0's payment types and
     * labelled by getLabel, but without the description panel.
     */
    public class CustomPaymentMethodAdapter extends RecyclerView.Adapter<CustomPaymentMethodAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<GetWishListDetailsResponseModel.PaymentType> mDataSet;

        private int selectedPosition = 0;

        public CustomPaymentMethodAdapter(List<GetWishListDetailsResponseModel.PaymentType> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Reuses the package row layout. Because of this, both lists hold a btn_radio view,
            // which getSelectedRadioButton and clerSelectedRadioButton look up by that id.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list_package, viewGroup, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // Same shape rule as the package list: one row fully rounded, first row top-rounded,
            // last row bottom-rounded, others plain.
            if (mDataSet.size() == 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_round_bg);
            } else if (position == 0) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_top_round_bg);
            } else if (position == (mDataSet.size() - 1)) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bottom_round_bg);
            } else {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bg);
            }
            viewHolder.getRadioButton().setChecked(position == selectedPosition);
            viewHolder.getRadioButton().setText(mDataSet.get(position).getLabel());
            viewHolder.getBtnItm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Unchecks the laid-out rows, since each sits in its own RadioGroup, records
                    // the tapped position, then rebinds all rows from it.
                    clerSelectedRadioButton(mDataSet.size(), mRecyclerViewPaymentMethod);
                    selectedPosition = position;

                    viewHolder.getRadioGroup().clearCheck();
                    viewHolder.getRadioButton().setChecked(true);

                    notifyDataSetChanged();

                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final RadioButton radioButton;
            private final ConstraintLayout background;
            private final TextView btnItm;
            private final RadioGroup radioGroup;

            public ViewHolder(View v) {
                super(v);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                radioButton = (RadioButton) v.findViewById(R.id.btn_radio);
                background = (ConstraintLayout) v.findViewById(R.id.background);
                btnItm = (TextView) v.findViewById(R.id.btn_itm);
                radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);

            }

            public TextView getBtnItm() {
                return btnItm;
            }

            public RadioGroup getRadioGroup() {
                return radioGroup;
            }

            public RadioButton getRadioButton() {
                return radioButton;
            }

            public ConstraintLayout getBackground() {
                return background;
            }
        }


    }
    //Payment Method List

    //Recommended List
    protected RecyclerView.LayoutManager mLayoutManagerRecommendedList;
    protected CustomRecommendedListAdapter mAdapterRecommendedList;
    protected RecyclerView mRecyclerViewRecommendedList;
    protected LayoutManagerType mCurrentLayoutManagerTypeRecommendedList;
    private List<String> mDataSetRecommendedList;
    /**
     * Inflates one list_item_wish_list row per string in the data set. onBindViewHolder sets
     * nothing, so each row shows only the layout's own content.
     */
    public class CustomRecommendedListAdapter extends RecyclerView.Adapter<CustomRecommendedListAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<String> mDataSet;

        public CustomRecommendedListAdapter(List<String> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list, viewGroup, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View v) {
                super(v);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            }

        }
    }
    //Recommended List

    void removeFromWishList() {
        // Removes this product for the current user. The user id and productID are both parsed to
        // int while building the request. The call is asynchronous, and its outcome reaches the
        // user only through the popups in the callback.
        WebService.getInstance(getActivity())
                .accessPTCLServers("", getActivity(),
                        Constants.BASE_URL + "/user/wishlist/?action=remove",
                        "POST",
                        "application/x-www-form-urlencoded",
                        new RemoveFromWishListRequestModel(
                                new RemoveFromWishListRequestModel.Data(
                                        Integer.parseInt(User.getInstance().getUsr_id()),
                                        Integer.parseInt(productID)
                                )
                        ),
                        new RemoveFromWishListResponseModel(),
                        new DefaultResponseError(),
                        "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object object) {
                                final RemoveFromWishListResponseModel removeFromWishListResponseModel = (RemoveFromWishListResponseModel) object;
                                // The success popup shows the message from the response data. The
                                // screen itself is left unchanged, and tapping the popup only
                                // hides it.
                                Util.getInstance()
                                        .showSuccessPopup(getActivity(), "Success!", removeFromWishListResponseModel.getData().getMsg())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }

                            @Override
                            public void onFailedServer(Object object) {
                                // A server-side failure carries its own code and message in the
                                // error model, and they are shown as given.
                                final DefaultResponseError error = (DefaultResponseError) object;
                                Util.getInstance()
                                        .showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }

                            @Override
                            public void onFailedLocal(final String error, final String error_code) {
                                // A local failure arrives as plain strings. They are passed as
                                // code then message, the same order the server branch uses for the
                                // error model's fields.
                                Util.getInstance()
                                        .showErrorPopup(getActivity(), error_code, error)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });

                                error_code.equals("Oopz!");
                                Util.getInstance()
                                        .showErrorPopup(getActivity(), error_code, error)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });

                            }
                        });
    }


    /**
     * Fills the screen from the first product of the response, and must run after onCreateView
     * because it finds views through rootView. The response is stored before the product check, so
     * a response with no products still replaces the old one, and add to cart then shows the
     * alert.
     */
    void setData(GetWishListDetailsResponseModel rawResponseModel) {
        this.getWishListDetailsResponseModel = rawResponseModel;

        if (rawResponseModel.getData().getProducts() != null && rawResponseModel.getData().getProducts().size() > 0) {
            GetWishListDetailsResponseModel.Products products = rawResponseModel.getData().getProducts().get(0);
            ImageView imgDetail = (ImageView) rootView.findViewById(R.id.img_detail);
            // getDetail_image must not return null here. An empty string skips loading and leaves
            // the image view as it was.
            if (!products.getDetail_image().isEmpty()) {
                Picasso.get().load(products.getDetail_image()).into(imgDetail);
            }
            TextView txtProductName = (TextView) rootView.findViewById(R.id.txt_product_name);
            txtProductName.setText(products.getProduct_name());
            TextView txtShortDescription = (TextView) rootView.findViewById(R.id.txt_short_description);
            txtShortDescription.setText(products.getShort_description());
            TextView txtDetailDescription = (TextView) rootView.findViewById(R.id.txt_detail_description);
            txtDetailDescription.setText(products.getDetail_description());
            TextView txtDeliveryMethodDescription = (TextView) rootView.findViewById(R.id.txt_delivery_method_description);
            txtDeliveryMethodDescription.setText(products.getDelivery_method_description());
            TextView txtPriceDescription = (TextView) rootView.findViewById(R.id.txt_price_description);
            txtPriceDescription.setText(products.getPrice_description());
            TextView txtBiometricVerificationDescription = (TextView) rootView.findViewById(R.id.txt_biometric_verification_description);
            txtBiometricVerificationDescription.setText(products.getBiometric_verification_description());
            TextView txtDevicePrice = (TextView) rootView.findViewById(R.id.txt_device_price);
            // The price is shown as raw text after the "Rs. " prefix, with no formatting.
            txtDevicePrice.setText("Device Price : Rs. " + products.getPrice());

            // New adapters start with selectedPosition 0, so each fresh response selects the first
            // package and the first payment type.
            mAdapterPackage = new CustomPackageAdapter(products.getPackages());
            mRecyclerViewPackages.setAdapter(mAdapterPackage);

            mAdapterPaymentMethod = new CustomPaymentMethodAdapter(products.getPayment_type());
            mRecyclerViewPaymentMethod.setAdapter(mAdapterPaymentMethod);
        }
    }

    /**
     * Adds product 0, with the checked payment type and package, to a cart. isOld true sends the
     * existing-order request including orderID. isOld false sends the new-cart request and does
     * not read orderID. The selected rows are found by getSelectedRadioButton at the moment this
     * runs, so the request reflects the radio buttons checked in the laid-out rows.
     */
    void addToCart(boolean isOld, final int orderID) {
        if (isOld) {
            WebService.getInstance(getActivity())
                    .accessPTCLServers("", getActivity(),
                            Constants.BASE_URL + "/shop/order/product/",
                            "POST",
                            "application/x-www-form-urlencoded",
                            new AddItemToExistingCartRequestModel(
                                    new AddItemToExistingCartRequestModel.Data(
                                            Integer.parseInt(getWishListDetailsResponseModel.getData().getProducts().get(0).getProduct_id()),
                                            Integer.parseInt(getWishListDetailsResponseModel.getData().getProducts().get(0).getPayment_type().get(getSelectedRadioButton(getWishListDetailsResponseModel.getData().getProducts().get(0).getPayment_type().size(), mRecyclerViewPaymentMethod)).getValue()),
                                            Integer.parseInt(getWishListDetailsResponseModel.getData().getProducts().get(0).getPackages().get(getSelectedRadioButton(getWishListDetailsResponseModel.getData().getProducts().get(0).getPackages().size(), mRecyclerViewPackages)).getId()),
                                            Integer.parseInt(User.getInstance().getUsr_id()),
                                            orderID,
                                            "MOB_Android"
                                    )
                            ),
                            new AddItemToCartResponseModel(),
                            new DefaultResponseError(),
                            "JOB", new AccessPTCLServerCallBack() {
                                @Override
                                public void onSuccess(Object object) {
                                    final AddItemToCartResponseModel addItemToCartResponseModel = (AddItemToCartResponseModel) object;

                                    // The returned order id is stored under a key that depends on
                                    // the login kind: "val_shop_id_g" for GUEST_LOGIN and
                                    // "val_shop_id_u" for USER_LOGIN. Any other or null user type
                                    // stores nothing. commit writes synchronously before the popup
                                    // appears.
                                    if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                        editor.putInt("val_shop_id_g", addItemToCartResponseModel.getData().getShp_ord_id());
                                        editor.commit();
                                    } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                                        editor.putInt("val_shop_id_u", addItemToCartResponseModel.getData().getShp_ord_id());
                                        editor.commit();
                                    }

                                    // The success popup carries an empty message, and tapping it
                                    // only hides it.
                                    Util.getInstance()
                                            .showSuccessPopup(getActivity(), "Success!", "")
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }

                                @Override
                                public void onFailedServer(Object object) {
                                    final DefaultResponseError error = (DefaultResponseError) object;
                                    // The server error model's code and message are shown
                                    // unchanged. Nothing is stored, so any earlier order id in the
                                    // preferences stays as it was.
                                    Util.getInstance()
                                            .showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError())
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }

                                @Override
                                public void onFailedLocal(final String error, final String error_code) {
                                    Util.getInstance()
                                            .showErrorPopup(getActivity(), error_code, error)
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }
                            });
        } else {
            // New-cart branch: same product, payment and package fields as the existing-order
            // branch, but with no order id.
            WebService.getInstance(getActivity())
                    .accessPTCLServers("", getActivity(),
                            Constants.BASE_URL + "/shop/order/product/",
                            "POST",
                            "application/x-www-form-urlencoded",
                            new AddItemToCartRequestModel(
                                    new AddItemToCartRequestModel.Data(
                                            Integer.parseInt(getWishListDetailsResponseModel.getData().getProducts().get(0).getProduct_id()),
                                            Integer.parseInt(getWishListDetailsResponseModel.getData().getProducts().get(0).getPayment_type().get(getSelectedRadioButton(getWishListDetailsResponseModel.getData().getProducts().get(0).getPayment_type().size(), mRecyclerViewPaymentMethod)).getValue()),
                                            Integer.parseInt(getWishListDetailsResponseModel.getData().getProducts().get(0).getPackages().get(getSelectedRadioButton(getWishListDetailsResponseModel.getData().getProducts().get(0).getPackages().size(), mRecyclerViewPackages)).getId()),
                                            Integer.parseInt(User.getInstance().getUsr_id()),
                                            "MOB_Android"
                                    )
                            ),
                            new AddItemToCartResponseModel(),
                            new DefaultResponseError(),
                            "JOB", new AccessPTCLServerCallBack() {
                                @Override
                                public void onSuccess(Object object) {
                                    final AddItemToCartResponseModel addItemToCartResponseModel = (AddItemToCartResponseModel) object;

                                    // Same per-login-kind storage of the new order id as in the
                                    // existing-order branch.
                                    if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                        editor.putInt("val_shop_id_g", addItemToCartResponseModel.getData().getShp_ord_id());
                                        editor.commit();
                                    } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                                        editor.putInt("val_shop_id_u", addItemToCartResponseModel.getData().getShp_ord_id());
                                        editor.commit();
                                    }

                                    Util.getInstance()
                                            .showSuccessPopup(getActivity(), "Success!", "")
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }

                                @Override
                                public void onFailedServer(Object object) {
                                    final DefaultResponseError error = (DefaultResponseError) object;
                                    Util.getInstance()
                                            .showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError())
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }

                                @Override
                                public void onFailedLocal(final String error, final String error_code) {
                                    Util.getInstance()
                                            .showErrorPopup(getActivity(), error_code, error)
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }
                            });
        }
    }


    /**
     * First step of the add-to-cart flow. When the server returns a pending order, its id goes to
     * showCartIfAvailable and the item is then added to that order. A server failure is treated as
     * having no pending order and starts a new cart. A local failure ends the flow with an error
     * popup.
     */
    void getUserOrders() {
        // Asks for the user's pending order, sending only the user id parsed to int.
        WebService.getInstance(getActivity())
                .accessPTCLServers("", getActivity(),
                        Constants.BASE_URL + "/shop/order/?action=get_pending_order",
                        "POST",
                        "application/x-www-form-urlencoded",
                        new GetPendingOrdersRequestModel(
                                new GetPendingOrdersRequestModel.Data(
                                        Integer.parseInt(User.getInstance().getUsr_id())
                                )
                        ),
                        new GetPendingOrdersResponseModel(),
                        new DefaultResponseError(),
                        "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object object) {
                                final GetPendingOrdersResponseModel getPendingOrdersResponseModel = (GetPendingOrdersResponseModel) object;
                                // The pending order's id is passed on to be checked before any
                                // item is added to it.
                                showCartIfAvailable(getPendingOrdersResponseModel.getData().getShp_ord_id());
                            }

                            @Override
                            public void onFailedServer(Object object) {
                                final DefaultResponseError error = (DefaultResponseError) object;
                                // addToCart does not read orderID when isOld is false, so -1 is
                                // never sent.
                                addToCart(false, -1);
                            }

                            @Override
                            public void onFailedLocal(final String error, final String error_code) {
                                Util.getInstance()
                                        .showErrorPopup(getActivity(), error_code, error)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }
                        });
    }


    /**
     * Second step of the flow: checks that the order with orderID can be read before adding to it.
     * Only success continues to addToCart. Both failure paths end the flow with an error popup.
     */
    void showCartIfAvailable(final int orderID) {
        // Sends the order id together with the "MOB_Android" source tag used by the cart requests.
        WebService.getInstance(getActivity())
                .accessPTCLServers("", getActivity(),
                        Constants.BASE_URL + "/shop/order/product/?action=get_order_info",
                        "POST",
                        "application/x-www-form-urlencoded",
                        new GetCartRequestModel
                                (
                                        new GetCartRequestModel.Data(
                                                orderID,
                                                "MOB_Android"
                                        )
                                ),
                        new GetCartResponseModel(),
                        new DefaultResponseError(),
                        "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object object) {
                                // Only the fact that the call succeeded matters here; the returned
                                // cart contents are not read.
                                addToCart(true, orderID);
                            }

                            @Override
                            public void onFailedServer(Object object) {
                                final DefaultResponseError error = (DefaultResponseError) object;
                                // Here the chain stops without falling back to a new cart, unlike
                                // the server-failure branch of getUserOrders.
                                Util.getInstance()
                                        .showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }

                            @Override
                            public void onFailedLocal(final String error, final String error_code) {
                                Util.getInstance()
                                        .showErrorPopup(getActivity(), error_code, error)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }
                        });
    }

    /**
     * Walks the RecyclerView's child views at indexes 0 to size-1 and returns the first index
     * whose btn_radio is checked, or -1 when none is. Child index i is used as data position i,
     * which assumes the attached children are the rows from position 0 in order. Example: three
     * rows with row 2 checked returns 2.
     */
    int getSelectedRadioButton(int size, RecyclerView recyclerView) {
        int position = -1;
        for (int i = 0; i < size; i++) {
            if (((RadioButton) recyclerView.getChildAt(i).findViewById(R.id.btn_radio)).isChecked()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Unchecks btn_radio in children 0 to size-1. This is needed because each row has its own
     * RadioGroup, so checking one row does not clear the others. The method always returns true,
     * and both callers ignore the result.
     */
    boolean clerSelectedRadioButton(int size, RecyclerView recyclerView) {
        for (int i = 0; i < size; i++) {
            ((RadioButton) recyclerView.getChildAt(i).findViewById(R.id.btn_radio)).setChecked(false);
        }
        return true;
    }

}
