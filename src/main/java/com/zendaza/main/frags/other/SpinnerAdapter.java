/*
 * ArrayAdapter over a fixed AddressModel array that labels each row with getText() in black, both
 * in the closed spinner and in its drop-down list.
 */
package com.zendaza.main.frags.other;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zendaza.main.model.response.AddressModel;

public class SpinnerAdapter extends ArrayAdapter<AddressModel> {

    private Context context;
    /**
     * The same array is passed to super. Its length cannot change, so getCount always equals the
     * length given at construction.
     */
    private AddressModel values[];

    public SpinnerAdapter(Context context, int resourceId,
                          AddressModel[] values) {
        super(context, resourceId, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount(){
        return values.length;
    }

    @Override
    public AddressModel getItem(int position){
        return values[position];
    }

    @Override
    public long getItemId(int position){
        // The position doubles as the id, giving ids 0 to values.length-1.
        return position;
    }
    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // Requires a layout whose root is a TextView. super reuses convertView, and the label is
        // then set from getText() instead of toString().
        TextView txt = (TextView) super.getView(index, convertView, parent);
        txt.setTextColor(Color.BLACK);
        txt.setText(values[index].getText());
        return txt;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView txt = (TextView) super.getDropDownView(position, convertView, parent);
        txt.setTextColor(Color.BLACK);
        txt.setText(values[position].getText());
        return  txt;
    }
}
