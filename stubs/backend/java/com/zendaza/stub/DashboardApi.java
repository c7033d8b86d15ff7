package com.zendaza.stub;

/** The stand-in backend's the dashboard: cart badge, sign-out, change password, pending orders. */
class DashboardApi {

    static void register(Backend backend) {
    }
}
