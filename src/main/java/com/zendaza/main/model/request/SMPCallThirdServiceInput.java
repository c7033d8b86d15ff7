/*
 * Holds the inputs for a step request: an instance ID and a next-step ID, plus optional diagnostic
 * values such as speeds, ping, channel and device details. Signal and service labels are rewritten
 * before they are stored by both argument-taking constructors, setNextsignal and
 * setSelectedService. Each of these applies a slightly different mapping, for example lowercase
 * "broadband" against "Broadband" and "iptv" against "IPTV", so the stored text depends on which
 * entry point set it. Every other field is stored exactly as passed in. Rewriting uses
 * case-sensitive String.replace, and a null label throws NullPointerException.
 */
package com.zendaza.main.model.request;

public class SMPCallThirdServiceInput {
    private String instanceID;
    private String nextStepID;
    private String nextsignal;
    private String selectedPSTN;
    private String selectedVAS;
    private String alternateMobileNumber;
    private String  EmailAddress;
    private String selectedChannelName;
    private String selectedService;
    private String downloadValue;
    private String downloadUnit;
    private String uploadValue;
    private String uploadUnit;
    /**
     * Filled from the twelve-argument constructor's pingInMs parameter or from its own setter.
     */
    private String pingLatencyInMs5;
    private String identifiedSTB;
    private String selectedChIp;
    private String selectedChStatus;
    private String userInput;

    /**
     * The equalsIgnoreCase checks match any casing, but replace is case-sensitive. So "slow
     * internet" enters the first branch and is stored unchanged, while only the exact "Slow
     * Internet" becomes "slow_internet". A null Signal throws NullPointerException on the first
     * check.
     */
    public SMPCallThirdServiceInput(String instanceID,String nextStepID,String Signal){
        this.instanceID = instanceID;
        this.nextStepID = nextStepID;
        if(Signal.equalsIgnoreCase("Slow Internet")){
            this.nextsignal = Signal.replace("Slow Internet","slow_internet");
        }else if(Signal.equalsIgnoreCase("No Internet")){
            this.nextsignal = Signal.replace("No Internet","no_internet");
        }else{
            // The replacements run in sequence over the whole string. Example: "Internet Voice"
            // becomes "broadband Voice" and then "broadband voice". "Smart TV" becomes "iptv" and
            // "PTCL Device" becomes "PTCL CPE".
            this.nextsignal = Signal.replace("Internet","broadband")
                    .replace("Smart TV","iptv")
                    .replace("PTCL Device","PTCL CPE")
                    .replace("Voice","voice");
        }
    }

    /**
     * Has no slow/no-internet special case and maps "Internet" to capitalised "Broadband", so
     * "Slow Internet" is stored as "Slow Broadband". "Voice" is left as it is. selectedPSTN,
     * selectedVAS, identifiedSTB, selectedChIp, selectedChStatus and userInput stay null.
     */
    public SMPCallThirdServiceInput(String instanceID, String nextStepID, String nextsignal, String alternateMobileNumber,
                                    String EmailAddress, String selectedChannelName, String selectedService,
                                    String downloadValue, String downloadUnit, String uploadValue, String uploadUnit,
                                    String pingInMs){
        this.instanceID = instanceID;
        this.nextStepID = nextStepID;
        this.nextsignal = nextsignal.replace("Internet","Broadband")
                .replace("Smart TV","iptv")
                .replace("PTCL Device","PTCL CPE");
        this.alternateMobileNumber = alternateMobileNumber;
        this.EmailAddress = EmailAddress;
        this.selectedChannelName = selectedChannelName;
        this.selectedService = selectedService;
        this.downloadValue = downloadValue;
        this.downloadUnit = downloadUnit;
        this.uploadValue = uploadValue;
        this.uploadUnit = uploadUnit;
        this.pingLatencyInMs5 = pingInMs;
    }

    /**
     * Leaves every field null so that the setters can fill them one at a time.
     */
    public SMPCallThirdServiceInput() {
    }

    public String getSelectedPSTN() {
        return selectedPSTN;
    }

    public void setSelectedPSTN(String selectedPSTN) {
        this.selectedPSTN = selectedPSTN;
    }

    public String getSelectedVAS() {
        return selectedVAS;
    }

    public void setSelectedVAS(String selectedVAS) {
        this.selectedVAS = selectedVAS;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getNextStepID() {
        return nextStepID;
    }

    public void setNextStepID(String nextStepID) {
        this.nextStepID = nextStepID;
    }

    public String getNextsignal() {
        return nextsignal;
    }

    /**
     * Uses the lowercase mapping of the three-argument constructor's fallback branch but without
     * the "Voice" step or the special cases. Example: "Slow Internet" is stored as "Slow
     * broadband". A null signal throws NullPointerException.
     */
    public void setNextsignal(String signal) {
        this.nextsignal = signal.replace("Internet", "broadband")
                .replace("Smart TV", "iptv")
                .replace("PTCL Device", "PTCL CPE");
    }

    public String getAlternateMobileNumber() {
        return alternateMobileNumber;
    }

    public void setAlternateMobileNumber(String alternateMobileNumber) {
        this.alternateMobileNumber = alternateMobileNumber;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getSelectedChannelName() {
        return selectedChannelName;
    }

    public void setSelectedChannelName(String selectedChannelName) {
        this.selectedChannelName = selectedChannelName;
    }

    public String getSelectedService() {
        return selectedService;
    }

    /**
     * Unlike setNextsignal, this maps "Internet" to "Broadband" and "Smart TV" to "IPTV". Only the
     * exact "Slow Internet" or "No Internet" is turned into the underscore form. A case variant
     * such as "no internet" enters its branch but is stored unchanged, because replace is
     * case-sensitive.
     */
    public void setSelectedService(String service) {
        if(service.equalsIgnoreCase("Slow Internet")){
            this.selectedService = service.replace("Slow Internet","slow_internet");
        }else if(service.equalsIgnoreCase("No Internet")){
            this.selectedService = service.replace("No Internet","no_internet");

        }else{
            this.selectedService = service.replace("Internet","Broadband")
                    .replace("Smart TV","IPTV")
                    .replace("PTCL Device","PTCL CPE");
        }
    }

    public String getDownloadValue() {
        return downloadValue;
    }

    public void setDownloadValue(String downloadValue) {
        this.downloadValue = downloadValue;
    }

    public String getDownloadUnit() {
        return downloadUnit;
    }

    public void setDownloadUnit(String downloadUnit) {
        this.downloadUnit = downloadUnit;
    }

    public String getUploadValue() {
        return uploadValue;
    }

    public void setUploadValue(String uploadValue) {
        this.uploadValue = uploadValue;
    }

    public String getUploadUnit() {
        return uploadUnit;
    }

    public void setUploadUnit(String uploadUnit) {
        this.uploadUnit = uploadUnit;
    }

    public String getPingLatencyInMs5() {
        return pingLatencyInMs5;
    }

    public void setPingLatencyInMs5(String pingLatencyInMs5) {
        this.pingLatencyInMs5 = pingLatencyInMs5;
    }

    public String getIdentifiedSTB() {
        return identifiedSTB;
    }

    public void setIdentifiedSTB(String identifiedSTB) {
        this.identifiedSTB = identifiedSTB;
    }

    public String getSelectedChIp() {
        return selectedChIp;
    }

    public void setSelectedChIp(String selectedChIp) {
        this.selectedChIp = selectedChIp;
    }

    public String getSelectedChStatus() {
        return selectedChStatus;
    }

    public void setSelectedChStatus(String selectedChStatus) {
        this.selectedChStatus = selectedChStatus;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }
}
