/*
 * Builds a SpinnerAdapter over one AddressModel with the app's spinner_item layout and checks that
 * the inflated row shows the place name in black. The test can only pass if the built app
 * resources are available to the test run.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import com.zendaza.main.frags.other.SpinnerAdapter;
import com.zendaza.main.model.response.AddressModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The built resources reach the app's classes: an adapter inflates the app's spinner row. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void spinnerAdapterInflatesTheAppLayout() {
        AddressModel lahore = new AddressModel("LHR", "Lahore", "0", "0");
        SpinnerAdapter adapter = new SpinnerAdapter(RuntimeEnvironment.getApplication(), R.layout.spinner_item,
                new AddressModel[]{lahore});
        TextView row = (TextView) adapter.getView(0, null, null);
        assertEquals("Lahore", row.getText().toString());
        assertEquals(Color.BLACK, row.getCurrentTextColor());
    }
}
