/*
 * Reuses RequestVerificationResponseModel unchanged under a verification type name.
 */
package com.zendaza.main.model.response;

public class VerificationResponseModel extends RequestVerificationResponseModel {
}
