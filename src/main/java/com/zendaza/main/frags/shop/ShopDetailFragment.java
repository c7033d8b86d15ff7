/*
 * Shows one product, taken from the "product_detail" argument, and lets the user rate it, add it
 * to the cart, remove it from the wishlist, and choose a package and a payment method from two
 * radio lists. onCreate reads the arguments, onCreateView finds the views and sets the list layout
 * managers, and then loadData fills them through setData; setData depends on that order because it
 * writes into rootView and the RecyclerViews. Requests go through WebService with a path that
 * starts from Util.checkAES256Encryption of the device ID for guests or of the email otherwise.
 * The inner adapters share packageDetailView, both animations and the RecyclerViews with the
 * fragment.
 */
package com.zendaza.main.frags.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.other.CartFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.AddItemToCartRequestModel;
import com.zendaza.main.model.request.GetPendingOrdersRequestModel;
import com.zendaza.main.model.request.SurveyRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetOfferDetailsResponseModel;
import com.zendaza.main.model.response.GetPendingOrdersResponseModel;
import com.zendaza.main.model.response.ProductModel;
import com.zendaza.main.model.response.SurveyResposeModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopDetailFragment extends Fragment {
    /**
     * Static, so it is shared by every instance and is not reset in this class: after one survey
     * list loads, later detail screens skip loadSurvey while the class stays loaded.
     */
    private static boolean isCreated;
    protected RecyclerView.LayoutManager mLayoutManagerPackage;
    protected RecyclerView.LayoutManager mLayoutManagerRecommendedList;
    protected RecyclerView.LayoutManager mLayoutManagerPaymentMethod;
    protected CustomPackageAdapter mAdapterPackage;
    protected CustomRecommendedListAdapter mAdapterRecommendedList;
    protected CustomPaymentMethodAdapter mAdapterPaymentMethod;
    protected LayoutManagerType mCurrentLayoutManagerTypePakage;
    protected LayoutManagerType mCurrentLayoutManagerTypeRecommendedList;
    protected LayoutManagerType mCurrentLayoutManagerTypePaymentMethod;
    protected RecyclerView mRecyclerViewPackages;
    protected RecyclerView mRecyclerViewPaymentMethod;
    protected RecyclerView mRecyclerViewRecommendedList;

    /**
     * Comes from the "product_detail" argument in onCreate and stays null when there are no
     * arguments; onCreateView reads its rating before any null check.
     */
    private ProductModel productModel;
    private int productID;
    private View rootView;
    /**
     * When true, the remove button is relabelled and wired to removeFromWishList; otherwise it
     * keeps its layout text and gets no listener here.
     */
    private boolean isWishList;
    private RatingBar mRatingBar;
    /**
     * Default shared preferences, opened in onCreateView; getUserOrders writes the pending order
     * id through this editor.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * At most two decimals, with no trailing zeros: 1500.0 prints as "1500" and 99.456 as "99.46".
     */
    private DecimalFormat df = new DecimalFormat("#.##");

    /**
     * Detail section for the chosen package, opened and closed by CustomPackageAdapter.
     */
    private ConstraintLayout packageDetailView;
    private List<String> mDataSetRecommendedList;
    private List<GetOfferDetailsResponseModel.Packages> mDataSetPakage;
    private List<GetOfferDetailsResponseModel.PaymentType> mDataSetPaymentMethod;
    /**
     * Loaded in onCreateView; animationDown plays when a section opens and animationUp when it
     * closes.
     */
    private Animation animationUp, animationDown;

    private AlertDialog dialog;

    public ShopDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Throws ClassCastException if the argument holds something other than a ProductModel.
            productModel = (ProductModel) getArguments().getSerializable("product_detail");
            // Missing key means the screen was not opened from the wishlist.
            isWishList = getArguments().getBoolean("is_wishlist", false);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both calls run on every resume, including a return from the cart through the back stack.
        Util.getInstance().sendEvent(getActivity(), "Shop", "Product Detail > Product Detail");
        Util.getInstance().getPendingOrders(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_wish_list_details, container, false);


        // Uses the application context held by FacebookSdk, so loading does not depend on
        // getActivity.
        animationUp = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.slide_down);
        mRecyclerViewPackages = (RecyclerView) rootView.findViewById(R.id.recycler_view_packages);
        mRecyclerViewPaymentMethod = (RecyclerView) rootView.findViewById(R.id.recycler_view_payment_methods);
        mRecyclerViewRecommendedList = (RecyclerView) rootView.findViewById(R.id.recycler_view_recommended);
        Button btnRemove = (Button) rootView.findViewById(R.id.btn_remove);
        packageDetailView = (ConstraintLayout) rootView.findViewById(R.id.package_detail_view);
        // Opened here rather than in onCreate, so getUserOrders only works after the view has been
        // created.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();


        ConstraintLayout expandView = (ConstraintLayout) rootView.findViewById(R.id.expand_view);
        TextView txtShowLess = (TextView) rootView.findViewById(R.id.txt_expand);
        TextView txtPaymentType = (TextView) rootView.findViewById(R.id.txt_payment_type);
        mRatingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_card);
        txtPaymentType.setText("");
        // Shows the stored rating before the change listener is attached below, so this first
        // setRating sends no request.
        mRatingBar.setRating((float) productModel.getProductRating());

        // isShown decides the direction: a showing section collapses with animationUp and the
        // label offers more, otherwise it expands with animationDown and offers less.
        txtShowLess.setOnClickListener(v -> {
            if (expandView.isShown()) {
                txtShowLess.setText("+ Show more details");
                expandView.setVisibility(View.GONE);
                expandView.startAnimation(animationUp);
            } else {
                txtShowLess.setText(" -  Show less");
                expandView.setVisibility(View.VISIBLE);
                expandView.startAnimation(animationDown);
            }

        });
        if (isWishList) {
            btnRemove.setText("Remove From Wishlist");
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeFromWishList();
                }
            });

        }

        // With no product, a validator popup is shown instead of calling addToCart, which reads
        // productModel without a check.
        rootView.findViewById(R.id.btn_add_to_cart).setOnClickListener(v -> {
            if (productModel != null) {
                addToCart();
            } else {
                Util.getInstance().showValidatorPopup(getActivity(), "Alert!", "Not Available").setOnClickListener(v1 -> {
                    Util.getInstance().hidePopup(getActivity());
                });
            }

        });

        //for packages layout
        mRecyclerViewPackages.setNestedScrollingEnabled(false);
        // Packages and payment methods use vertical linear lists with nested scrolling disabled,
        // each starting at its first row.
        mLayoutManagerPackage = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerTypePakage = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerViewPackages.setLayoutManager(mLayoutManagerPackage);
        mRecyclerViewPackages.scrollToPosition(0);

        //for payment method layout
        mRecyclerViewPaymentMethod.setNestedScrollingEnabled(false);
        mLayoutManagerPaymentMethod = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerTypePaymentMethod = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerViewPaymentMethod.setLayoutManager(mLayoutManagerPaymentMethod);
        mRecyclerViewPaymentMethod.scrollToPosition(0);


        //for recommended list layout
        mRecyclerViewRecommendedList.setNestedScrollingEnabled(false);
        // The recommended list is the only one that scrolls horizontally.
        mLayoutManagerRecommendedList = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mCurrentLayoutManagerTypeRecommendedList = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerViewRecommendedList.setLayoutManager(mLayoutManagerRecommendedList);
        mRecyclerViewRecommendedList.scrollToPosition(0);


        // Runs after every RecyclerView has a layout manager, because setData attaches adapters to
        // them.
        if (productModel != null) {
            loadData(productModel);

        }

        // Returns early when detached, because every branch below needs the activity for popups or
        // for the device ID.
        mRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUsr) -> {
            if (getActivity() == null) {
                return;
            }
            // Guests cannot rate: the bar is set back to the stored rating and a login popup is
            // shown.
            if (User.getUserType() != null && User.getUserType().equalsIgnoreCase("GUEST_LOGIN")) {


                mRatingBar.setRating((float) productModel.getProductRating());
                if (getActivity() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), "Login Required", "Please login before rating.");
                }
            } else {
                // Both sides are truncated to int before comparing, so with a stored 3.5 a tap on
                // 3 sends nothing, while a tap on 4 sends a request.
                int rate = (int) rating;
                if (rate != (int) productModel.getProductRating()) {
                    // The path is "<productId>/<rate>/" followed by the processed user key, e.g.
                    // "42/4/" plus the processed email.
                    String data = productModel.getProductId() + "/" + rate + "/";
                    if (User.getUserType() != null && User.getUserType().equalsIgnoreCase("GUEST_LOGIN")) {

                        data += Util.checkAES256Encryption(Util.getDeviceID(getActivity()));
                    } else {
                        data += Util.checkAES256Encryption(User.getInstance().getUsr_email());
                    }
                    // A GET whose reply is shown by RatingCallBack, which holds this fragment for
                    // its activity and view checks.
                    WebService.getInstance(getActivity()).accessPTCLServers(data, getActivity(), UrlManager.API_FIVE_STAR_RATING, "GET", "application/x-www-form-urlencoded", null, "", new DefaultResponseError(), "JOB", new RatingCallBack(this));
                }
            }
        });


        return rootView;
    }

    /**
     * Sends a GET whose path is the processed user key followed by the wishlist id, and shows the
     * reply in a popup.
     */
    void removeFromWishList() {
        if (getActivity() == null) {
            return;
        }
        String loader;

        //check user? guest user
        if (User.getUserType() != null && User.getUserType().equals("GUEST_LOGIN")) {
            loader = Util.checkAES256Encryption(Util.getDeviceID(getActivity()));
        } else {
            loader = Util.checkAES256Encryption(User.getInstance().getUsr_email());
        }
        // Both getter spellings are checked: each non-empty one adds its own segment, and if both
        // are empty the path is only the user key.
        if (productModel.getWishListID() != null && !productModel.getWishListID().isEmpty()) {
            loader += "/" + productModel.getWishListID();
        }
        if (productModel.getWishListId() != null && !productModel.getWishListId().isEmpty()) {
            loader += "/" + productModel.getWishListId();
        }
        WebService.getInstance(getActivity()).accessPTCLServers(loader, getActivity(), UrlManager.API_REMOVE_TO_WISH_LIST, "GET", "application/x-www-form-urlencoded", null, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                String message = (String) response;
                // Unlike the failure callbacks, this one does not check for an activity before
                // showing the popup.
                Util.getInstance().showSuccessPopup(getActivity(), "Success!", message).setOnClickListener(v -> {
                    Util.getInstance().hidePopup(getActivity());
                });
            }

            @Override
            public void onFailedServer(Object response) {
                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(v -> {
                        Util.getInstance().hidePopup(getActivity());
                    });
                }
            }

            @Override
            public void onFailedLocal(String response, String messageHeader) {
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), messageHeader, response).setOnClickListener(v -> {
                        Util.getInstance().hidePopup(getActivity());
                    });
                }
            }
        });
    }


    /**
     * Loads the survey for logged-in users if no survey list has loaded yet, then, while attached,
     * hides any open popup, fills the views and asks the host to refresh orders.
     */
    void loadData(ProductModel productModel) {
        // Only "USER_LOGIN" matches here, with exact case, and this check runs even when the
        // fragment is detached.
        if (User.getUserType() != null && !isCreated && User.getUserType().equals("USER_LOGIN")) {
            loadSurvey();
        }

        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                // A popup is not hidden while the activity is finishing.
                Util.getInstance().hidePopup(getActivity());

            }


            if (productModel != null) {
                // After this, the host activity must be a DashBoardActivity, or the cast on the
                // next line throws.
                setData(productModel);
            }
            ((DashBoardActivity) getActivity()).getUserOrders();

        }
    }

    /**
     * Sends a GET to the add-to-wishlist endpoint with the path "<user key>/<productId>" and shows
     * the reply in a popup.
     */
    void addToWishList() {
        String loader;

        //check user? guest user
        if (User.getUserType() != null && User.getUserType().equals("GUEST_LOGIN")) {
            // Only the guest branch needs the activity here, for the device ID; logged-in users go
            // on even when detached.
            if (getActivity() == null) {
                return;
            }
            loader = Util.checkAES256Encryption(Util.getDeviceID(getActivity()));
        } else {
            loader = Util.checkAES256Encryption(User.getInstance().getUsr_email());
        }
        // For example, product id 42 gives the processed user key followed by "/42".
        loader = loader + "/" + productModel.getProductId();
        WebService.getInstance(getActivity()).accessPTCLServers(loader, getActivity(), UrlManager.API_ADD_TO_WISH_LIST, "GET", "application/x-www-form-urlencoded", null, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                String message = (String) response;
                Util.getInstance().showSuccessPopup(getActivity(), "Success!", message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedServer(Object response) {
                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String response, String messageHeader) {
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), messageHeader, response).setOnClickListener(v -> {
                        Util.getInstance().hidePopup(getActivity());
                    });
                }
            }
        });
    }

    /**
     * POSTs the product to the cart, using the processed user key as the path and a request body
     * that names the user, then offers either more shopping or checkout.
     */
    void addToCart() {
        if (getActivity() == null) {
            return;
        }
        String loader = "";

        //check user? guest user
        if (User.getUserType() != null && User.getUserType().equalsIgnoreCase("GUEST_LOGIN")) {

            loader += Util.checkAES256Encryption(Util.getDeviceID(getActivity()));
        } else {
            loader += Util.checkAES256Encryption(User.getInstance().getUsr_email());
        }
        // The device ID is sent for every user type, while the user name is the device ID for
        // guests and the email otherwise, matching the key in the path.
        AddItemToCartRequestModel requestBody = new AddItemToCartRequestModel();

        requestBody.setDeviceID(Util.getDeviceID(getActivity()));
        if (User.getUserType() != null && User.getUserType().equalsIgnoreCase("GUEST_LOGIN")) {
            requestBody.setUserName(Util.getDeviceID(getActivity()));
        } else {
            requestBody.setUserName(User.getInstance().getUsr_email());
        }
        // Package, payment method and additional charges are sent as fixed values.
        requestBody.setProduct_Id(productModel.getProductId());
        requestBody.setProductPackage_Id("0");
        requestBody.setMethodforPayment("0");
        requestBody.setAdditionalCharges_Name("");

        // The trace covers only the network round trip; each of the three callbacks stops it, so
        // it ends on success and on both kinds of failure.
        final Trace myTrace = FirebasePerformance.getInstance().newTrace("Shop_Order");
        myTrace.start();

        WebService.getInstance(getActivity()).accessPTCLServers(loader, getActivity(), UrlManager.API_NEW_ADD_TO_CART_LIST, "POST", "application/x-www-form-urlencoded", requestBody, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                myTrace.stop();
                String message = (String) response;
                if (getActivity() == null) {
                    return;
                }

                // "Add More" goes back through the dashboard, and "Checkout" opens CartFragment
                // with this product id.
                showOptionPopup(getActivity(), "Success!", "Item Added to the Cart", "Add More", "Checkout");
                ((DashBoardActivity) getActivity()).getUserOrders();
            }

            @Override
            public void onFailedServer(Object response) {
                myTrace.stop();
                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String response, String messageHeader) {
                myTrace.stop();
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), messageHeader, response).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());

                        }
                    });

                }
            }
        });
    }

    /**
     * POSTs the current user id for the pending order and stores the returned order id under a key
     * that depends on the user type.
     */
    void getUserOrders() {

        // Integer.parseInt needs a numeric user id, or NumberFormatException is thrown before any
        // request is sent.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/shop/order/?action=get_pending_order", "POST", "application/x-www-form-urlencoded", new GetPendingOrdersRequestModel(new GetPendingOrdersRequestModel.Data(Integer.parseInt(User.getInstance().getUsr_id()))), new GetPendingOrdersResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                GetPendingOrdersResponseModel model = (GetPendingOrdersResponseModel) response;
                if (User.getUserType() != null && User.getUserType().equals("GUEST_LOGIN")) {
                    // Guests and logged-in users keep separate keys, "val_shop_id_g" and
                    // "val_shop_id_u"; any other user type stores nothing.
                    editor.putInt("val_shop_id_g", model.getData().getShp_ord_id());
                    // commit writes synchronously, so the value is saved before the callback
                    // returns.
                    editor.commit();
                } else if (User.getUserType() != null && User.getUserType().equals("USER_LOGIN")) {
                    editor.putInt("val_shop_id_u", model.getData().getShp_ord_id());
                    editor.commit();
                }
            }

            @Override
            public void onFailedServer(Object response) {
                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                System.out.println("ajsdnkankjakjnd : " + defaultResponseError.getData().getError());
                System.out.println("ajsdnkankjakjnd : " + defaultResponseError.getData().getError_code());
            }

            @Override
            public void onFailedLocal(String response, String messageHeader) {
            }
        });
    }

    /**
     * Fills the image, name, description and prices from the model and attaches new package and
     * payment adapters.
     */
    void setData(ProductModel productModel) {
        // The thumbnail is preferred; the full image URL is used only when the thumbnail is null
        // or empty, and both are appended to SERVER_URL.
        if (productModel.getProductThumb() != null && !productModel.getProductThumb().isEmpty()) {
            Picasso.get().load(UrlManager.SERVER_URL + productModel.getProductThumb()).into(((ImageView) rootView.findViewById(R.id.img_detail)));
        } else if (productModel.getProductUrl() != null && !productModel.getProductUrl().isEmpty()) {
            Picasso.get().load(UrlManager.SERVER_URL + productModel.getProductUrl()).into(((ImageView) rootView.findViewById(R.id.img_detail)));
        }

        if (productModel.getProductTitle() != null && !productModel.getProductTitle().isEmpty()) {
            ((TextView) rootView.findViewById(R.id.txt_product_name)).setText(productModel.getProductTitle());
        }

        // This runs after the title check, so a non-empty product name replaces the title in the
        // same view.
        if (productModel.getProductName() != null && !productModel.getProductName().isEmpty()) {
            ((TextView) rootView.findViewById(R.id.txt_product_name)).setText(productModel.getProductName());
        }
        ((TextView) rootView.findViewById(R.id.txt_short_description)).setText(HtmlCompat.fromHtml(productModel.getProductDetail(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // The price description stays in its layout visibility unless a price string is present.
        if (productModel.getProductPrice() != null && !productModel.getProductPrice().isEmpty()) {
            rootView.findViewById(R.id.txt_price_description).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.txt_price_description)).setText(HtmlCompat.fromHtml(productModel.getProductPrice() + "<br>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // The discount is shown only if its integer part is non-zero: "0.5" truncates to 0 and
        // falls back to the regular price, while "1499.999" is shown as "1500". Either branch
        // needs a numeric string, or parseDouble throws.
        if (productModel.getProductDiscountPrice() != null && !productModel.getProductDiscountPrice().isEmpty() && ((int) Double.parseDouble(productModel.getProductDiscountPrice())) != 0) {
            ((TextView) rootView.findViewById(R.id.txt_device_price)).setText(String.format("Price : Rs. %s", df.format(Double.parseDouble(productModel.getProductDiscountPrice()))));
        } else {
            ((TextView) rootView.findViewById(R.id.txt_device_price)).setText(String.format("Price : Rs. %s", df.format(Double.parseDouble(productModel.getProductPrice()))));
        }

        // Each call makes new adapters, so the selection goes back to the first row.
        mAdapterPackage = new CustomPackageAdapter(productModel.getPackageList());
        mRecyclerViewPackages.setAdapter(mAdapterPackage);

        rootView.findViewById(R.id.txt_select_package).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.recycler_view_packages).setVisibility(View.VISIBLE);

        mAdapterPaymentMethod = new CustomPaymentMethodAdapter(productModel.getPaymentList());
        mRecyclerViewPaymentMethod.setAdapter(mAdapterPaymentMethod);
    }


    /**
     * Checks the first size laid-out children and returns the index of the first checked radio, or
     * -1 if none is checked. Indices are child positions, which match adapter positions only while
     * the list shows its first row, and size must not exceed the child count, or getChildAt
     * returns null.
     */
    int getSelectedRadioButton(int size, RecyclerView recyclerView) {
        for (int index = 0; index < size; index++) {
            RadioButton radioButton = recyclerView.getChildAt(index).findViewById(R.id.btn_radio);
            if (radioButton.isChecked()) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Unchecks the radio in each of the first size laid-out children; the same child-count limit
     * applies.
     */
    void clerSelectedRadioButton(int size, RecyclerView recyclerView) {
        for (int index = 0; index < size; index++) {
            RadioButton radioButton = recyclerView.getChildAt(index).findViewById(R.id.btn_radio);
            radioButton.setChecked(false);
        }
    }


    /**
     * Shows a dialog with a title, a message and two buttons.
     * The first button goes back, the second opens the cart.
     * <p>
     * <b>Parameters</b><br>
     * <i>title</i> - dialog title<br>
     * <i>message</i> - dialog message<br>
     * <i>buttonOne</i> - first button name<br>
     * <i>buttonTwo</i> - second button name<br>
     */
    public void showOptionPopup(Activity activity, String title, String message, String buttonOne, String buttonTwo) {
        // Shows nothing on a finishing activity, because a dialog cannot be shown there.
        if (activity.isFinishing()) {
            return;
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        // No parent is given; the builder becomes the view's container through setView.
        View dialogView = inflater.inflate(R.layout.popup_notification_two_option, null);

        Button btnOne = (Button) dialogView.findViewById(R.id.btn_one);
        Button btnTwo = (Button) dialogView.findViewById(R.id.btn_two);
        TextView title_txt = (TextView) dialogView.findViewById(R.id.txt_title);
        TextView amount_txt = (TextView) dialogView.findViewById(R.id.txt_amount);
        title_txt.setText(title);
        amount_txt.setText(message);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(dialogView);

        // show builds and opens the dialog, and both button listeners capture this local instance
        // to dismiss it.
        AlertDialog dialog = builder.show();

        // A transparent window lets the inflated layout's own background and corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnOne.setText(buttonOne);
        btnTwo.setText(buttonTwo);

        btnOne.setOnClickListener(v -> {
            dialog.dismiss();
            // The dashboard's back action runs only when the host is a DashBoardActivity.
            if (getActivity() != null && getActivity() instanceof DashBoardActivity) {
                ((DashBoardActivity) getActivity()).backAction();
            }
        });
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Fragment fragment = new CartFragment();
                // Passes the caller's "CAME_FROM_MAIN_PATH" flag on to the cart, reading false if
                // it is missing.
                if (getArguments() != null) {
                    Bundle args = new Bundle();
                    args.putBoolean("CAME_FROM_MAIN_PATH", getArguments().getBoolean("CAME_FROM_MAIN_PATH"));
                    fragment.setArguments(args);
                }
                // The product id must be numeric, or Integer.parseInt throws after the dialog has
                // been dismissed.
                loadFrag(fragment, Integer.parseInt(productModel.getProductId()));
            }
        });
    }

    /**
     * Replaces the content container with f1 and adds it to the back stack, passing productId as
     * "val_shop_order_id".
     */
    private void loadFrag(final Fragment f1, int productId) {

        // While the dashboard marks transactions unsafe, the request is dropped silently and no
        // popup is shown.
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // Offline, an error popup is shown and no fragment is added.
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            }
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The last two animations play when the back stack pops.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        Bundle args = f1.getArguments() != null ? f1.getArguments() : new Bundle();
        // Any bundle the fragment already had is kept and extended.
        args.putInt("val_shop_order_id", productId);

        // set Fragmentclass Arguments
        f1.setArguments(args);
        // Tagged with its class name; addToBackStack makes Back return to this detail screen.
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * POSTs a survey request, sorts the returned survey URLs into Util's shop, bill inquiry and
     * account fields, and after two seconds shows the shop survey, if one exists, with user and
     * device parameters appended.
     */
    void loadSurvey() {
        String albumID = Util.checkAES256Encryption(UrlManager.API_USER);
        SurveyRequestModel requestBody;
        requestBody = new SurveyRequestModel(albumID, User.getUser().getUsr_email());
        // An empty SurveyResposeModel array fills the response model slot, as
        // GetPendingOrdersResponseModel does in getUserOrders.
        SurveyResposeModel[] surveyResposeLists = new ArrayList<SurveyResposeModel>().toArray(new SurveyResposeModel[0]);
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.URL_SURVEY_LIST, "POST", "application/x-www-form-urlencoded", requestBody, surveyResposeLists, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                List<SurveyResposeModel> surveyaResposeList = Arrays.asList((SurveyResposeModel[]) response);

                // Set on any successful reply, even an empty list, so the request is not repeated
                // while the class stays loaded.
                isCreated = true;
                for (int surveyIndex = 0; surveyIndex < surveyaResposeList.size(); surveyIndex++) {
                    // Each survey can target several areas: for example "a b, c" splits into "a b"
                    // and " c", and removing spaces gives "ab" and "c".
                    String[] surveyLinks = surveyaResposeList.get(surveyIndex).getSurveyLinkTo().split(",");
                    for (int linkIndex = 0; linkIndex < surveyLinks.length; linkIndex++) {
                        String linkName = surveyLinks[linkIndex].replaceAll(" ", "");
                        if (linkName.equals(Util.getInstance().S_SHOP)) {
                            // A later survey that matches the same area replaces the earlier URL.
                            Util.getInstance().mSurveyLinkToShop = surveyaResposeList.get(surveyIndex).getSurveyUrl();
                        }
                        if (linkName.equals(Util.getInstance().S_BILL_INQUIRY)) {
                            Util.getInstance().mSurveyLinkToBillInquiry = surveyaResposeList.get(surveyIndex).getSurveyUrl();
                        }
                        if (linkName.equals(Util.getInstance().S_MY_ACCOUNT)) {
                            Util.getInstance().mSurveyLinkToMyAccount = surveyaResposeList.get(surveyIndex).getSurveyUrl();
                        }

                    }

                }
                // The delay lets the screen settle first; the activity is checked inside because
                // the fragment may detach within two seconds.
                new Handler().postDelayed(() -> {
                    String link = Util.getInstance().mSurveyLinkToShop;
                    // An empty shop link means no shop survey, so nothing is shown.
                    if (!link.equals("")) {
                        link += "&user=";
                        if (getActivity() == null) {
                            return;
                        }
                        // Non-"USER_LOGIN" types use the device ID, while "USER_LOGIN" or a null
                        // type uses the email.
                        if (User.getUserType() != null && !User.getUserType().equalsIgnoreCase("USER_LOGIN")) {
                            link += Util.checkAES256Encryption(Util.getDeviceID(getActivity()));
                        } else {
                            link += Util.checkAES256Encryption(User.getInstance().getUsr_email());
                        }
                        link += "&DeviceType=";
                        link += Util.checkAES256Encryption("Android");
                        Util.getInstance().showSurvey(getActivity(), link);
                    }
                }, 2000);

            }

            @Override
            public void onFailedServer(Object response) {
                // Failures of either kind show nothing and leave isCreated false, so the next
                // loadData tries again.
                DefaultResponseError defaultResponseErrorObj = (DefaultResponseError) response;

            }

            @Override
            public void onFailedLocal(String response, String messageHeader) {
            }
        });


    }


    /**
     * Shows the product's packages as radio rows. A single row is fully rounded. Otherwise the
     * first row is rounded on top, the last on the bottom, and the others are square. The selected
     * row, initially position 0, is checked on each bind. Position 0 opens the package detail
     * section when its text is non-empty.
     */
    public class CustomPackageAdapter extends RecyclerView.Adapter<CustomPackageAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";
        private List<ProductModel.PackageList> packageLists;
        /**
         * Adapter position whose radio is checked; each bind reads it again, so the choice
         * survives recycling.
         */
        private int selectedPosition = 0;

        /**
         * Provide a reference to the views for each data item.
         * Complex data items may need more than one view per item, and
         * you provide access to all the views for a data item in a view holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private final RadioButton radioButton;
            private final ConstraintLayout background;
            private final TextView btnItm;
            private final RadioGroup radioGroup;

            RadioButton getRadioButton() {
                return radioButton;
            }

            public ConstraintLayout getBackground() {
                return background;
            }

            TextView getBtnItm() {
                return btnItm;
            }

            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View

                radioButton = (RadioButton) v.findViewById(R.id.btn_radio);
                background = (ConstraintLayout) v.findViewById(R.id.background);
                btnItm = (TextView) v.findViewById(R.id.btn_itm);
                radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            RadioGroup getRadioGroup() {
                return radioGroup;
            }
        }

        CustomPackageAdapter(List<ProductModel.PackageList> packageLists) {
            this.packageLists = packageLists;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list_package, viewGroup, false);
            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Get element from your dataset at this position and replace the
            // contents of the view with that element
            if (packageLists.size() == 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_round_bg);
            } else if (position == 0) {
                // The radio state set here is overwritten a few lines below, and each rebind of
                // row 0, including the one after every tap, restarts animationDown when the text
                // is non-empty.
                viewHolder.getRadioButton().setChecked(true);
                if (packageLists.get(position).getProductPackageText() != null && !packageLists.get(position).getProductPackageText().isEmpty()) {
                    packageDetailView.setVisibility(View.VISIBLE);
                    packageDetailView.startAnimation(animationDown);
                }
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_top_round_bg);
            } else if (position == packageLists.size() - 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bottom_round_bg);
            } else {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bg);
            }

            // Only the row at selectedPosition stays checked: after a tap on row 2, row 0 is
            // unchecked when it is rebound.
            viewHolder.getRadioButton().setChecked(position == selectedPosition);
            if (position == 0) {
                if (packageLists.get(position).getProductPackageText() != null && !packageLists.get(position).getProductPackageText().isEmpty()) {
                    packageDetailView.setVisibility(View.VISIBLE);
                    packageDetailView.startAnimation(animationDown);
                }
            }

            viewHolder.getRadioButton().setText(packageLists.get(position).getProductPackageText());
            // position is fixed when the row is bound and is refreshed by the notifyDataSetChanged
            // below.
            viewHolder.getBtnItm().setOnClickListener(v -> {
                ((TextView) rootView.findViewById(R.id.txt_package_details)).setText(packageLists.get(position).getProductPackageText());
                // Any tap closes a section that is showing, even for a different row, and a closed
                // section opens only for non-empty text.
                if (packageDetailView.isShown()) {
                    packageDetailView.setVisibility(View.GONE);
                    packageDetailView.startAnimation(animationUp);
                } else {
                    if (packageLists.get(position).getProductPackageText() != null && !packageLists.get(position).getProductPackageText().isEmpty()) {
                        packageDetailView.setVisibility(View.VISIBLE);
                        packageDetailView.startAnimation(animationDown);
                    }
                }

                // Clears the laid-out radios first so that the old choice does not stay checked
                // until the rebind.
                clerSelectedRadioButton(packageLists.size(), mRecyclerViewPackages);
                viewHolder.getRadioGroup().clearCheck();
                viewHolder.getRadioButton().setChecked(true);
                selectedPosition = position;
                // A full rebind brings every row, including recycled ones, into line with
                // selectedPosition.
                notifyDataSetChanged();
            });

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // getPackageList must not return null, since the count is read from it directly.
            return packageLists.size();
        }


    }


    /**
     * Shows the product's payment methods as radio rows, using the same rounded shapes as the
     * package list. The selected row, initially position 0, is checked on each bind.
     */
    public class CustomPaymentMethodAdapter extends RecyclerView.Adapter<CustomPaymentMethodAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";
        private List<ProductModel.PaymentMethod> paymentMethodList;
        private int selectedPosition = 0;

        /**
         * Provide a reference to the views for each data item.
         * Complex data items may need more than one view per item, and
         * you provide access to all the views for a data item in a view holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private final RadioButton radioButton;
            private final ConstraintLayout background;
            private final TextView btnItm;
            private final RadioGroup radioGroup;

            RadioButton getRadioButton() {
                return radioButton;
            }

            public ConstraintLayout getBackground() {
                return background;
            }

            TextView getBtnItm() {
                return btnItm;
            }

            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View

                radioButton = (RadioButton) v.findViewById(R.id.btn_radio);
                background = (ConstraintLayout) v.findViewById(R.id.background);
                btnItm = (TextView) v.findViewById(R.id.btn_itm);
                radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            RadioGroup getRadioGroup() {
                return radioGroup;
            }
        }

        CustomPaymentMethodAdapter(List<ProductModel.PaymentMethod> paymentMethodList) {
            this.paymentMethodList = paymentMethodList;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list_package, viewGroup, false);
            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Row shapes follow the same rules as the package list: one row is fully rounded, and
            // otherwise the top and bottom rows get rounded corners.
            if (paymentMethodList.size() == 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_round_bg);
            } else if (position == 0) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_top_round_bg);
            } else if (position == paymentMethodList.size() - 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bottom_round_bg);
            } else {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bg);
            }

            // Only the row at selectedPosition ends up checked.
            viewHolder.getRadioButton().setChecked(position == selectedPosition);
            viewHolder.getRadioButton().setText(paymentMethodList.get(position).getPaymentMethodText());

            viewHolder.getBtnItm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap clears the laid-out radios, checks this one and stores its position,
                    // and then the full rebind applies it to every row.
                    clerSelectedRadioButton(paymentMethodList.size(), mRecyclerViewPaymentMethod);
                    viewHolder.getRadioGroup().clearCheck();
                    viewHolder.getRadioButton().setChecked(true);
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });


        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // getPaymentList must not return null, since the count is read from it directly.
            return paymentMethodList.size();
        }


    }

    /**
     * Inflates one wishlist item layout for each string in the data set and binds nothing into it,
     * so only the size of the list affects what appears.
     */
    public class CustomRecommendedListAdapter extends RecyclerView.Adapter<CustomRecommendedListAdapter.ViewHolder> {


        private static final String TAG = "CustomAdapter";

        private List<String> mDataSet;


        /**
         * Provide a reference to the views for each data item.
         * Complex data items may need more than one view per item, and
         * you provide access to all the views for a data item in a view holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {


            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View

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

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_wish_list, viewGroup, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataSet.size();
        }
    }

    /**
     * Records the kind of layout manager set on each list; onCreateView sets LINEAR_LAYOUT_MANAGER
     * for all three.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
}
