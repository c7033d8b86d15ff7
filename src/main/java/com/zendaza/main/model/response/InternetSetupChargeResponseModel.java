/*
 * Reuses the InquireBillLinkedConnectionsMDNPrepaidResponse shape unchanged under a setup-charge
 * type name.
 */
package com.zendaza.main.model.response;

public class InternetSetupChargeResponseModel extends InquireBillLinkedConnectionsMDNPrepaidResponse {
}
