/*
 * Wraps a list of ProductCat pairs, stored and returned by reference without copying; it stays
 * null after the no-arg constructor until setProductCatList is called.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class ProductCatResponseModel implements Serializable {

    private List<ProductCat> ProductCatList;

    public ProductCatResponseModel(List<ProductCat> productCatList) {
        ProductCatList = productCatList;
    }

    public ProductCatResponseModel() {
    }

    public List<ProductCat> getProductCatList() {
        return ProductCatList;
    }

    public void setProductCatList(List<ProductCat> productCatList) {
        ProductCatList = productCatList;
    }


}
