/*
 * Holds the string values of a second-service content response, which arrive either through the
 * two positional constructors or from a JSONObject whose keys each feed the matching setter.
 * Because the JSON route goes through the setters, VASlist is reduced there to a comma-separated
 * list of vasName values, while the positional constructors store it raw. Reads are not uniform:
 * some getters turn null or empty into "", others return the stored value, null included.
 * getPossibleServices rewrites service names and writes the result back into the field. Apart from
 * setVASlist, every setter stores its argument unchanged.
 */
package com.zendaza.main.model.response;

import com.zendaza.main.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmpSecondServiceContentData {

    /**
     * Every value, including list-like ones such as channelNumberList, pstnList or macListStr, is
     * kept as one String exactly as received; this class never splits or parses them, except
     * VASlist in its setter.
     */
    private String TextKey;
    private String currentPercentage;
    private String issueDetailsSSC;
    private String SRCode;
    private String possibleServices;
    private String longWaitTimeSeconds;
    private String VASlist;
    private String fwNumber;
    private String connectedDevicesHosts;
    private String connectedDevicesIPs;
    private String connectedDevicesMACs;
    private String expectedDownload;
    private String expectedUpload;
    private String SubscribedPackages;
    private String cpeGuideIP;
    private String MiddlewareUserName;
    private String userDevice;
    private String channelNumberList;
    private String channelNameList;
    private String channelIpList;
    private String channelStatusList;
    private String MiddlewarePassword;
    private String SRNumber;
    private String macListStr;
    private String pstnList;
    private String crmEmailID;
    private String crmAlternateNumber;
    /**
     * Besides the JSON constructor and its setter, this field is the only one below that a
     * positional constructor can fill, through the 28-argument form.
     */
    private String sscPendingSRList;
    private String downloadBandWidth;
    private String uploadBandWidth;
    private String pingDisplayStr;
    private String crmSubscribedPackages;
    private String body;
    private String maximoSTBLANPort;


    /**
     * The parameter order has crmAlternateNumber before crmEmailID, which is the reverse of the
     * field order. VASlist is stored as passed, without the parsing in setVASlist.
     * sscPendingSRList, downloadBandWidth, uploadBandWidth, pingDisplayStr, crmSubscribedPackages,
     * body and maximoSTBLANPort stay null.
     */
    public SmpSecondServiceContentData(String textKey, String currentPercentage, String issueDetailsSSC, String SRCode, String possibleServices, String longWaitTimeSeconds, String VASlist, String fwNumber, String connectedDevicesHosts, String connectedDevicesIPs, String connectedDevicesMACs, String expectedDownload, String expectedUpload, String subscribedPackages, String cpeGuideIP, String MiddlewareUserName, String userDevice, String channelNumberList, String channelNameList, String channelIpList, String channelStatusList, String MiddlewarePassword, String SRNumber, String macListStr, String pstnList, String crmAlternateNumber, String crmEmailID) {
        this.TextKey = textKey;
        this.currentPercentage = currentPercentage;
        this.issueDetailsSSC = issueDetailsSSC;
        this.SRCode = SRCode;
        this.possibleServices = possibleServices;
        this.longWaitTimeSeconds = longWaitTimeSeconds;
        this.VASlist = VASlist;
        this.fwNumber = fwNumber;
        this.connectedDevicesHosts = connectedDevicesHosts;
        this.connectedDevicesIPs = connectedDevicesIPs;
        this.connectedDevicesMACs = connectedDevicesMACs;
        this.expectedDownload = expectedDownload;
        this.expectedUpload = expectedUpload;
        this.SubscribedPackages = subscribedPackages;
        this.cpeGuideIP = cpeGuideIP;
        this.MiddlewareUserName = MiddlewareUserName;
        this.userDevice = userDevice;
        this.channelNumberList = channelNumberList;
        this.channelNameList = channelNameList;
        this.channelIpList = channelIpList;
        this.channelStatusList = channelStatusList;
        this.MiddlewarePassword = MiddlewarePassword;
        this.SRNumber = SRNumber;
        this.macListStr = macListStr;
        this.pstnList = pstnList;
        this.crmAlternateNumber = crmAlternateNumber;
        this.crmEmailID = crmEmailID;
    }

    /**
     * This is the same as the other positional constructor but also sets sscPendingSRList. The
     * bandwidth, ping, crmSubscribedPackages, body and maximoSTBLANPort fields still stay null.
     */
    public SmpSecondServiceContentData(String textKey, String currentPercentage, String issueDetailsSSC, String SRCode, String possibleServices, String longWaitTimeSeconds, String VASlist, String fwNumber, String connectedDevicesHosts, String connectedDevicesIPs, String connectedDevicesMACs, String expectedDownload, String expectedUpload, String subscribedPackages, String cpeGuideIP, String MiddlewareUserName, String userDevice, String channelNumberList, String channelNameList, String channelIpList, String channelStatusList, String MiddlewarePassword, String SRNumber, String macListStr, String pstnList, String crmAlternateNumber, String crmEmailID, String sscPendingSRList) {
        this.TextKey = textKey;
        this.currentPercentage = currentPercentage;
        this.issueDetailsSSC = issueDetailsSSC;
        this.SRCode = SRCode;
        this.possibleServices = possibleServices;
        this.longWaitTimeSeconds = longWaitTimeSeconds;
        this.VASlist = VASlist;
        this.fwNumber = fwNumber;
        this.connectedDevicesHosts = connectedDevicesHosts;
        this.connectedDevicesIPs = connectedDevicesIPs;
        this.connectedDevicesMACs = connectedDevicesMACs;
        this.expectedDownload = expectedDownload;
        this.expectedUpload = expectedUpload;
        this.SubscribedPackages = subscribedPackages;
        this.cpeGuideIP = cpeGuideIP;
        this.MiddlewareUserName = MiddlewareUserName;
        this.userDevice = userDevice;
        this.channelNumberList = channelNumberList;
        this.channelNameList = channelNameList;
        this.channelIpList = channelIpList;
        this.channelStatusList = channelStatusList;
        this.MiddlewarePassword = MiddlewarePassword;
        this.SRNumber = SRNumber;
        this.macListStr = macListStr;
        this.pstnList = pstnList;
        this.crmAlternateNumber = crmAlternateNumber;
        this.crmEmailID = crmEmailID;
        this.sscPendingSRList = sscPendingSRList;
    }


    /**
     * Reads a key only when object.has reports it, so an absent key leaves its field null instead
     * of throwing. A null object fails on the first has call with a NullPointerException, which
     * the JSONException catch below does not handle.
     */
    public SmpSecondServiceContentData(JSONObject object) {
        try {

            // All keys share one try block, so the order of these checks decides which fields are
            // already set if a getString call throws partway through.
            if (object.has("TextKey"))
                setTextKey(object.getString("TextKey"));

            if (object.has("currentPercentage"))
                setCurrentPercentage(object.getString("currentPercentage"));

            if (object.has("issueDetailsSSC"))
                setIssueDetailsSSC(object.getString("issueDetailsSSC"));

            if (object.has("SRCode"))
                setSRCode(object.getString("SRCode"));

            if (object.has("possibleServices"))
                setPossibleServices(object.getString("possibleServices"));

            if (object.has("longWaitTimeSeconds"))
                setLongWaitTimeSeconds(object.getString("longWaitTimeSeconds"));

            // Goes through the parsing setter, so the stored value is the joined name list, for
            // example [{"vasName":"A"}] is stored as A, not as the raw JSON text.
            if (object.has("VASlist"))
                setVASlist(object.getString("VASlist"));

            if (object.has("fwNumber"))
                setFwNumber(object.getString("fwNumber"));

            if (object.has("connectedDevicesHosts"))
                setConnectedDevicesHosts(object.getString("connectedDevicesHosts"));

            if (object.has("connectedDevicesIPs"))
                setConnectedDevicesIPs(object.getString("connectedDevicesIPs"));

            if (object.has("connectedDevicesMACs"))
                setConnectedDevicesMACs(object.getString("connectedDevicesMACs"));

            if (object.has("expectedDownload"))
                setExpectedDownload(object.getString("expectedDownload"));

            if (object.has("expectedUpload"))
                setExpectedUpload(object.getString("expectedUpload"));

            if (object.has("SubscribedPackages"))
                setSubscribedPackages(object.getString("SubscribedPackages"));

            if (object.has("cpeGuideIP"))
                setCpeGuideIP(object.getString("cpeGuideIP"));

            if (object.has("MiddlewareUserName"))
                setMiddlewareUserName(object.getString("MiddlewareUserName"));

            if (object.has("userDevice"))
                setUserDevice(object.getString("userDevice"));

            if (object.has("channelNumberList"))
                setChannelNumberList(object.getString("channelNumberList"));

            if (object.has("channelNameList"))
                setChannelNameList(object.getString("channelNameList"));

            if (object.has("channelIpList"))
                setChannelIpList(object.getString("channelIpList"));

            if (object.has("channelStatusList"))
                setChannelStatusList(object.getString("channelStatusList"));

            if (object.has("MiddlewarePassword"))
                setMiddlewarePassword(object.getString("MiddlewarePassword"));

            if (object.has("SRNumber"))
                setSRNumber(object.getString("SRNumber"));

            if (object.has("macListStr"))
                setMacListStr(object.getString("macListStr"));

            if (object.has("pstnList"))
                setPstnList(object.getString("pstnList"));

            if (object.has("crmEmailID"))
                setCrmEmailID(object.getString("crmEmailID"));

            if (object.has("crmAlternateNumber"))
                setCrmAlternateNumber(object.getString("crmAlternateNumber"));

            if (object.has("sscPendingSRList"))
                setSscPendingSRList(object.getString("sscPendingSRList"));

            if (object.has("downloadBandWidth"))
                setDownloadBandWidth(object.getString("downloadBandWidth"));

            if (object.has("uploadBandWidth"))
                setUploadBandWidth(object.getString("uploadBandWidth"));

            if (object.has("pingDisplayStr"))
                setPingDisplayStr(object.getString("pingDisplayStr"));

            if (object.has("crmSubscribedPackages"))
                setCrmSubscribedPackages(object.getString("crmSubscribedPackages"));

            if (object.has("body"))
                setBody(object.getString("body"));

            if (object.has("maximoSTBLANPort"))
                setMaximoSTBLANPort(object.getString("maximoSTBLANPort"));

        } catch (JSONException e) {
            // Only the trace is printed and construction still completes, so the caller gets an
            // object whose fields after the failing key are still null, with no other sign of the
            // failure.
            e.printStackTrace();
        }
    }

    public String getBody() {
        // Returns null unless the JSON constructor found a body key or setBody was called; unlike
        // most getters for JSON-only fields it does not map null to "".
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCrmAlternateNumber() {
        return crmAlternateNumber;
    }

    public void setCrmAlternateNumber(String crmAlternateNumber) {
        this.crmAlternateNumber = crmAlternateNumber;
    }

    public String getCrmEmailID() {
        return crmEmailID;
    }

    public void setCrmEmailID(String crmEmailID) {
        this.crmEmailID = crmEmailID;
    }

    public String getPstnList() {
        return pstnList;
    }

    public void setPstnList(String pstnList) {
        this.pstnList = pstnList;
    }

    public String getMacListStr() {
        // equalsIgnoreCase("") acts as an emptiness test, so null and "" both come back as "",
        // while a blank value such as " " is returned unchanged. The other getters written this
        // way likewise never return null.
        if (macListStr != null && !macListStr.equalsIgnoreCase(""))
            return macListStr;
        else
            return "";
    }

    public void setMacListStr(String macListStr) {
        this.macListStr = macListStr;
    }

    public String getSRNumber() {
        if (SRNumber != null && !SRNumber.equalsIgnoreCase(""))
            return SRNumber;
        else
            return "";
    }

    public void setSRNumber(String SRNumber) {
        this.SRNumber = SRNumber;
    }

    public String getTextKey() {
        // Returns the field as stored, so it is null when the JSON had no TextKey key or a
        // positional constructor was given null.
        return TextKey;
    }

    public void setTextKey(String textKey) {
        TextKey = textKey;
    }

    public String getCurrentPercentage() {
        return currentPercentage;
    }

    public void setCurrentPercentage(String currentPercentage) {
        this.currentPercentage = currentPercentage;
    }

    public String getIssueDetailsSSC() {
        if (issueDetailsSSC != null && !issueDetailsSSC.equalsIgnoreCase(""))
            return issueDetailsSSC;
        else
            return "";
    }

    public void setIssueDetailsSSC(String issueDetailsSSC) {
        this.issueDetailsSSC = issueDetailsSSC;
    }

    public String getSRCode() {
        // Returns the raw field, unlike getSRNumber, which maps null to "".
        return SRCode;
    }

    public void setSRCode(String SRCode) {
        this.SRCode = SRCode;
    }

    // Replaces backend service names with their display names and keeps the result
    public String getPossibleServices() {
        // For example "Broadband, IPTV" becomes "Internet, Smart TV". Only the exact spellings
        // checked here match, so "BROADBAND" passes through unchanged. Repeated calls leave an
        // already rewritten value as is, because neither "Internet" nor "Smart TV" contains a
        // searched word.
        if(possibleServices != null && (possibleServices.contains("Broadband") || possibleServices.contains("broadband")))
        {
            possibleServices = possibleServices.replace("Broadband", "Internet").replace("broadband", "Internet");
        }
        if(possibleServices != null && (possibleServices.contains("IPTV") || possibleServices.contains("iptv")))
        {
            possibleServices = possibleServices.replace("IPTV", "Smart TV").replace("iptv", "Smart TV");
        }

        // The field now holds the display names, so later reads see the rewritten text, not what
        // setPossibleServices stored; a null field stays null.
        return possibleServices;
    }

    public void setPossibleServices(String possibleServices) {
        this.possibleServices = possibleServices;
    }

    public String getLongWaitTimeSeconds() {
        return longWaitTimeSeconds;
    }

    public void setLongWaitTimeSeconds(String longWaitTimeSeconds) {
        this.longWaitTimeSeconds = longWaitTimeSeconds;
    }

    public String getVASlist() {
        // Returns whatever the last write left: raw text from a positional constructor, or the
        // joined names after setVASlist, which never stores null.
        return VASlist;
    }

    // Stores the "vasName" values of the given JSON array as a comma-separated list
    public void setVASlist(String VASlist) {
        // Starts empty, so input that Util.isJSONValid rejects, or an array with no vasName
        // entries, is stored as "" and not as the raw argument.
        String vasNames = "";
        if (Util.isJSONValid(VASlist)) {
            try {
                JSONArray array = new JSONArray(VASlist);
                for (int i = 0; i < array.length(); i++) {
                    // Each element is read as a JSONObject, and the names are appended in array
                    // order.
                    JSONObject jsonObject = (JSONObject) array.get(i);
                    // Elements without a vasName key are skipped, so
                    // [{"vasName":"A"},{"id":1},{"vasName":"B"}] builds ",A,B".
                    if (jsonObject.has("vasName"))
                        vasNames = vasNames + "," + jsonObject.getString("vasName");
                }
            } catch (JSONException e) {
                // A JSONException here keeps the names gathered before it, because the assignment
                // below runs after the catch.
                e.printStackTrace();
            }
        }
        // Drops the comma added before the first name, so ",A,B" becomes "A,B"; an empty string is
        // stored unchanged.
        this.VASlist = vasNames.length() > 0 ? vasNames.substring(1) : vasNames;
    }

    public String getFwNumber() {
        return fwNumber;
    }

    public void setFwNumber(String fwNumber) {
        this.fwNumber = fwNumber;
    }

    public String getConnectedDevicesHosts() {
        if (connectedDevicesHosts != null && !connectedDevicesHosts.equalsIgnoreCase(""))
            return connectedDevicesHosts;
        else
            return "";
    }

    public void setConnectedDevicesHosts(String connectedDevicesHosts) {
        this.connectedDevicesHosts = connectedDevicesHosts;
    }

    public String getConnectedDevicesIPs() {
        if (connectedDevicesIPs != null && !connectedDevicesIPs.equalsIgnoreCase(""))
            return connectedDevicesIPs;
        else
            return "";
    }

    public void setConnectedDevicesIPs(String connectedDevicesIPs) {
        this.connectedDevicesIPs = connectedDevicesIPs;
    }

    public String getConnectedDevicesMACs() {
        // Unlike getConnectedDevicesHosts and getConnectedDevicesIPs, this returns the field raw,
        // so it can be null.
        return connectedDevicesMACs;
    }

    public void setConnectedDevicesMACs(String connectedDevicesMACs) {
        this.connectedDevicesMACs = connectedDevicesMACs;
    }

    public String getExpectedDownload() {
        if (expectedDownload != null && !expectedDownload.equalsIgnoreCase(""))
            return expectedDownload;
        else
            return "";
    }

    public void setExpectedDownload(String expectedDownload) {
        this.expectedDownload = expectedDownload;
    }

    public String getExpectedUpload() {
        if (expectedUpload != null && !expectedUpload.equalsIgnoreCase(""))
            return expectedUpload;
        else
            return "";
    }

    public void setExpectedUpload(String expectedUpload) {
        this.expectedUpload = expectedUpload;
    }

    public String getSubscribedPackages() {
        // Returns the raw SubscribedPackages field; crmSubscribedPackages is a separate value read
        // from its own JSON key, and its getter gives "" when that value is absent.
        return SubscribedPackages;
    }

    public void setSubscribedPackages(String subscribedPackages) {
        SubscribedPackages = subscribedPackages;
    }

    public String getCpeGuideIP() {
        if (cpeGuideIP != null && !cpeGuideIP.equalsIgnoreCase(""))
            return cpeGuideIP;
        else
            return "";
    }

    public void setCpeGuideIP(String cpeGuideIP) {
        this.cpeGuideIP = cpeGuideIP;
    }

    public String getMiddlewareUserName() {
        if (MiddlewareUserName != null && !MiddlewareUserName.equalsIgnoreCase(""))
            return MiddlewareUserName;
        else
            return "";
    }

    public void setMiddlewareUserName(String middlewareUserName) {
        MiddlewareUserName = middlewareUserName;
    }

    public String getUserDevice() {
        if (userDevice != null && !userDevice.equalsIgnoreCase(""))
            return userDevice;
        else
            return "";
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }

    /**
     * The four channel list getters return their fields raw, so each can be null when its key was
     * missing.
     */
    public String getChannelNumberList() {
        return channelNumberList;
    }

    public void setChannelNumberList(String channelNumberList) {
        this.channelNumberList = channelNumberList;
    }

    public String getChannelNameList() {
        return channelNameList;
    }

    public void setChannelNameList(String channelNameList) {
        this.channelNameList = channelNameList;
    }

    public String getChannelIpList() {
        return channelIpList;
    }

    public void setChannelIpList(String channelIpList) {
        this.channelIpList = channelIpList;
    }

    public String getChannelStatusList() {
        return channelStatusList;
    }

    public void setChannelStatusList(String channelStatusList) {
        this.channelStatusList = channelStatusList;
    }

    public String getMiddlewarePassword() {
        if (MiddlewarePassword != null && !MiddlewarePassword.equalsIgnoreCase(""))
            return MiddlewarePassword;
        else
            return "";
    }

    public void setMiddlewarePassword(String middlewarePassword) {
        MiddlewarePassword = middlewarePassword;
    }

    public String getSscPendingSRList() {
        // Returns null unless the JSON key, the 28-argument constructor or the setter supplied a
        // value.
        return sscPendingSRList;
    }

    public void setSscPendingSRList(String sscPendingSRList) {
        this.sscPendingSRList = sscPendingSRList;
    }

    public String getDownloadBandWidth() {
        // This getter and those for uploadBandWidth, pingDisplayStr, crmSubscribedPackages and
        // maximoSTBLANPort give "" for null or empty. Their fields are filled only from JSON or by
        // setters, and only getBody and getSscPendingSRList among the JSON-only fields return
        // null.
        if(downloadBandWidth != null && !downloadBandWidth.equalsIgnoreCase(""))
            return downloadBandWidth;
        else
            return "";
    }

    public void setDownloadBandWidth(String downloadBandWidth) {
        this.downloadBandWidth = downloadBandWidth;
    }

    public String getUploadBandWidth() {
        if(uploadBandWidth != null && !uploadBandWidth.equalsIgnoreCase(""))
            return uploadBandWidth;
        else
            return "";
    }

    public void setUploadBandWidth(String uploadBandWidth) {
        this.uploadBandWidth = uploadBandWidth;
    }

    public String getPingDisplayStr() {
        if(pingDisplayStr != null && !pingDisplayStr.equalsIgnoreCase(""))
            return pingDisplayStr;
        else
            return "";
    }

    public void setPingDisplayStr(String pingDisplayStr) {
        this.pingDisplayStr = pingDisplayStr;
    }

    public String getCrmSubscribedPackages() {
        if(crmSubscribedPackages != null && !crmSubscribedPackages.equalsIgnoreCase(""))
            return crmSubscribedPackages;
        else
            return "";
    }

    public void setCrmSubscribedPackages(String crmSubscribedPackages) {
        this.crmSubscribedPackages = crmSubscribedPackages;
    }

    public String getMaximoSTBLANPort() {
        // With no maximoSTBLANPort key in the JSON, this returns "" rather than null.
        if(maximoSTBLANPort != null && !maximoSTBLANPort.equalsIgnoreCase(""))
            return maximoSTBLANPort;
        else
            return "";
    }

    public void setMaximoSTBLANPort(String maximoSTBLANPort) {
        this.maximoSTBLANPort = maximoSTBLANPort;
    }
}
