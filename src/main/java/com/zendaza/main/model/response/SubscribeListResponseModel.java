/*
 * Serves two shapes of subscription data: a result string with a list of offer entries, and a
 * single chosen offer described by payment mode, charges, name and id. Each shape has its own
 * constructor, which leaves the other shape's fields null.
 */
package com.zendaza.main.model.response;

import java.util.List;

public class SubscribeListResponseModel {
    String result;
    List<Data> data;
    /**
     * These field names are capitalized, so under name-based mapping they match JSON keys spelled
     * exactly so, such as PaymentMode.
     */
    String SubscriptionCharges, PaymentMode, OfferName, OfferId;

    /**
     * Parameters run mode, charges, name, id, which differs from the field declaration order, so
     * check positions when calling it.
     */
    public SubscribeListResponseModel(String paymentMode, String subscriptionCharges, String offerName, String offerId) {
        PaymentMode = paymentMode;
        SubscriptionCharges = subscriptionCharges;
        OfferName = offerName;
        OfferId = offerId;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public String getSubscriptionCharges() {
        return SubscriptionCharges;
    }

    public void setSubscriptionCharges(String subscriptionCharges) {
        SubscriptionCharges = subscriptionCharges;
    }

    public String getOfferName() {
        return OfferName;
    }

    public void setOfferName(String offerName) {
        OfferName = offerName;
    }

    public String getOfferId() {
        return OfferId;
    }

    public void setOfferId(String offerId) {
        OfferId = offerId;
    }

    public SubscribeListResponseModel() {
    }

    public SubscribeListResponseModel(String result, List<Data> data) {
        this.result = result;
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public class PaymentMethod {
    }

    /**
     * A non-static inner class, so code outside needs an enclosing instance to build one, as in
     * outer.new Data(); each entry holds an offer id, name, price and its payment methods.
     */
    public class Data {
        String usr_bsub_offer_id;
        String usr_bsub_offer_name;
        /**
         * The price stays a string, with no numeric parsing.
         */
        String usr_bsub_offer_price;
        /**
         * A raw List, so element types are unchecked; a Gson decode fills it with generic maps,
         * strings or numbers, and callers must cast each element.
         */
        List usr_bsub_payment_methods;

        public Data() {
        }

        public Data(String usr_bsub_offer_id, String usr_bsub_offer_name, String usr_bsub_offer_price, List usr_bsub_payment_methods) {
            this.usr_bsub_offer_id = usr_bsub_offer_id;
            this.usr_bsub_offer_name = usr_bsub_offer_name;
            this.usr_bsub_offer_price = usr_bsub_offer_price;
            this.usr_bsub_payment_methods = usr_bsub_payment_methods;
        }

        public String getUsr_bsub_offer_id() {
            return usr_bsub_offer_id;
        }

        public void setUsr_bsub_offer_id(String usr_bsub_offer_id) {
            this.usr_bsub_offer_id = usr_bsub_offer_id;
        }

        public String getUsr_bsub_offer_name() {
            return usr_bsub_offer_name;
        }

        public void setUsr_bsub_offer_name(String usr_bsub_offer_name) {
            this.usr_bsub_offer_name = usr_bsub_offer_name;
        }

        public String getUsr_bsub_offer_price() {
            return usr_bsub_offer_price;
        }

        public void setUsr_bsub_offer_price(String usr_bsub_offer_price) {
            this.usr_bsub_offer_price = usr_bsub_offer_price;
        }

        public List getUsr_bsub_payment_methods() {
            return usr_bsub_payment_methods;
        }

        public void setUsr_bsub_payment_methods(List usr_bsub_payment_methods) {
            this.usr_bsub_payment_methods = usr_bsub_payment_methods;
        }
    }
}
