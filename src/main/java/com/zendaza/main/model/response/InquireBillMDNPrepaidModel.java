/*
 * Declares a prepaid inquiry type identical to InquireBillLinkedConnectionsMDNPrepaidResponse,
 * adding no members.
 */
package com.zendaza.main.model.response;

public class InquireBillMDNPrepaidModel extends InquireBillLinkedConnectionsMDNPrepaidResponse {
}
