/*
 * Holds two separate groups of request values: six top-level customer strings filled by the
 * six-argument constructor, and a nested Data object of user and service identifiers filled by the
 * one-argument constructor. No constructor fills both groups, so the group that is not passed
 * stays null until its setter is called. The no-argument constructor leaves everything null.
 */
package com.zendaza.main.model.request;

public class DlinkRequestModelData {

	/**
	 * Sets only the six customer strings and leaves the data field null.
	 */
	public DlinkRequestModelData(String customerServiceId, String customerUserName, String customerServiceNo, String customerServiceType, String product, String status)
	{
		super();
		this.CustomerServiceId = customerServiceId;
		this.CustomerUserName = customerUserName;
		this.CustomerServiceNo = customerServiceNo;
		this.CustomerServiceType = customerServiceType;
		this.Product = product;
		this.Status = status;
	}

	public String getCustomerServiceId() {
		return CustomerServiceId;
	}

	public void setCustomerServiceId(String customerServiceId) {
		CustomerServiceId = customerServiceId;
	}

	public String getCustomerUserName() {
		return CustomerUserName;
	}

	public void setCustomerUserName(String customerUserName) {
		CustomerUserName = customerUserName;
	}

	public String getCustomerServiceNo() {
		return CustomerServiceNo;
	}

	public void setCustomerServiceNo(String customerServiceNo) {
		CustomerServiceNo = customerServiceNo;
	}


	public String getCustomerServiceType() {
		return CustomerServiceType;
	}

	public void setCustomerServiceType(String customerServiceType) {
		CustomerServiceType = customerServiceType;
	}

	public String getProduct() {
		return Product;
	}

	public void setProduct(String product) {
		Product = product;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

 	/**
 	 * These fields are declared after the methods that use them, but they have no initializers, so
 	 * where they sit does not change behaviour.
 	 */
 	private String CustomerServiceId;

    private String CustomerUserName;

    private String CustomerServiceNo;

    private String CustomerServiceType;

    private String Product;

    private String Status;


    public DlinkRequestModelData() {
    }

    /**
     * Sets only the nested Data and leaves the six customer strings null.
     */
    public DlinkRequestModelData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * This field has no access modifier, so code in the same package can read or replace it
     * without going through the getter and setter.
     */
    Data data;

    /**
     * Static nested type, so it can be created on its own as new DlinkRequestModelData.Data(...)
     * without an outer instance.
     */
    public static class Data{
        private String usr_id;
        private String usr_svc_identifier;
        private String req_orgin_channel;
        private String usr_svc_identifier_area_code;


        /**
         * All four arguments are String, so only their position ties each one to its field, in the
         * order user id, service identifier, origin channel, area code.
         */
        public Data(String usr_id, String usr_svc_identifier, String req_orgin_channel, String usr_svc_identifier_area_code) {
            this.usr_id = usr_id;
            this.usr_svc_identifier = usr_svc_identifier;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_svc_identifier_area_code = usr_svc_identifier_area_code;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
            this.usr_id = usr_id;
        }

        public String getUsr_svc_identifier() {
            return usr_svc_identifier;
        }

        public void setUsr_svc_identifier(String usr_svc_identifier) {
            this.usr_svc_identifier = usr_svc_identifier;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }

    }
}
