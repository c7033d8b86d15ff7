/*
 * Holds one Text and Value pair of Strings exactly as passed in; nothing checks for null or empty
 * values, and it is Java-serializable.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class ProductCat implements Serializable {
    private String Text;
    private String Value;

    public ProductCat(String Text, String Value) {
        this.Text = Text;
        this.Value = Value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
