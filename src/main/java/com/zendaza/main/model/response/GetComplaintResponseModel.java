/*
 * Holds one Value and Text pair as two plain Strings with no checks. They are set together through
 * the constructor or separately through the setters. The class is Serializable, and its
 * serialVersionUID is derived by the JVM.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class GetComplaintResponseModel implements Serializable {
    private String Value;
    private String Text;

    public GetComplaintResponseModel() {
    }

    public GetComplaintResponseModel(String value, String text) {
        Value = value;
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
