/*
 * Carries ten strings for a feedback or contact submission: what the message is about, the
 * feedback type, the customer's mobile, comments, name, subject, email and phone, and a user id.
 * It can be filled at once by the ten-argument constructor or built empty and filled by setters.
 * No value is checked, and unset fields stay null.
 */
package com.zendaza.main.model.request;

public class FeedbackRequestModel {
    /**
     * Nine of the parameters start with a lower-case letter and differ from their fields, so bare
     * assignments reach the fields. All ten are String, so argument order alone decides which
     * field each value lands in.
     */
    public FeedbackRequestModel(String cont_Ask_About, String cont_About, String cont_Feed_Type, String cust_Mobile, String cust_Comments, String cust_Name, String UserId, String cust_Subject, String cust_Email, String cust_Phone) {
        Cont_Ask_About = cont_Ask_About;
        Cont_About = cont_About;
        Cont_Feed_Type = cont_Feed_Type;
        Cust_Mobile = cust_Mobile;
        Cust_Comments = cust_Comments;
        Cust_Name = cust_Name;
        // The parameter UserId has the same name as the field and shadows it, so this. is needed
        // here. A bare UserId = UserId would assign the parameter to itself and leave the field
        // null.
        this.UserId = UserId;
        Cust_Subject = cust_Subject;
        Cust_Email = cust_Email;
        Cust_Phone = cust_Phone;
    }

    public FeedbackRequestModel() {
    }

    public String getCont_Ask_About() {
        return Cont_Ask_About;
    }

    public void setCont_Ask_About(String cont_Ask_About) {
        Cont_Ask_About = cont_Ask_About;
    }

    public String getCont_About() {
        return Cont_About;
    }

    public void setCont_About(String cont_About) {
        Cont_About = cont_About;
    }

    public String getCont_Feed_Type() {
        return Cont_Feed_Type;
    }

    public void setCont_Feed_Type(String cont_Feed_Type) {
        Cont_Feed_Type = cont_Feed_Type;
    }

    public String getCust_Mobile() {
        return Cust_Mobile;
    }

    public void setCust_Mobile(String cust_Mobile) {
        Cust_Mobile = cust_Mobile;
    }

    public String getCust_Comments() {
        return Cust_Comments;
    }

    public void setCust_Comments(String cust_Comments) {
        Cust_Comments = cust_Comments;
    }

    public String getCust_Name() {
        return Cust_Name;
    }

    public void setCust_Name(String cust_Name) {
        Cust_Name = cust_Name;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCust_Subject() {
        return Cust_Subject;
    }

    public void setCust_Subject(String cust_Subject) {
        Cust_Subject = cust_Subject;
    }

    public String getCust_Email() {
        return Cust_Email;
    }

    public void setCust_Email(String cust_Email) {
        Cust_Email = cust_Email;
    }

    public String getCust_Phone() {
        return Cust_Phone;
    }

    public void setCust_Phone(String cust_Phone) {
        Cust_Phone = cust_Phone;
    }

    private  String Cont_Ask_About,Cont_About,Cont_Feed_Type,Cust_Mobile,Cust_Comments,Cust_Name,UserId,Cust_Subject,Cust_Email,Cust_Phone;

}
