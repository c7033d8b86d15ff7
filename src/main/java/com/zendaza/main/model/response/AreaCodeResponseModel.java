/*
 * Holds a list of area codes nested as data.area_codes; each entry is an AreaCodes object with one
 * code string. All three classes implement Serializable, so the model serializes whole, provided
 * the stored list implementation does too.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class AreaCodeResponseModel implements Serializable {

    private Data data;

    public AreaCodeResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private List<AreaCodes> area_codes;

        public Data() {
        }

        /**
         * Returns the stored list itself, which is null until set, so a caller must check it
         * before iterating.
         */
        public List<AreaCodes> getArea_codes() {
            return area_codes;
        }

        public void setArea_codes(List<AreaCodes> area_codes) {
            this.area_codes = area_codes;
        }
    }

    public static class AreaCodes implements Serializable {

        private String code;

        public AreaCodes() {
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
