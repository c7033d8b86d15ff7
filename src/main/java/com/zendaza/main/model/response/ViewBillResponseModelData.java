/*
 * Reuses InquireBillMDNPostpaidModel unchanged, adding no members of its own.
 */
package com.zendaza.main.model.response;

public class ViewBillResponseModelData extends InquireBillMDNPostpaidModel {
}
