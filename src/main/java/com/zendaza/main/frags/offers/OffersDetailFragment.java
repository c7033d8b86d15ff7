/*
 * Shows one offer's product in a fragment: a collapsible description, radio lists of packages and
 * payment types, a wish-list button and an add-to-cart button. onCreateView inflates the layout
 * and sets up the lists. setData must run after it, because it reads rootView; it stores the
 * offer, fills the views from the first product and attaches the package and payment adapters. Add
 * to cart reads that stored offer and the checked radio rows. For a logged-in user it chains a
 * pending-order lookup, an optional order-info check and an add-product post, then saves the
 * returned order id in default shared preferences. Each popup shown here is dismissed by its own
 * button.
 */
package com.zendaza.main.frags.offers;

import android.app.AlertDialog;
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
import com.zendaza.main.model.request.AddToWishListRequestModel;
import com.zendaza.main.model.request.GetCartRequestModel;
import com.zendaza.main.model.request.GetPendingOrdersRequestModel;
import com.zendaza.main.model.response.AddItemToCartResponseModel;
import com.zendaza.main.model.response.AddToWishListResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetCartResponseModel;
import com.zendaza.main.model.response.GetOfferDetailsResponseModel;
import com.zendaza.main.model.response.GetPendingOrdersResponseModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * onCreateView assigns rootView, the three RecyclerViews, the animations and the preferences
 * editor. setData, the adapters' click handlers and the cart calls all rely on it having run
 * first.
 */
public class OffersDetailFragment extends Fragment {


