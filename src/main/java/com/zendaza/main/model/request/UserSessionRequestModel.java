/*
 * Holds two strings, usr_session_id and search_type, with only the implicit no-argument
 * constructor, so both stay null until their setters run.
 */
package com.zendaza.main.model.request;

public class UserSessionRequestModel {
    String usr_session_id;

    String search_type;

    public String getUsr_session_id() {
        return usr_session_id;
    }

    public void setUsr_session_id(String usr_session_id) {
        this.usr_session_id = usr_session_id;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }
}
