package com.zendaza.stub;

/** The stand-in backend's data usage and self-troubleshooting. */
class UsageApi {

    static void register(Backend backend) {
    }
}
