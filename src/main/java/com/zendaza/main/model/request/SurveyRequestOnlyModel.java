/*
 * Passes username and password to SurveyRequestModel's constructor and declares nothing of its
 * own.
 */
package com.zendaza.main.model.request;

public class SurveyRequestOnlyModel extends SurveyRequestModel {

    public SurveyRequestOnlyModel(String username, String password) {
        super(username, password);
    }
}
