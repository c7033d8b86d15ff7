/*
 * Wraps a response's start parameters. Gson binds the JSON key startParameters onto
 * smpStartParameters through the annotation, so the Java field name can differ from the key.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

public class SmpSecondServiceData {

    @SerializedName("startParameters")
    private SmpStartParameters smpStartParameters;

    public SmpSecondServiceData(SmpStartParameters smpStartParameters) {
        this.smpStartParameters = smpStartParameters;
    }

    public SmpStartParameters getSmpStartParameters() {
        return smpStartParameters;
    }

    public void setSmpStartParameters(SmpStartParameters smpStartParameters) {
        this.smpStartParameters = smpStartParameters;
    }
}