    /**
     * Read from the arguments in onCreate and sent as the product in the wish-list request.
     */
    private int productID;
    private AlertDialog dialog;
    private View rootView;
    private List<GetOfferDetailsResponseModel.Packages> mDataSetPakage;
    private List<GetOfferDetailsResponseModel.PaymentType> mDataSetPaymentMethod;
    private List<String> mDataSetRecommendedList;
    /**
     * The package and payment lists are vertical and the recommended list is horizontal. All three
     * are configured in onCreateView.
     */
    protected RecyclerView mRecyclerViewPackages, mRecyclerViewRecommendedList,
            mRecyclerViewPaymentMethod;
    protected RecyclerView.LayoutManager mLayoutManagerPackage, mLayoutManagerRecommendedList,
            mLayoutManagerPaymentMethod;
    protected LayoutManagerType mCurrentLayoutManagerTypePakage,mCurrentLayoutManagerTypeRecommendedList,
            mCurrentLayoutManagerTypePaymentMethod;
    protected CustomPackageAdapter mAdapterPackage;
    protected CustomPaymentMethodAdapter  mAdapterPaymentMethod;
    protected CustomRecommendedListAdapter mAdapterRecommendedList;
    /**
     * Stored by setData only when the response has at least one product. The add-to-cart button
     * treats null as not available, and addToCart reads product 0 from it.
     */
    private GetOfferDetailsResponseModel getOffersResponseModel;
    private ConstraintLayout packageDetailView;
    /**
     * slide_up plays when a panel collapses and slide_down when it expands. Both the description
     * toggle and the package detail panel use them.
     */
    private Animation animationUp, animationDown;
    /**
     * Opened once in onCreateView. The success callbacks in addToCart write the returned order id
     * through this editor, and commit writes it synchronously.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, productID keeps its field default of 0. With arguments but no
        // "priduct_id" key, getInt also yields 0.
        Bundle args = getArguments();
        if (args != null) {
            productID = args.getInt("priduct_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_wish_list_details, container, false);
        // Both animations are loaded once here and reused for every expand and collapse in this
        // fragment.
        animationUp = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.slide_down);
        mRecyclerViewPackages = rootView.findViewById(R.id.recycler_view_packages);
        mRecyclerViewPaymentMethod = rootView.findViewById(R.id.recycler_view_payment_methods);
        mRecyclerViewRecommendedList = rootView.findViewById(R.id.recycler_view_recommended);
        packageDetailView = rootView.findViewById(R.id.package_detail_view);


        preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        editor = preferences.edit();
        final ConstraintLayout expandableTextView = rootView.findViewById(R.id.expand_view);
        final TextView buttonToggle = rootView.findViewById(R.id.txt_expand);
        buttonToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown needs the panel and its ancestors to be visible. A shown panel collapses
                // with slide_up and gets the plus label. Otherwise it expands with slide_down and
                // gets the minus label.
                if (expandableTextView.isShown()) {
                    buttonToggle.setText("+ Show more details");
                    expandableTextView.setVisibility(View.GONE);
                    expandableTextView.startAnimation(animationUp);
                } else {
                    buttonToggle.setText(" -  Show more details");
                    expandableTextView.setVisibility(View.VISIBLE);
                    expandableTextView.startAnimation(animationDown);
                }
            }
        });

        // setData relabels this button "Add To Wish list". A tap posts the current productID to
        // the wishlist endpoint.
        Button btn_remove = rootView.findViewById(R.id.btn_remove);
        btn_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToWishList();
            }
        });

        // The button is always wired. Whether a tap does anything is decided at tap time from the
        // stored offer and the user type.
        Button btn_add_to_cart = rootView.findViewById(R.id.btn_add_to_cart);
        btn_add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap proceeds only when an offer is stored and its first product does not
                // disable the cart option; otherwise a "Not Available" popup appears. In the
                // allowed case, a user type other than GUEST_LOGIN or USER_LOGIN also does
                // nothing.
                if(getOffersResponseModel!=null && getOffersResponseModel.getData().getProducts().get(0).isDisable_add_to_shopping_cart_option()==false){
                    // guests cannot add to cart
                    if (User.getInstance().getUserType().equals("GUEST_LOGIN")){
                        return;
                    }
                    if (User.getInstance().getUserType().equals("USER_LOGIN")){
                        getUserOrders();
                        return;
                    }
                }else{
                    // The popup's button only hides it, the same dismiss pattern used by every
                    // popup in this fragment.
                    Util.getInstance().showValidatorPopup(getActivity(), "Alert!", "Not Available").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }

            }
        });



        // Each of the three lists gets nested scrolling disabled, its own LinearLayoutManager, and
        // a start at position 0.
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

        // The recommended list is the only horizontal one. The third argument, false, keeps normal
        // item order rather than reversed.
        mLayoutManagerRecommendedList = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mCurrentLayoutManagerTypeRecommendedList = LayoutManagerType.LINEAR_LAYOUT_MANAGER;


        mRecyclerViewRecommendedList.setLayoutManager(mLayoutManagerRecommendedList);
        mRecyclerViewRecommendedList.scrollToPosition(0);
        return rootView;
    }


    /**
     * Builds a form-encoded request from the user id, productID and the "MOB_Android" tag. The
     * user id is parsed with Integer.parseInt, so a non-numeric id throws before any request is
     * sent.
     */
    void addToWishList() {
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/user/wishlist/", "POST", "application/x-www-form-urlencoded", new AddToWishListRequestModel(new AddToWishListRequestModel.Data(Integer.parseInt(User.getInstance().getUsr_id()), productID, "MOB_Android")), new AddToWishListResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                AddToWishListResponseModel res = (AddToWishListResponseModel) response;

                // The popup message is the text the server returned in the response data.
                Util.getInstance().showSuccessPopup(getActivity(), "Success!", res.getData().getMsg()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });

            }

            @Override
            public void onFailedServer(Object error) {
                // Server errors arrive as DefaultResponseError. Its error code becomes the popup
                // title and its error text the message.
                DefaultResponseError res = (DefaultResponseError) error;
                Util.getInstance().showErrorPopup(getActivity(), res.getData().getError_code(), res.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String message, String type) {
                // Local failures show the callback's type string as the title and its message as
                // the body.
                Util.getInstance().showErrorPopup(getActivity(), type, message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }


    /**
     * Does nothing when products is null or empty. In that case getOffersResponseModel keeps its
     * previous value, so a first call with no products leaves add to cart reporting not available.
     * Only the first product is shown.
     */
    void setData(GetOfferDetailsResponseModel res) {

        if (res.getData().getProducts() != null && res.getData().getProducts().size() > 0) {
            getOffersResponseModel = res;
            final GetOfferDetailsResponseModel.Products product = res.getData().getProducts().get(0);
            // The image is loaded only for a non-empty URL string. Otherwise the image view keeps
            // what the layout gives it.
            if (!product.getShop_image().isEmpty()) {
                Picasso.get().load(product.getShop_image()).into(((ImageView) rootView.findViewById(R.id.img_detail)));
            }
            ((TextView) rootView.findViewById(R.id.txt_product_name)).setText(product.getProduct_name());
            ((TextView) rootView.findViewById(R.id.txt_short_description)).setText(product.getShort_description());
            ((TextView) rootView.findViewById(R.id.txt_detail_description)).setText(product.getDetail_description());
            ((TextView) rootView.findViewById(R.id.txt_delivery_method_description)).setText(product.getDelivery_method_description());
            ((TextView) rootView.findViewById(R.id.txt_price_description)).setText(product.getPrice_description());
            ((TextView) rootView.findViewById(R.id.txt_biometric_verification_description)).setText(product.getBiometric_verification_description());
            ((TextView) rootView.findViewById(R.id.txt_device_price)).setText("Device Price : Rs. " + product.getPrice());

            ((Button) rootView.findViewById(R.id.btn_remove)).setText("Add To Wish list");
            if (((Button) rootView.findViewById(R.id.btn_remove)).getText().equals("Add To Wish list")) {
                // Guests (GUEST_LOGIN) do not see the wish-list button, and every other user type
                // does.
                if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                    ((Button) rootView.findViewById(R.id.btn_remove)).setVisibility(View.GONE);
                } else{
                    ((Button) rootView.findViewById(R.id.btn_remove)).setVisibility(View.VISIBLE);
                }
            }
            // Each call creates new adapters, and each starts with row 0 selected. A repeated
            // setData therefore resets the user's package and payment choices to the first rows.
            mAdapterPackage = new CustomPackageAdapter(product.getPackages());
            mRecyclerViewPackages.setAdapter(mAdapterPackage);

            mAdapterPaymentMethod = new CustomPaymentMethodAdapter(product.getPayment_type());
            mRecyclerViewPaymentMethod.setAdapter(mAdapterPaymentMethod);

        }

    }

    /**
     * isExisting chooses between the request model that carries the pending order id and the one
     * without it; both post to the same order-product endpoint. The payment value and package id
     * come from the rows getSelectedRadioButton finds checked, and each is parsed as an int. For
     * example, with payment row 1 and package row 0 checked, it sends
     * payment_type.get(1).getValue() and packages.get(0).getId().
     */
    void addToCart(boolean isExisting, int id) {
        if (isExisting) {
            // Existing-order branch. id is the pending order id from getUserOrders, added only
            // after showCartIfAvailable's info call succeeds.
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/shop/order/product/", "POST", "application/x-www-form-urlencoded", new AddItemToExistingCartRequestModel(new AddItemToExistingCartRequestModel.Data(getOffersResponseModel.getData().getProducts().get(0).getProduct_id(), Integer.parseInt(getOffersResponseModel.getData().getProducts().get(0).getPayment_type().get(getSelectedRadioButton(getOffersResponseModel.getData().getProducts().get(0).getPayment_type().size(), mRecyclerViewPaymentMethod)).getValue()), Integer.parseInt(getOffersResponseModel.getData().getProducts().get(0).getPackages().get(getSelectedRadioButton(getOffersResponseModel.getData().getProducts().get(0).getPackages().size(), mRecyclerViewPackages)).getId()), Integer.parseInt(User.getInstance().getUsr_id()), id, "MOB_Android")), new AddItemToCartResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object response) {
                    AddItemToCartResponseModel res = (AddItemToCartResponseModel) response;
                    // The returned order id is saved per user type: "val_shop_id_g" for
                    // GUEST_LOGIN, "val_shop_id_u" for USER_LOGIN, and nothing for other types.
                    // The save happens before the success popup appears.
                    if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                        editor.putInt("val_shop_id_g", res.getData().getShp_ord_id());
                        editor.commit();

                    } else if (User.getInstance().getUserType().equals("USER_LOGIN")){
                        editor.putInt("val_shop_id_u", res.getData().getShp_ord_id());
                        editor.commit();

                    }
                    Util.getInstance().showSuccessPopup(getActivity(), "Success!", "").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });

                }

                @Override
                public void onFailedServer(Object error) {
                    DefaultResponseError res = (DefaultResponseError) error;
                    Util.getInstance().showErrorPopup(getActivity(), res.getData().getError_code(), res.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }

                @Override
                public void onFailedLocal(String message, String type) {
                    Util.getInstance().showErrorPopup(getActivity(), type, message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            });
        } else {
            // New-order branch. It sends the same product, payment, package and user fields
            // without an order id, and its callbacks handle success and failure exactly like the
            // existing-order branch.
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/shop/order/product/", "POST", "application/x-www-form-urlencoded", new AddItemToCartRequestModel(new AddItemToCartRequestModel.Data(getOffersResponseModel.getData().getProducts().get(0).getProduct_id(), Integer.parseInt(getOffersResponseModel.getData().getProducts().get(0).getPayment_type().get(getSelectedRadioButton(getOffersResponseModel.getData().getProducts().get(0).getPayment_type().size(), mRecyclerViewPaymentMethod)).getValue()), Integer.parseInt(getOffersResponseModel.getData().getProducts().get(0).getPackages().get(getSelectedRadioButton(getOffersResponseModel.getData().getProducts().get(0).getPackages().size(), mRecyclerViewPackages)).getId()), Integer.parseInt(User.getInstance().getUsr_id()), "MOB_Android")), new AddItemToCartResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object response) {
                    AddItemToCartResponseModel res = (AddItemToCartResponseModel) response;
                    if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                        editor.putInt("val_shop_id_g", res.getData().getShp_ord_id());
                        editor.commit();

                    } else if (User.getInstance().getUserType().equals("USER_LOGIN")){
                        editor.putInt("val_shop_id_u", res.getData().getShp_ord_id());
                        editor.commit();

                    }
                    Util.getInstance().showSuccessPopup(getActivity(), "Success!", "").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });

                }

                @Override
                public void onFailedServer(Object error) {
                    DefaultResponseError res = (DefaultResponseError) error;
                    Util.getInstance().showErrorPopup(getActivity(), res.getData().getError_code(), res.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }

                @Override
                public void onFailedLocal(String message, String type) {
                    Util.getInstance().showErrorPopup(getActivity(), type, message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            });
        }
    }

    /**
     * Cart flow: a pending order leads to showCartIfAvailable and then addToCart(true, orderId). A
     * server error means no pending order, so a new cart is started. A local failure ends the flow
     * with an error popup.
     */
    void getUserOrders() {
        // The user id is parsed as an int while the request is built, so a non-numeric id throws
        // here before any network call. Only the user id is sent to the pending-order action.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/shop/order/?action=get_pending_order", "POST", "application/x-www-form-urlencoded", new GetPendingOrdersRequestModel(new GetPendingOrdersRequestModel.Data(Integer.parseInt(User.getInstance().getUsr_id()))), new GetPendingOrdersResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                GetPendingOrdersResponseModel res = (GetPendingOrdersResponseModel) response;
                showCartIfAvailable(res.getData().getShp_ord_id());
            }

            @Override
            public void onFailedServer(Object error) {
                DefaultResponseError res = (DefaultResponseError) error;
                // no pending order: start a new cart
                addToCart(false, -1);
            }

            // Nothing is added and an error popup is shown when the pending-order call fails locally.
            @Override
            public void onFailedLocal(String message, String type) {
                Util.getInstance().showErrorPopup(getActivity(), type, message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    /**
     * The item is added to order_id only after the order info call succeeds. Both failure paths
     * show an error popup, and no item is added.
     */
    void showCartIfAvailable(final int order_id) {
        // Sends order_id and the "MOB_Android" tag to the order-info action. The response content
        // is not used: reaching onSuccess is enough to add the item to that order.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/shop/order/product/?action=get_order_info", "POST", "application/x-www-form-urlencoded", new GetCartRequestModel(new GetCartRequestModel.Data(order_id, "MOB_Android")), new GetCartResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                addToCart(true, order_id);
            }

            @Override
            public void onFailedServer(Object error) {
                DefaultResponseError res = (DefaultResponseError) error;
                // A server error here stops the chain, and the item is not added to any order.
                Util.getInstance().showErrorPopup(getActivity(), res.getData().getError_code(), res.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String message, String type) {
                Util.getInstance().showErrorPopup(getActivity(), type, message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    /**
     * Scans the first size child views of the given list and returns the index of the first whose
     * btn_radio is checked, or -1. The parameter shadows the payment field, but callers pass the
     * packages list too. Child i is taken as data row i, so callers index the product's lists with
     * the result. For example, three package rows with only row 2 checked returns 2.
     */
    int getSelectedRadioButton(int size, RecyclerView mRecyclerViewPaymentMethod) {
        for (int i = 0; i < size; i++) {
            if (((RadioButton) mRecyclerViewPaymentMethod.getChildAt(i).findViewById(R.id.btn_radio)).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unchecks btn_radio in the first size child views of the given list and always returns true.
     * The adapters call it before checking the tapped row, so no other attached row stays checked
     * before the rebind.
     */
    boolean clerSelectedRadioButton(int size, RecyclerView mRecyclerViewPaymentMethod) {
        for (int i = 0; i < size; i++) {
            ((RadioButton) mRecyclerViewPaymentMethod.getChildAt(i).findViewById(R.id.btn_radio)).setChecked(false);
        }
        return true;
    }

    /**
     * Records which kind of layout manager a list uses. onCreateView assigns LINEAR_LAYOUT_MANAGER
     * to all three lists.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Binds the first product's packages to radio rows. selectedPosition decides which row is
     * checked on each bind, and getSelectedRadioButton later reads that state back from the row
     * views.
     */
    public class CustomPackageAdapter extends RecyclerView.Adapter<CustomPackageAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";

        private List<GetOfferDetailsResponseModel.Packages> mDataSet;
        /**
         * Changes only when a row's btn_itm is tapped.
         */
        private int selectedPosition = 0;


        /**
         * Looks up the row's radio, background container, tappable btn_itm and radio group once
         * per inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private final RadioButton radioButton;
            private final ConstraintLayout background;
            private final TextView btnItm;
            private final RadioGroup radioGroup;

            public ViewHolder(View v) {
                super(v);

                radioButton = (RadioButton) v.findViewById(R.id.btn_radio);
                background = (ConstraintLayout) v.findViewById(R.id.background);
                btnItm = (TextView) v.findViewById(R.id.btn_itm);
                radioGroup = v.findViewById(R.id.radioGroup);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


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


        public CustomPackageAdapter(List<GetOfferDetailsResponseModel.Packages> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public CustomPackageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list_package, viewGroup, false);

            return new CustomPackageAdapter.ViewHolder(v);
        }

        /**
         * The rows together form one rounded block. A lone row is fully rounded. With several
         * rows, the first has a rounded top, the last a rounded bottom, and the rest are plain.
         * With 3 packages, positions 0, 1 and 2 get top, plain and bottom.
         */
        @Override
        public void onBindViewHolder(final CustomPackageAdapter.ViewHolder viewHolder, final int position) {

            if (mDataSet.size() == 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_round_bg);
            } else {
                if (position == 0) {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_top_round_bg);
                }
                else if (position == mDataSet.size() - 1) {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bottom_round_bg);
                }
                else {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bg);
                }
            }
            // Only the selected row is checked. Row 0 is selected until the user taps another, so
            // getSelectedRadioButton finds a default selection when the user has not tapped anything.
            viewHolder.getRadioButton().setChecked(position == selectedPosition);
            // The row shows the package name. The description appears only in the detail panel.
            viewHolder.getRadioButton().setText(mDataSet.get(position).getName());
            // A tap on btn_itm both toggles the package detail panel and selects this row.
            viewHolder.getBtnItm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the panel is shown, any row's tap closes it without changing its text. If
                    // it is hidden, the tap fills it with this row's description and opens it.
                    // Tapping row 0 then row 1 shows row 0's text, then closes the panel while
                    // still selecting row 1.
                    if (packageDetailView.isShown()) {
                        packageDetailView.setVisibility(View.GONE);
                        packageDetailView.startAnimation(animationUp);
                    } else {
                        ((TextView) rootView.findViewById(R.id.txt_package_details)).setText(mDataSet.get(position).getDescription());
                        packageDetailView.setVisibility(View.VISIBLE);
                        packageDetailView.startAnimation(animationDown);
                    }
                    // The selection is recorded first; then every attached radio is unchecked and
                    // this one checked, so the change shows at once. notifyDataSetChanged rebinds
                    // every row, which sets each checked state from selectedPosition again and
                    // replaces each click handler's captured position.
                    selectedPosition = position;
                    clerSelectedRadioButton(mDataSet.size(), mRecyclerViewPackages);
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
    }

    /**
     * Applies the package adapter's selection and background scheme to payment types, using the
     * same row layout but no detail panel. Rows show each type's label, while addToCart sends the
     * selected row's value.
     */
    public class CustomPaymentMethodAdapter extends RecyclerView.Adapter<CustomPaymentMethodAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";

        private List<GetOfferDetailsResponseModel.PaymentType> mDataSet;
        /**
         * Starts at 0, so the first payment type is sent if the user never taps another row.
         */
        private int selectedPosition = 0;


        public class ViewHolder extends RecyclerView.ViewHolder {

            private final RadioButton radioButton;
            private final ConstraintLayout background;
            private final TextView btnItm;
            private final RadioGroup radioGroup;

            public ViewHolder(View v) {
                super(v);

                radioButton = (RadioButton) v.findViewById(R.id.btn_radio);
                background = (ConstraintLayout) v.findViewById(R.id.background);
                btnItm = (TextView) v.findViewById(R.id.btn_itm);
                radioGroup = v.findViewById(R.id.radioGroup);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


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


        public CustomPaymentMethodAdapter(List<GetOfferDetailsResponseModel.PaymentType> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public CustomPaymentMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list_package, viewGroup, false);

            return new CustomPaymentMethodAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final CustomPaymentMethodAdapter.ViewHolder viewHolder, final int position) {

            // Same background rule as the package list: a lone row is fully rounded; otherwise top
            // rounded, plain middle, bottom rounded.
            if (mDataSet.size() == 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_round_bg);
            } else {
                if (position == 0) {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_top_round_bg);
                }
                else if (position == mDataSet.size() - 1) {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bottom_round_bg);
                }
                else {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bg);
                }
            }
            // Every bind sets the checked state from selectedPosition alone, so rebinding cannot
            // leave two rows checked.
            viewHolder.getRadioButton().setChecked(position == selectedPosition);
            viewHolder.getRadioButton().setText(mDataSet.get(position).getLabel());
            viewHolder.getBtnItm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirrors the package tap without the panel. It records the position, unchecks
                    // attached rows, checks this one, then rebinds every row.
                    selectedPosition = position;
                    clerSelectedRadioButton(mDataSet.size(), mRecyclerViewPaymentMethod);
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
    }

    /**
     * Adapter for the horizontal recommended list, backed by a list of strings. It inflates
     * list_item_wish_list rows and reports the list size as its item count.
     */
    public class CustomRecommendedListAdapter extends RecyclerView.Adapter<CustomRecommendedListAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";

        private List<String> mDataSet;


        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }


        }


        public CustomRecommendedListAdapter(List<String> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public CustomRecommendedListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list, viewGroup, false);

            return new CustomRecommendedListAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final CustomRecommendedListAdapter.ViewHolder viewHolder, final int position) {


        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }
    }
}
