package com.zendaza.stub;

/** The stand-in backend's linked services, profile, linking, recharge and buckets. */
class MyAccountApi {

    static void register(Backend backend) {
    }
}
