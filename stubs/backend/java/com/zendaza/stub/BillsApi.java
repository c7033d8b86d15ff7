package com.zendaza.stub;

/** The stand-in backend's bill inquiry and payment. */
class BillsApi {

    static void register(Backend backend) {
    }
}
