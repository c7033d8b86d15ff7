/*
 * Wraps a bill lookup reply: a result string and a static nested Data holding the due date, the
 * amounts payable by and after it, the billing month, the customer name and a bill link. It
 * implements Parcelable, but parcelling carries only result. writeToParcel writes that one string
 * and the Parcel constructor reads it back, so a copy rebuilt through CREATOR has a null data.
 */
package com.zendaza.main.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class DbillResponseModel implements Parcelable {


    String result;
    Data data;

    public DbillResponseModel(String result, Data data) {
        this.result = result;
        this.data = data;
    }

    public DbillResponseModel() {
    }

    /**
     * Must read values in the exact order writeToParcel writes them; adding a field to one side
     * without the other shifts every later read.
     */
    protected DbillResponseModel(Parcel in) {
        result = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR, so it must stay public, static and
     * final; newArray returns an array of nulls.
     */
    public static final Creator<DbillResponseModel> CREATOR = new Creator<DbillResponseModel>() {
        @Override
        public DbillResponseModel createFromParcel(Parcel in) {
            return new DbillResponseModel(in);
        }

        @Override
        public DbillResponseModel[] newArray(int size) {
            return new DbillResponseModel[size];
        }
    };

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * Static nested, so it can be built without a DbillResponseModel instance; it has no no-arg
     * constructor.
     */
    public static class Data {

        String bill_duedate, bill_payable_by_duedate, bill_payable_after_duedate, customer_name;

        String billing_month;
        String bill_link;

        /**
         * The parameter order puts billing_month before customer_name, unlike the field
         * declarations, and same-typed arguments in the wrong order still compile.
         */
        public Data(String bill_duedate, String bill_payable_by_duedate, String bill_payable_after_duedate, String billing_month, String customer_name, String bill_link) {
            this.bill_duedate = bill_duedate;
            this.bill_payable_by_duedate = bill_payable_by_duedate;
            this.bill_payable_after_duedate = bill_payable_after_duedate;
            this.billing_month = billing_month;
            this.customer_name = customer_name;
            this.bill_link = bill_link;
        }

        public String getBill_link() {
            return bill_link;
        }

        public void setBill_link(String bill_link) {
            this.bill_link = bill_link;
        }

        public String getBilling_month() {
            return billing_month;
        }

        public void setBilling_month(String billing_month) {
            this.billing_month = billing_month;
        }

        public String getBill_duedate() {
            return bill_duedate;
        }

        public void setBill_duedate(String bill_duedate) {
            this.bill_duedate = bill_duedate;
        }

        public String getBill_payable_by_duedate() {
            return bill_payable_by_duedate;
        }

        public void setBill_payable_by_duedate(String bill_payable_by_duedate) {
            this.bill_payable_by_duedate = bill_payable_by_duedate;
        }

        public String getBill_payable_after_duedate() {
            return bill_payable_after_duedate;
        }

        public void setBill_payable_after_duedate(String bill_payable_after_duedate) {
            this.bill_payable_after_duedate = bill_payable_after_duedate;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }
    }


}
