/*
 * Reuses CreditDebitBillPaymentResponseModel unchanged under a linked-services type name.
 */
package com.zendaza.main.model.response;

public class PayNowLinkedServicesResponseModel extends CreditDebitBillPaymentResponseModel {
}
