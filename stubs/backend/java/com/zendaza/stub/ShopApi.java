package com.zendaza.stub;

/** The stand-in backend's the shop, carts and orders. */
class ShopApi {

    static void register(Backend backend) {
    }
}
