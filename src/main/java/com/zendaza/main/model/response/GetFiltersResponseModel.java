/*
 * Models a filter list response: an int result wrapping one Data, whose list holds Filter entries.
 * Each Filter carries a name, a type string, an array of plain values, an array of Ranges with
 * min, max and label, and an optional map from key to Boolean selection. Every field is
 * package-private, so classes in the same package can read or write them directly as well as
 * through the accessors. Nothing is copied or validated, and the arrays, list and map are held and
 * returned by reference.
 */
package com.zendaza.main.model.response;

import java.util.List;
import java.util.Map;

public class GetFiltersResponseModel {

    int result;
    Data data;

    public GetFiltersResponseModel() {
    }

    public GetFiltersResponseModel(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        List<Filter> filters;

        public Data() {
        }

        public Data(List<Filter> filters) {
            this.filters = filters;
        }

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }
    }

    public static class Filter {
        String name;
        String filter_type;
        String[] filter_value;
        Ranges[] ranges;
        /**
         * The four-argument constructor doesn't set selectedMap, so it stays null unless the
         * five-argument constructor or setSelectedMap supplies it. In that case getSelectedMap
         * returns null, not an empty map.
         */
        Map<String, Boolean> selectedMap;

        public Filter() {
        }

        public Filter(String name, String filter_type, String[] filter_value, Ranges[] ranges) {
            this.name = name;
            this.filter_type = filter_type;
            this.filter_value = filter_value;
            this.ranges = ranges;
        }

        public Filter(String name, String filter_type, String[] filter_value, Ranges[] ranges, Map<String, Boolean> selectedMap) {
            this.name = name;
            this.filter_type = filter_type;
            this.filter_value = filter_value;
            this.ranges = ranges;
            this.selectedMap = selectedMap;
        }

        public String getName() {
            return name;
        }

        public Map<String, Boolean> getSelectedMap() {
            return selectedMap;
        }

        public void setSelectedMap(Map<String, Boolean> selectedMap) {
            this.selectedMap = selectedMap;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFilter_type() {
            return filter_type;
        }

        public void setFilter_type(String filter_type) {
            this.filter_type = filter_type;
        }

        /**
         * Returns the stored array itself, so writing into the returned array changes this
         * Filter's values as well.
         */
        public String[] getFilter_value() {
            return filter_value;
        }

        public void setFilter_value(String[] filter_value) {
            this.filter_value = filter_value;
        }

        public Ranges[] getRanges() {
            return ranges;
        }

        public void setRanges(Ranges[] ranges) {
            this.ranges = ranges;
        }
    }

    public static class Ranges {
        /**
         * Min and max are Strings, so they compare as text unless parsed; for example, "10" sorts
         * before "9". Nothing checks that min is not greater than max.
         */
        String filter_value_min;
        String filter_value_max;
        String filter_label;

        public Ranges() {
        }

        public Ranges(String filter_value_min, String filter_value_max, String filter_label) {
            this.filter_value_min = filter_value_min;
            this.filter_value_max = filter_value_max;
            this.filter_label = filter_label;
        }

        public String getFilter_value_min() {
            return filter_value_min;
        }

        public void setFilter_value_min(String filter_value_min) {
            this.filter_value_min = filter_value_min;
        }

        public String getFilter_value_max() {
            return filter_value_max;
        }

        public void setFilter_value_max(String filter_value_max) {
            this.filter_value_max = filter_value_max;
        }

        public String getFilter_label() {
            return filter_label;
        }

        public void setFilter_label(String filter_label) {
            this.filter_label = filter_label;
        }
    }
}
