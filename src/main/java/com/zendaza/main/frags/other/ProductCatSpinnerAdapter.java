/*
 * Spinner adapter over a list of ProductCat that labels each row with the item's getText(), shown
 * white in the closed spinner and black in the drop-down, inside the TextView that ArrayAdapter
 * inflates from resourceId.
 */
package com.zendaza.main.frags.other;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zendaza.main.model.response.ProductCat;

import java.util.List;

public class ProductCatSpinnerAdapter extends ArrayAdapter<ProductCat> {

    private Context context;
    /**
     * The same list is handed to the superclass, and getCount, getItem and both label methods read
     * this reference, so they agree on size and content.
     */
    private List<ProductCat> productCatList;

    public ProductCatSpinnerAdapter(Context context, int resourceId,
                                 List<ProductCat> productCatList) {
        super(context, resourceId, productCatList);
        this.context = context;
        this.productCatList = productCatList;
    }

    @Override
    public int getCount(){
        return productCatList.size();
    }

    @Override
    public ProductCat getItem(int position){
        return productCatList.get(position);
    }

    @Override
    public long getItemId(int position){
        // The position is used as the id, so ids run from 0 to getCount()-1 and move when items
        // are inserted or removed.
        return position;
    }
    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // The cast needs resourceId to be a layout whose root is a TextView. super handles
        // convertView reuse, and the label is then replaced with getText() instead of the item's
        // toString().
        TextView txt = (TextView) super.getView(index, convertView, parent);
        txt.setTextColor(Color.WHITE);
        txt.setText(productCatList.get(index).getText());
        return txt;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView txt = (TextView) super.getDropDownView(position, convertView, parent);
        txt.setTextColor(Color.BLACK);
        txt.setText(productCatList.get(position).getText());
        return  txt;
    }
}
