/*
 * Holds four strings, DeviceID, UserName, Password and DeviceIP, inside a nested Data object that
 * the outer class only stores and returns. The outer no-argument constructor leaves data null
 * until setData runs.
 */
package com.zendaza.main.model.request;

public class UserLoginRequestModel {

    public UserLoginRequestModel() {
    }

    public UserLoginRequestModel(Data data) {
        this.data = data;
    }

    /**
     * The field is package-private, so classes in this package can read or replace it directly,
     * bypassing getData and setData.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        String DeviceID;
        String UserName;
        String Password;
        String DeviceIP;

        /**
         * The parameters are lowercase, so plain assignments reach the capitalized fields without
         * needing this.
         */
        public Data(String deviceID, String userName, String password, String deviceIP) {
            DeviceID = deviceID;
            UserName = userName;
            Password = password;
            DeviceIP = deviceIP;
        }

        public Data() {
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String deviceID) {
            DeviceID = deviceID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String password) {
            Password = password;
        }

        public String getDeviceIP() {
            return DeviceIP;
        }

        public void setDeviceIP(String deviceIP) {
            DeviceIP = deviceIP;
        }
    }


}
