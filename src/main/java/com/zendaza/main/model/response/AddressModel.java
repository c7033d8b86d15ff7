/*
 * Holds address response data in two separate shapes. One is a flat value and text pair with
 * minimum and maximum amounts as strings; the other is a nested Data object with a record count
 * and a list of Provinces. Each constructor fills only one shape and leaves the other null, so
 * callers must know which shape an instance carries. Data and Provinces are inner classes, so each
 * of their instances keeps a hidden reference to an AddressModel.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class AddressModel implements Serializable {
    private String Value;
    private String Text;
    /**
     * Amounts are kept as text, so comparing them means parsing first; as strings, "100" sorts
     * before "20".
     */
    private String MinAmount;
    private String MaxAmount;

    /**
     * Leaves data null, so getData() returns null for instances built this way.
     */
    public AddressModel(String value, String text, String minAmount, String maxAmount) {
        Value = value;
        Text = text;
        MinAmount = minAmount;
        MaxAmount = maxAmount;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getMinAmount() {
        return MinAmount;
    }

    public void setMinAmount(String minAmount) {
        MinAmount = minAmount;
    }

    public String getMaxAmount() {
        return MaxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        MaxAmount = maxAmount;
    }

    public AddressModel() {
    }

    /**
     * Leaves Value, Text, MinAmount and MaxAmount null.
     */
    public AddressModel(Data data) {
        this.data = data;
    }

    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Being non-static, a Data can only be created through an enclosing instance, as outer.new
     * Data(), and serializing it also serializes that outer AddressModel.
     */
    public class Data implements Serializable {
        /**
         * The count arrives as a string and is not tied to provinces.size(); setting one never
         * updates the other.
         */
        String total_records;
        List<Provinces> provinces;

        public Data() {
        }

        public Data(String total_records, List<Provinces> provinces) {
            this.total_records = total_records;
            this.provinces = provinces;
        }

        public String getTotal_records() {
            return total_records;
        }

        public void setTotal_records(String total_records) {
            this.total_records = total_records;
        }

        public List<Provinces> getProvinces() {
            return provinces;
        }

        public void setProvinces(List<Provinces> provinces) {
            this.provinces = provinces;
        }
    }

    public class Provinces implements Serializable {
        int loc_province_id;
        String loc_province_name;

        public Provinces() {
        }

        public Provinces(int loc_province_id, String loc_province_name) {
            this.loc_province_id = loc_province_id;
            this.loc_province_name = loc_province_name;
        }

        public int getLoc_province_id() {
            return loc_province_id;
        }

        public void setLoc_province_id(int loc_province_id) {
            this.loc_province_id = loc_province_id;
        }

        public String getLoc_province_name() {
            return loc_province_name;
        }

        public void setLoc_province_name(String loc_province_name) {
            this.loc_province_name = loc_province_name;
        }
    }
}
