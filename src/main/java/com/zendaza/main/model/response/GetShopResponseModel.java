/*
 * Declares a shop response type that adds nothing to GetShopResponseModelReplica, plus five empty
 * nested types that carry no fields.
 */
package com.zendaza.main.model.response;

public class GetShopResponseModel extends GetShopResponseModelReplica {

    public GetShopResponseModel() {
    }

    public static class Products {
    }

    public static class Category {
    }

    public static class ProductAttributes {
    }

    public static class Packages {
    }

    public static class PaymentType {
    }
}
