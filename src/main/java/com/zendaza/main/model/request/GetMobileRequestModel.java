/*
 * Pairs a ProductId with a SERVICE_ID string; the only constructor sets both, and setters can
 * replace either afterward.
 */
package com.zendaza.main.model.request;

public class GetMobileRequestModel {



    private String ProductId;

    private String SERVICE_ID;

    public GetMobileRequestModel(String productId, String SERVICE_ID) {
        ProductId = productId;
        this.SERVICE_ID = SERVICE_ID;
    }


    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getSERVICE_ID() {
        return SERVICE_ID;
    }

    public void setSERVICE_ID(String SERVICE_ID) {
        this.SERVICE_ID = SERVICE_ID;
    }


}
