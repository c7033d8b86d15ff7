/*
 * Keeps one login status string in a shared instance that getInstance creates on first use.
 */
package com.zendaza.main.model;

public class Authentication {

    /**
     * Null until setLoginStatus is called.
     */
    private String loginStatus;

    private static Authentication authentication;

    public static Authentication getInstance(){
        if (authentication == null)authentication = new Authentication();
        return authentication;
    }

    /**
     * Public, so instances separate from the shared one can also be made.
     */
    public Authentication(){}

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }
}
