/*
 * Models a district list reply in three levels: the outer model holds a Data, which holds a
 * total_records string and a list of Districts, each naming a district and its province by id and
 * name. Both nested classes are non-static inner classes, so each Districts instance is tied to a
 * Data instance, which is tied to a model instance.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class DistrictsResponseModel implements Serializable {
    Data data;

    public DistrictsResponseModel(Data data) {
        this.data = data;
    }

    public DistrictsResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Java serialization of an inner class also writes its hidden enclosing instance; this works
     * here only because each enclosing class is itself Serializable.
     */
    public class Data implements Serializable {

        /**
         * Kept as a string and not derived from districts.size(), so nothing here keeps the two in
         * agreement.
         */
        String total_records;
        List<Districts> districts;

        public Data(String total_records, List<Districts> districts) {
            this.total_records = total_records;
            this.districts = districts;
        }

        public Data() {
        }

        public String getTotal_records() {
            return total_records;
        }

        public void setTotal_records(String total_records) {
            this.total_records = total_records;
        }

        public List<Districts> getDistricts() {
            return districts;
        }

        public void setDistricts(List<Districts> districts) {
            this.districts = districts;
        }

        /**
         * Creating one directly needs a Data instance, as in data.new Districts(...).
         */
        public class Districts implements Serializable {
            /**
             * Absent ids read as 0, the int default; each district repeats its province id and
             * name, and nothing checks that they stay consistent across items.
             */
            int loc_district_id;
            String loc_district_name;
            int loc_province_id;
            String loc_province_name;

            public Districts() {
            }

            public Districts(int loc_district_id, String loc_district_name, int loc_province_id, String loc_province_name) {
                this.loc_district_id = loc_district_id;
                this.loc_district_name = loc_district_name;
                this.loc_province_id = loc_province_id;
                this.loc_province_name = loc_province_name;
            }

            public int getLoc_district_id() {
                return loc_district_id;
            }

            public void setLoc_district_id(int loc_district_id) {
                this.loc_district_id = loc_district_id;
            }

            public String getLoc_district_name() {
                return loc_district_name;
            }

            public void setLoc_district_name(String loc_district_name) {
                this.loc_district_name = loc_district_name;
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

}
