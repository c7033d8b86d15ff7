/*
 * Drives the app under Robolectric from sign-in through the shop, the cart and order completion to
 * the delivery-details form, then checks the form's chained province, district and city spinners
 * and its field checks against the backend's seed data. Each test starts from form(), which walks
 * that whole path and waits at every step for the screen or text the previous step should produce.
 * rows() waits for a spinner's list to load before reading it, and submit() taps Update and
 * dismisses the popup that follows. tearDown lets pending HTTP requests finish before it closes
 * popups, so no late answer reaches the next test.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zendaza.main.frags.ShopFragment;
import com.zendaza.main.frags.other.CartFragment;
import com.zendaza.main.frags.other.MyFullProfileFragment;
import com.zendaza.main.frags.shop.ShopDetailFragment;
import com.zendaza.main.model.response.AddressModel;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The delivery details MyFullProfileFragment asks for when the cart's order is completed. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDetailsTest {

    /**
     * Reset by Host.start before each test; read at the end to show that refused submits stored
     * nothing.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.start();
    }

    @After
    public void tearDown() {
        // Settling first lets answers to requests still in flight be handled before finish closes
        // the popups the app keeps statically.
        Host.settle();
        Host.finish();
    }

    /** Signs ayesha in, puts the shop's first product in her cart and taps "complete order". */
    private static View form() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        ((AHBottomNavigation) dashboard.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        Host.waitFor(() -> Host.current(dashboard) instanceof ShopFragment);
        RecyclerView shop = Host.current(dashboard).getView().findViewById(R.id.recycler_view_shop);
        // The poll measures and lays out the list itself in a 1000 by 10000 box on each pass, so
        // rows bound from the backend's answer become children that getChildCount counts.
        Host.waitFor(() -> {
            shop.measure(0, 0);
            shop.layout(0, 0, 1000, 10000);
            return shop.getChildCount() > 0;
        });
        shop.getChildAt(0).findViewById(R.id.btn_see_details).performClick();
        Host.waitFor(() -> Host.current(dashboard) instanceof ShopDetailFragment);
        Host.current(dashboard).getView().findViewById(R.id.btn_add_to_cart).performClick();
        // Both the confirmation popup and the badge count of "1" are awaited, so the add request
        // has been answered before the cart is opened.
        Host.waitFor(() -> Host.popup().contains("Item Added to the Cart"));
        Host.waitFor(() -> "1".equals(((TextView) dashboard.findViewById(R.id.txt_cartCount)).getText().toString()));
        dashboard.findViewById(R.id.btn_cart).performClick();
        Host.waitFor(() -> Host.current(dashboard) instanceof CartFragment && "1 Item/s selected".equals(
                ((TextView) Host.current(dashboard).getView().findViewById(R.id.textView7)).getText().toString()));
        // On CartFragment this id is the complete-order button.
        Host.current(dashboard).getView().findViewById(R.id.btn_add_to_cart).performClick();
        Host.waitFor(() -> Host.current(dashboard) instanceof MyFullProfileFragment);
        return Host.current(dashboard).getView();
    }

    /** The texts of a spinner's rows once its list (more than the prompt) is in. */
    private static List<String> rows(View form, int spinner) {
        Spinner view = form.findViewById(spinner);
        // The prompt row alone gives a count of 1, so more than 1 means the backend's list has
        // been bound; settle then lets any request the binding started finish.
        Host.waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() > 1);
        Host.settle();
        SpinnerAdapter adapter = view.getAdapter();
        List<String> texts = new ArrayList<>();
        // Every row is cast to AddressModel, including the prompt row, so an adapter holding other
        // item types fails here with ClassCastException.
        for (int i = 0; i < adapter.getCount(); i++) texts.add(((AddressModel) adapter.getItem(i)).getText());
        return texts;
    }

    private static EditText field(View form, int id) {
        return ((TextInputLayout) form.findViewById(id)).getEditText();
    }

    /** Taps Update and returns the popup's message after closing it. */
    private static String submit(View form) {
        form.findViewById(R.id.btn_update).performClick();
        // The texts are read before the dismiss tap, because popup() returns an empty list once
        // the dialog is no longer showing.
        List<String> popup = Host.popup();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_submit).performClick();
        // popup() lists visible texts in layout order; the message is expected as the second one.
        return popup.get(1);
    }

    @Test
    public void theDistrictsAndCitiesFollowTheChosenProvinceAndDistrict() {
        View form = form();
        assertEquals(Arrays.asList("Select Province", "Punjab", "Sindh"), rows(form, R.id.spinner_province));
        ((Spinner) form.findViewById(R.id.spinner_province)).setSelection(2);
        assertEquals(Arrays.asList("Select District", "Karachi"), rows(form, R.id.spinner_district));
        ((Spinner) form.findViewById(R.id.spinner_district)).setSelection(1);
        // The city spinner's id is et_email in the layout, and the test uses that id as it stands.
        assertEquals(Arrays.asList("Select City", "Karachi"), rows(form, R.id.et_email));
    }

    @Test
    public void eachCheckShowsItsMessageAndNothingIsSent() {
        View form = form();
        rows(form, R.id.spinner_province);
        // With nothing chosen, the district check is what refuses the form.
        assertEquals("Please Select a District.", submit(form));
        ((Spinner) form.findViewById(R.id.spinner_province)).setSelection(1);
        rows(form, R.id.spinner_district);
        ((Spinner) form.findViewById(R.id.spinner_district)).setSelection(1);
        rows(form, R.id.et_email);
        assertEquals("Please Select a City.", submit(form));
        ((Spinner) form.findViewById(R.id.et_email)).setSelection(1);
        // The customer's details are prefilled; spoil them one at a time.
        field(form, R.id.txt_number).setText("0300123");
        // Seven digits, fewer than the 11 the check requires.
        assertEquals("Mobile number can not be less than 11 numbers", submit(form));
        field(form, R.id.txt_number).setText("03001234567");
        field(form, R.id.txt_cnic_number).setText("35202");
        // Five digits, fewer than the 13 the check requires.
        assertEquals("CNIC No can not be less than 13 numbers", submit(form));
        // Typed as digits, the CNIC is shown with its dashes, the form the check asks for.
        field(form, R.id.txt_cnic_number).setText("3520212345671");
        // The 13 digits come back as groups of 5, 7 and 1 joined by dashes.
        assertEquals("35202-1234567-1", field(form, R.id.txt_cnic_number).getText().toString());
        // The cart has no delivery entry and still one item, so none of the refused submits
        // reached the backend.
        JsonObject cart = backend.find("carts", "owner", "ayesha@example.com");
        assertFalse(cart.has("delivery"));
        assertEquals(1, cart.getAsJsonArray("items").size());
    }
}
