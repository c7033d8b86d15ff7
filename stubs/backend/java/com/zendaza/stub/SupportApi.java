package com.zendaza.stub;

/** The stand-in backend's feedback and video tutorials. */
class SupportApi {

    static void register(Backend backend) {
    }
}
