/*
 * Holds the id, name and display name of one step as plain strings. Only getStepID guards against
 * null, returning "" instead; the name getters return whatever was set, null included.
 */
package com.zendaza.main.model.response;

public class SmpSecondServiceInfo {

    private String stepID;
    private String stepName;
    private String stepDisplayName;

    public SmpSecondServiceInfo(String stepID, String stepName, String stepDisplayName) {
        this.stepID = stepID;
        this.stepName = stepName;
        this.stepDisplayName = stepDisplayName;
    }

    public String getStepID() {
        return stepID == null ? "" : stepID;
    }

    public void setStepID(String stepID) {
        this.stepID = stepID;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepDisplayName() {
        return stepDisplayName;
    }

    public void setStepDisplayName(String stepDisplayName) {
        this.stepDisplayName = stepDisplayName;
    }
}
