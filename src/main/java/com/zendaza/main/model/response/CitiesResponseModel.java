/*
 * Wraps a city lookup response: a Data object with a record count as text, an int result and a
 * list of Cities. Each Cities entry gives a city id and name plus the id and name of its district.
 * Data and Cities are both inner classes, so creating either needs an enclosing
 * CitiesResponseModel, and serializing one also writes that enclosing object.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class CitiesResponseModel implements Serializable {
    public CitiesResponseModel() {
    }

    public CitiesResponseModel(Data data) {
        this.data = data;
    }

    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {
        /**
         * total_records is a string and is not derived from cities.size(); the two can disagree.
         */
        String total_records;
        List<Cities> cities;
        /**
         * result is 0 when the no-arg constructor is used.
         */
        int result;
        public Data() {
        }

        public Data(String total_records, List<Cities> cities, int result) {
            this.total_records = total_records;
            this.cities = cities;
            this.result = result;
        }

        public String getTotal_records() {
            return total_records;
        }

        public void setTotal_records(String total_records) {
            this.total_records = total_records;
        }

        public List<Cities> getCities() {
            return cities;
        }

        public void setCities(List<Cities> cities) {
            this.cities = cities;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }


    public class Cities implements Serializable {
        int loc_city_id;
        String loc_city_name;
        /**
         * District id and name are stored on each city, so two cities in the same district repeat
         * both values; nothing checks that the id and name agree.
         */
        int loc_city_district_id;
        String loc_district_name;
        public Cities() {
        }

        public Cities(int loc_city_id, String loc_city_name, int loc_city_district_id, String loc_district_name) {
            // The explicit super() only invokes Object's constructor, the same as leaving it out.
            super();
            this.loc_city_id = loc_city_id;
            this.loc_city_name = loc_city_name;
            this.loc_city_district_id = loc_city_district_id;
            this.loc_district_name = loc_district_name;
        }

        public int getLoc_city_id() {
            return loc_city_id;
        }

        public void setLoc_city_id(int loc_city_id) {
            this.loc_city_id = loc_city_id;
        }

        public String getLoc_city_name() {
            return loc_city_name;
        }

        public void setLoc_city_name(String loc_city_name) {
            this.loc_city_name = loc_city_name;
        }

        public int getLoc_city_district_id() {
            return loc_city_district_id;
        }

        public void setLoc_city_district_id(int loc_city_district_id) {
            this.loc_city_district_id = loc_city_district_id;
        }

        public String getLoc_district_name() {
            return loc_district_name;
        }

        public void setLoc_district_name(String loc_district_name) {
            this.loc_district_name = loc_district_name;
        }
    }
}
