/*
 * Holds mobile number, email address, packet type, verification code and confirm password strings
 * for the forgotten user name and password steps. Five constructors fill different subsets of
 * these fields, and any field a constructor does not take stays null until its setter is called.
 */
package com.zendaza.main.model.request;

public class ForgotUserNamePwdChangePwdRequestModel {
	private String MobileNumber;
	private String EmailAddress;
	private String WSpacketType;
	private String VerificationCode;
	private String ConfirmPassword;

	public ForgotUserNamePwdChangePwdRequestModel() {}

	public ForgotUserNamePwdChangePwdRequestModel(String mobileNumber,
	 											  String emailAddress, String wSpacketType, String verificationCode, String confirmPassword) {
		MobileNumber = mobileNumber;
		EmailAddress = emailAddress;
		WSpacketType = wSpacketType;
		VerificationCode = verificationCode;
		ConfirmPassword = confirmPassword;
	}

	/**
	 * Two String arguments select this form, which sets EmailAddress to the first and WSpacketType
	 * to the second. Mobile number, verification code and confirm password stay null.
	 */
	public ForgotUserNamePwdChangePwdRequestModel(String emailAddress, String wSpacketType) {
		EmailAddress = emailAddress;
		WSpacketType = wSpacketType;
	}

	/**
	 * A single String always goes to MobileNumber, never to EmailAddress.
	 */
	public ForgotUserNamePwdChangePwdRequestModel(String mobileNumber) {
		MobileNumber = mobileNumber;
	}

	/**
	 * Three String arguments select this form, which takes the email first and sets no packet type
	 * or mobile number. This differs from the five-argument form, whose first argument is the
	 * mobile number.
	 */
	public ForgotUserNamePwdChangePwdRequestModel(String emailAddress, String verificationCode, String confirmPassword) {
		EmailAddress = emailAddress;
		VerificationCode = verificationCode;
		ConfirmPassword = confirmPassword;
	}

	public String getMobileNumber() {
		return MobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		MobileNumber = mobileNumber;
	}

	public String getEmailAddress() {
		return EmailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		EmailAddress = emailAddress;
	}

	public String getWSpacketType() {
		return WSpacketType;
	}

	public void setWSpacketType(String wSpacketType) {
		WSpacketType = wSpacketType;
	}

	public String getVerificationCode() {
		return VerificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		VerificationCode = verificationCode;
	}

	public String getConfirmPassword() {
		return ConfirmPassword;
	}

	public void setConfirmPassword(String confirmPassword) {
		ConfirmPassword = confirmPassword;
	}
}
