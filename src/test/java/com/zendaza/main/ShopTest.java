/*
 * Exercises the shop and cart on the dashboard against the test Backend. It covers browsing the
 * catalogue and a category, rating, adding and removing cart items, placing an order with delivery
 * details, card payment through the gateway page, the orders list, and totals per payment type.
 * The static helpers tap the real views, poll with Host.waitFor, and return the fragment that
 * became current. Tests therefore chain them in order: shop, then detail, addToCart and cart.
 * Assertions read both on-screen text and the backend's collections, such as carts, shopOrders,
 * shopRatings and shopProducts.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.zendaza.main.callbacks.GetPendingOrderCallBack;
import com.zendaza.main.callbacks.PrecessOrderCallBack;
import com.zendaza.main.callbacks.ValidateOrderCallBack;
import com.zendaza.main.database.DBHelper;
import com.zendaza.main.frags.NativeWebViewFragment;
import com.zendaza.main.frags.ShopFragment;
import com.zendaza.main.frags.other.CartFragment;
import com.zendaza.main.frags.other.CompleteYourOrderFragment;
import com.zendaza.main.frags.other.MyFullProfileFragment;
import com.zendaza.main.frags.other.OrderSummaryFragment;
import com.zendaza.main.frags.shop.ShopDetailFragment;
import com.zendaza.main.model.response.AddressModel;
import com.zendaza.main.model.response.ProcessOrderResponseModel;
import com.zendaza.main.model.response.ValidateOrderResponseModel;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.main.util.Util;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Started fresh for each test; cartOf and the assertions query its collections.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.start();
    }

    /**
     * Lets the last answers arrive, drops the home buttons picked in the settings (the helper is a
     * process-wide singleton, so they outlive a test) and closes the popups.
     */
    @After
    public void tearDown() {
        Host.settle();
        DBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteAllHomeButton();
        Host.finish();
    }

    /** Taps the Shop tab and waits for the product rows. */
    private static ShopFragment shop(DashBoardActivity_ dashboard) {
        ((AHBottomNavigation) dashboard.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        // Index 1 of the bottom bar is the Shop tab; the fragment becomes current only after the
        // selection is handled, so the cast waits for it.
        Host.waitFor(() -> Host.current(dashboard) instanceof ShopFragment);
        ShopFragment shop = (ShopFragment) Host.current(dashboard);
        // The rows come from the backend, so the fragment can be current before any row is bound.
        Host.waitFor(() -> rows(shop.getView(), R.id.recycler_view_shop) > 0);
        return shop;
    }

    /**
     * Forcing measure and layout on a 1000 by 10000 box makes the RecyclerView bind the rows that
     * fit. getChildCount therefore counts laid-out rows, not the adapter's size.
     */
    private static int rows(View root, int list) {
        RecyclerView view = root.findViewById(list);
        view.measure(0, 0);
        view.layout(0, 0, 1000, 10000);
        return view.getChildCount();
    }

    /**
     * Lays the list out first so the child exists; index counts laid-out children from the top,
     * which matches the adapter position only while the list is unscrolled.
     */
    private static View row(View root, int list, int index) {
        rows(root, list);
        return ((RecyclerView) root.findViewById(list)).getChildAt(index);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the detail screen of the shop's row at index. */
    private static ShopDetailFragment detail(DashBoardActivity_ dashboard, int index) {
        ShopFragment shop = shop(dashboard);
        // btn_see_details sits inside each row, so the row's view is located before clicking.
        row(shop.getView(), R.id.recycler_view_shop, index).findViewById(R.id.btn_see_details).performClick();
        Host.waitFor(() -> Host.current(dashboard) instanceof ShopDetailFragment);
        return (ShopDetailFragment) Host.current(dashboard);
    }

    private static void addToCart(DashBoardActivity_ dashboard, int index) {
        ShopDetailFragment detail = detail(dashboard, index);
        detail.getView().findViewById(R.id.btn_add_to_cart).performClick();
        // The popup is the sign that the add finished and is left open;
        // cartListsTheItemsAndRemovesOneAfterConfirming closes it with btn_one before adding
        // again.
        Host.waitFor(() -> Host.popup().contains("Item Added to the Cart"));
    }


    /** Clicks the button with this label in the latest dialog. */
    private static void tapInPopup(int id) {
        // Searches the decor view of the dialog ShadowDialog saw last, so only the newest popup is
        // reachable.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id).performClick();
    }

    /** Taps the header's cart icon and waits for the cart rows. */
    private static CartFragment cart(DashBoardActivity_ dashboard, int expected) {
        // The header badge must first show the expected count, so the cart opened next reflects
        // every add; for example, expected 2 must match the badge text "2".
        Host.waitFor(() -> ("" + expected).equals(text(dashboard.getWindow().getDecorView(), R.id.txt_cartCount)));
        dashboard.findViewById(R.id.btn_cart).performClick();
        Host.waitFor(() -> Host.current(dashboard) instanceof CartFragment);
        CartFragment cart = (CartFragment) Host.current(dashboard);
        // The cart's headline count is a second sign that its rows have loaded from the backend.
        Host.waitFor(() -> text(cart.getView(), R.id.textView7).equals(expected + " Item/s selected"));
        return cart;
    }

    /**
     * Looks up the carts document whose owner field equals the account's email.
     */
    private JsonObject cartOf(String owner) {
        return backend.find("carts", "owner", owner);
    }

    @Test
    public void shopListsTheCatalogueAndACategory() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        ShopFragment shop = shop(dashboard);
        View root = shop.getView();
        assertEquals("We found 2 option(s) for you", text(root, R.id.textView7));
        View first = row(root, R.id.recycler_view_shop, 0);
        assertEquals("Flash Fiber 20 Mbps", text(first, R.id.txt_title));
        assertEquals("Rs. 2999", text(first, R.id.txt_device_price));
        assertEquals("Rs. 5999", text(row(root, R.id.recycler_view_shop, 1), R.id.txt_device_price));
        // The categories drawer: Internet, Devices, All Products; picking Devices lists its router.
        Host.waitFor(() -> rows(root.findViewById(R.id.drawer_menu_category), R.id.recycler_view_connection_drawer) == 3);
        View devices = row(root.findViewById(R.id.drawer_menu_category), R.id.recycler_view_connection_drawer, 1);
        assertEquals("Devices", text(devices, R.id.textView18));
        devices.performClick();
        // The headline count changes only once the filtered list arrives, here from 2 options to
        // 1.
        Host.waitFor(() -> text(root, R.id.textView7).equals("We found 1 option(s) for you"));
        assertEquals("Dual-band Wi-Fi Router", text(row(root, R.id.recycler_view_shop, 0), R.id.txt_title));
    }

    @Test
    public void aCustomersRatingIsKeptAndAGuestIsAskedToSignIn() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        ShopDetailFragment detail = detail(dashboard, 0);
        assertEquals("Price : Rs. 2999", text(detail.getView(), R.id.txt_device_price));
        ((RatingBar) detail.getView().findViewById(R.id.ratingBar_card)).setRating(2);
        Host.waitFor(() -> Host.popup().contains("Thank you for rating Flash Fiber 20 Mbps 2 star(s)."));
        // Product 501 now stores 2.0; a delta of 0 demands exact equality.
        assertEquals(2.0, backend.find("shopProducts", "ProductId", "501").get("ProductRating").getAsDouble(), 0);

        // A second dashboard that is not signed in rates the same product.
        DashBoardActivity_ guest = Host.guest();
        ShopDetailFragment asGuest = detail(guest, 0);
        ((RatingBar) asGuest.getView().findViewById(R.id.ratingBar_card)).setRating(5);
        Host.waitFor(() -> Host.popup().contains("Please login before rating."));
        // Only the signed-in rating is stored: one entry, and the guest's 5 never reaches the
        // backend.
        assertEquals(1, backend.list("shopRatings").size());
    }

    @Test
    public void addToCartPutsTheProductInTheCustomersCartAndTheBadgeCountsIt() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        addToCart(dashboard, 0);
        // The first item in the account's cart is product 501, which was row 0 of the shop.
        assertEquals("501", cartOf("ayesha@example.com").getAsJsonArray("items").get(0).getAsJsonObject().get("ProductId").getAsString());
        Host.waitFor(() -> "1".equals(text(dashboard.getWindow().getDecorView(), R.id.txt_cartCount)));
    }

    @Test
    public void cartListsTheItemsAndRemovesOneAfterConfirming() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        addToCart(dashboard, 1);
        // Closes the first add's popup before the second add.
        tapInPopup(R.id.btn_one);
        addToCart(dashboard, 0);
        CartFragment cart = cart(dashboard, 2);
        View root = cart.getView();
        // The headline total sums the landline bucket (payment type 1, 2999) and the online one (3, 6500).
        assertTrue(Host.texts(root).contains("Rs.9499"));
        // Row 0 holds the item added last, 502, showing its reduced price 5999 and its list price
        // 6500.
        assertEquals("Reduced Price: Rs 5999 | Rs 6500", text(row(root, R.id.recycler_view_cart_connection, 0), R.id.txt_price));

        // Removing asks for confirmation first; btn_two confirms, and only then is the item
        // removed.
        row(root, R.id.recycler_view_cart_connection, 0).findViewById(R.id.btn_remove).performClick();
        assertTrue(Host.popup().contains("Are you sure ?"));
        tapInPopup(R.id.btn_two);
        Host.waitFor(() -> Host.popup().contains("The item has been removed from your cart."));
        // Closing the result popup lets the cart reload, after which its headline counts one item.
        tapInPopup(R.id.btn_submit);
        Host.waitFor(() -> text(root, R.id.textView7).equals("1 Item/s selected"));
        assertEquals("501", cartOf("ayesha@example.com").getAsJsonArray("items").get(0).getAsJsonObject().get("ProductId").getAsString());
        // The total drops to the landline bucket alone: 2999 for the remaining product 501.
        assertTrue(Host.texts(root).contains("Rs.2999"));
    }

    @Test
    public void anEmptyCartSaysSoAndGoToShopReturnsToTheShop() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        addToCart(dashboard, 0);
        CartFragment cart = cart(dashboard, 1);
        // Removes the only item, taking the same confirm-then-close path as the test above.
        row(cart.getView(), R.id.recycler_view_cart_connection, 0).findViewById(R.id.btn_remove).performClick();
        tapInPopup(R.id.btn_two);
        Host.waitFor(() -> Host.popup().contains("The item has been removed from your cart."));
        tapInPopup(R.id.btn_submit);
        // With the last item gone, the cart shows an empty-cart popup whose button returns to the
        // Shop tab.
        Host.waitFor(() -> Host.popup().contains("Your Cart is Empty!"));
        tapInPopup(R.id.btn_submit);
        Host.waitFor(() -> Host.current(dashboard) instanceof ShopFragment);
    }

    /**
     * Picks the first place of a delivery spinner once the stand-in's list (prompt first) is in and
     * the loads its prompt row started are answered: a late answer would replace the next list and
     * close the popups.
     */
    private static void pick(View form, int spinner, String text) {
        Spinner view = form.findViewById(spinner);
        Host.waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() > 1
                && text.equals(((AddressModel) view.getAdapter().getItem(1)).getText()));
        Host.settle();
        // Index 1 skips the prompt row; the next pick then waits for its own spinner's list to
        // arrive.
        view.setSelection(1);
    }

    /**
     * The order summary as MyProfileFragment.validateAndPrecess opens it: the pending order's id,
     * validate, process, then OrderSummaryFragment with the processed order and its action.
     */
    private static OrderSummaryFragment summary(DashBoardActivity_ dashboard) {
        Util.getInstance().getPendingOrders(dashboard, new GetPendingOrderCallBack() {
            @Override
            public void onSuccess(int id) {
                Util.getInstance().validateOrder(dashboard, id, new ValidateOrderCallBack() {
                    @Override
                    public void onSuccess(ValidateOrderResponseModel model) {
                        // Only a PROCESS answer goes on; any other action leaves the summary
                        // unopened, and the wait below never sees it.
                        if (!model.getAction().equals("PROCESS")) return;
                        Util.getInstance().processOrder(dashboard, id, new PrecessOrderCallBack() {
                            @Override
                            public void onSuccess(ProcessOrderResponseModel order) {
                                // Builds the summary with the order parceled under
                                // ProcessOrderResponseModel and its action under val_action. It
                                // then replaces content_container and adds a back-stack entry.
                                OrderSummaryFragment summary = new OrderSummaryFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ProcessOrderResponseModel", order);
                                bundle.putString("val_action", order.getAction());
                                summary.setArguments(bundle);
                                dashboard.getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.content_container, summary, summary.getClass().getName())
                                        .addToBackStack(null).commit();
                            }

                            // Failures are ignored here; the test then fails on the wait for
                            // OrderSummaryFragment.
                            @Override
                            public void onFailed(String err, String desc) {
                            }
                        });
                    }

                    @Override
                    public void onFailed(String err, String desc) {
                    }
                });
            }

            @Override
            public void onFailedServer(Object object) {
            }

            @Override
            public void onFailedLocal(String title, String description) {
            }
        });
        Host.waitFor(() -> Host.current(dashboard) instanceof OrderSummaryFragment);
        return (OrderSummaryFragment) Host.current(dashboard);
    }

    /**
     * Compares against VISIBLE, so both INVISIBLE and GONE count as hidden.
     */
    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void completeOrderTakesTheDeliveryDetailsAndPlacesTheCartAsAnOrder() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        addToCart(dashboard, 0);
        CartFragment cart = cart(dashboard, 1);
        // On the cart screen, btn_add_to_cart is the checkout button; it opens the profile form
        // for delivery details.
        cart.getView().findViewById(R.id.btn_add_to_cart).performClick();
        Host.waitFor(() -> Host.current(dashboard) instanceof MyFullProfileFragment);
        View form = Host.current(dashboard).getView();
        // Each pick waits for its own spinner's list, so the calls follow the form's order.
        pick(form, R.id.spinner_province, "Punjab");
        pick(form, R.id.spinner_district, "Lahore");
        pick(form, R.id.et_email, "Lahore");
        form.findViewById(R.id.btn_update).performClick();
        Host.waitFor(() -> Host.popup().contains("Success"));
        // The popup's content is passed as the assertion message, so a failure shows what the
        // popup said.
        assertTrue(Host.popup().toString(), Host.popup().contains("Flash Fiber 20 Mbps : order no. 9001 placed. "));
        tapInPopup(R.id.btn_submit);
        Host.waitFor(() -> Host.current(dashboard) instanceof CompleteYourOrderFragment);
        View orders = Host.current(dashboard).getView();
        // Closing the success popup opens the orders list, which should hold a single row for
        // order 9001.
        Host.waitFor(() -> rows(orders, R.id.recycler_view_connection) == 1);
        assertTrue(Host.texts(row(orders, R.id.recycler_view_connection, 0)).containsAll(
                Arrays.asList("Flash Fiber 20 Mbps", "In Process", "9001")));
        // Placing the order leaves the backend cart with no items.
        assertEquals(0, cartOf("ayesha@example.com").getAsJsonArray("items").size());
        // Back in the shop the dashboard asks for the cart again: the badge goes.
        shop(dashboard);
        Host.waitFor(() -> dashboard.findViewById(R.id.txt_cartCount).getVisibility() != View.VISIBLE);
    }

    @Test
    public void payOpensTheCardGatewayAndAnUnpaidReturnGoesBackToTheCart() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        addToCart(dashboard, 1);
        // Item 502 is a card item, so its summary shows the payment section (constraintLayout6)
        // rather than the details section. Its total is the reduced price 5999, printed with one
        // decimal.
        View root = summary(dashboard).getView();
        assertTrue(shown(root, R.id.constraintLayout6));
        assertFalse(shown(root, R.id.constraintLayout4));
        assertEquals("Rs 5999.0", text(root, R.id.txt_total_price));
        root.findViewById(R.id.btn_pay_now).performClick();
        Host.waitFor(() -> Host.current(dashboard) instanceof NativeWebViewFragment);
        WebView page = Host.current(dashboard).getView().findViewById(R.id.native_web_view);
        // The gateway URL is the server property followed by the shop path and the transaction id
        // the backend issued.
        assertEquals(System.getProperty(Backend.SERVER_PROPERTY) + "/ipg/shop?transaction=880001", shadowOf(page).getLastLoadedUrl());
        // The gateway sends the customer back to the app with the transaction.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "ptcl://PaymentCallback?TransactionType=shop&TransactionId=880001");
        // The callback makes the fragment start activities; the loop skips any started Intent
        // without data until it reaches the one carrying the callback URI.
        Intent back = shadowOf(dashboard).getNextStartedActivity();
        while (back.getData() == null) back = shadowOf(dashboard).getNextStartedActivity();
        // The return is exercised by launching a fresh dashboard with that callback Intent.
        DashBoardActivity_ returned = Robolectric.buildActivity(DashBoardActivity_.class, back).setup().get();
        Host.waitFor(() -> Host.popup().contains("Your card payment of Rs 5999 was not completed (unpaid)."));
        // The unpaid order leaves item 502 in the cart.
        assertEquals("502", cartOf("ayesha@example.com").getAsJsonArray("items").get(0).getAsJsonObject().get("ProductId").getAsString());
        // The failure path returns to the cart.
        tapInPopup(R.id.btn_submit);
        // The wait reads the returned dashboard, because the popup and the cart belong to it.
        Host.waitFor(() -> Host.current(returned) instanceof CartFragment);
    }

    @Test
    public void myOrdersListsTheCustomersOrdersOrSaysThereAreNone() {
        DashBoardActivity_ dashboard = Host.signIn("bilal", "Bilal#2024");
        // Home shows "Order status" once the customer picks it in the settings (in place of Data Usage).
        dashboard.findViewById(R.id.btn_settings).performClick();
        RecyclerView grid = Host.current(dashboard).getView().findViewById(R.id.recycler_view_home_screen);
        // Toggles positions 1 and 5 of the settings grid; setting scrolls first because a position
        // off screen has no view holder.
        setting(grid, 1).performClick();
        setting(grid, 5).performClick();
        // Goes back to the home screen, where the sixth button now opens the orders.
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        Host.current(dashboard).getView().findViewById(R.id.btn_option_6).performClick();
        Host.waitFor(() -> Host.current(dashboard) instanceof CompleteYourOrderFragment);
        View orders = Host.current(dashboard).getView();
        Host.waitFor(() -> rows(orders, R.id.recycler_view_connection) == 1);
        assertTrue(Host.texts(row(orders, R.id.recycler_view_connection, 0)).containsAll(
                Arrays.asList("Dual-band Wi-Fi Router", "Delivered", "8001", "Rs.5999")));

        // A second sign-in, with an account that has no orders.
        DashBoardActivity_ none = Host.signIn("ayesha", "Secret@123");
        Host.current(none).getView().findViewById(R.id.btn_option_6).performClick();
        Host.waitFor(() -> Host.popup().contains("No orders found in your orders history"));
    }

    private static View setting(RecyclerView grid, int position) {
        // Scrolling binds the item; the wait then finds its holder, whose item view is the
        // tappable cell.
        grid.scrollToPosition(position);
        Host.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cartTotalsAreBucketedByPaymentType() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        addToCart(dashboard, 1);
        CartFragment cart = cart(dashboard, 1);
        // A card item (type 3) counts in the online bucket at its list price; the headline is that bucket.
        assertTrue(Host.texts(cart.getView()).contains("Rs.6500"));
        // The totals live in fields of Util's singleton, filled when the cart is computed: 0
        // landline and 6500 online for the single card item.
        assertEquals(0, Util.getInstance().total_landline_payment);
        assertEquals(6500, Util.getInstance().total_online_payment);
    }

    @Test
    public void orderSummaryCompleteShowsTheOrderAndAnEmptiedOrderIsRefused() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        addToCart(dashboard, 0);
        View root = summary(dashboard).getView();
        // COMPLETE: the customer's details and the order, no card payment; the summary's count call hides the cart.
        assertTrue(shown(root, R.id.constraintLayout4));
        assertFalse(shown(root, R.id.constraintLayout6));
        assertEquals("Ayesha Khan", text(root, R.id.txt_name));
        // The order number shown equals the cart's id, since the pending order is that cart.
        assertEquals(String.valueOf(cartOf("ayesha@example.com").get("id").getAsInt()), text(root, R.id.txt_oder_no));
        assertEquals("Flash Fiber 20 Mbps", text(row(root, R.id.recycler_view_connection, 0), R.id.post_title));
        Host.waitFor(() -> dashboard.findViewById(R.id.txt_cartCount).getVisibility() != View.VISIBLE);
        // The processed order for product 501 is stored with status In Process.
        assertEquals("In Process", backend.find("shopOrders", "ProductID", "501").get("OrderStatus").getAsString());
        // The order is now empty: validating it again is refused.
        Util.getInstance().validateOrder(dashboard, cartOf("ayesha@example.com").get("id").getAsInt(), new ValidateOrderCallBack() {
            @Override
            public void onSuccess(ValidateOrderResponseModel model) {
            }

            @Override
            public void onFailed(String err, String desc) {
            }
        });
        // Both callbacks are empty, so the refusal is seen only in the popup.
        Host.waitFor(() -> Host.popup().contains("No such order."));
    }
}
