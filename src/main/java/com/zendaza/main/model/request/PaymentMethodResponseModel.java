/*
 * Holds a value, a display text and minimum and maximum amounts, all as strings, with the same
 * four fields and accessors as the flat part of PaymentBillInquiryRequestModel but without a
 * nested Data holder.
 */
package com.zendaza.main.model.request;

import java.io.Serializable;

public class PaymentMethodResponseModel implements Serializable {
    private String Value;
    private String Text;
    private String MinAmount;
    private String MaxAmount;

    public PaymentMethodResponseModel() {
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

    public String getMinAmount() {
        return MinAmount;
    }

    public void setMinAmount(String minAmount) {
        MinAmount = minAmount;
    }

    public String getMaxAmount() {
        return MaxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        MaxAmount = maxAmount;
    }

    /**
     * Stores the bounds without comparing them, so a MinAmount above MaxAmount is accepted as is.
     */
    public PaymentMethodResponseModel(String value, String text, String minAmount, String maxAmount) {
        Value = value;
        Text = text;
        MinAmount = minAmount;
        MaxAmount = maxAmount;

    }

}
