/*
 * Describes a product query as a taxonomy string plus a list of Filter entries, nested in a Data
 * object inside an outer wrapper. Each Filter holds either a single filter value or a filter_min
 * and filter_max pair, depending on which constructor built it, along with an int filter_type. The
 * fields that the other constructor would set stay null, so a reader must check which form is
 * present.
 */
package com.zendaza.main.model.request;

import java.util.List;

public class GetProductsByFiltersRequestModel {


    Data data;

    public GetProductsByFiltersRequestModel(){

    }

    public GetProductsByFiltersRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public static class Data{
        String taxonomy;
        /**
         * Stored by reference as passed; it is null when the no-arg Data constructor is used and
         * may be empty.
         */
        List<Filter> filters;

        public Data(String taxonomy, List<Filter> filters) {
            this.taxonomy = taxonomy;
            this.filters = filters;
        }

        public Data(){

        }

        public String getTaxonomy() {
            return taxonomy;
        }

        public void setTaxonomy(String taxonomy) {
            this.taxonomy = taxonomy;
        }

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }
    }

    public static class Filter{
        /**
         * Primitive int, so a Filter from the no-arg constructor has filter_type 0.
         */
        int filter_type;
        String filter_name;
        String filter;
        String filter_min;
        String filter_max;

        public Filter(){

        }

        /**
         * Single-value form: filter_min and filter_max stay null.
         */
        public Filter(int filter_type, String filter_name, String filter) {
            this.filter_type = filter_type;
            this.filter_name = filter_name;
            this.filter = filter;
        }

        /**
         * Range form: filter stays null, and because the bounds are strings, nothing here checks
         * that min is below max.
         */
        public Filter(int filter_type, String filter_name, String filter_min, String filter_max) {
            this.filter_type = filter_type;
            this.filter_name = filter_name;
            this.filter_min = filter_min;
            this.filter_max = filter_max;
        }

        public int getFilter_type() {
            return filter_type;
        }

        public void setFilter_type(int filter_type) {
            this.filter_type = filter_type;
        }

        public String getFilter_name() {
            return filter_name;
        }

        public void setFilter_name(String filter_name) {
            this.filter_name = filter_name;
        }

        public String getFilter() {
            return filter;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public String getFilter_min() {
            return filter_min;
        }

        public void setFilter_min(String filter_min) {
            this.filter_min = filter_min;
        }

        public String getFilter_max() {
            return filter_max;
        }

        public void setFilter_max(String filter_max) {
            this.filter_max = filter_max;
        }
    }
}
