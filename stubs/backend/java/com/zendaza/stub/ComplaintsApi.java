package com.zendaza.stub;

/** The stand-in backend's complaints and order tracking. */
class ComplaintsApi {

    static void register(Backend backend) {
    }
}
