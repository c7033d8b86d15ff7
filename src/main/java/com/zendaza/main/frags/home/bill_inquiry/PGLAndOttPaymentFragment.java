package com.zendaza.main.frags.home.bill_inquiry;

import com.zendaza.main.model.response.InquireBillMDNPrepaidModel;

/**
 * Smart TV App & PGL entry screen: the MDN postpaid inquiry form for the service type
 * "pgl_ott_prepaid". On success it opens PayBillNowFragment with the response under
 * "InquireBillMDNPrepaidModel" and the type "Pgl_and_ott_payment".
 */
public class PGLAndOttPaymentFragment extends PayBillMDNPostPaidFragment {

    public PGLAndOttPaymentFragment() {
        typeToSend = "Pgl_and_ott_payment";
        serviceType = "pgl_ott_prepaid";
        hint = "Enter Smart TV / PGL number";
        modelKey = "InquireBillMDNPrepaidModel";
        model = new InquireBillMDNPrepaidModel();
    }
}
