/*
 * Reuses GetPendingOrdersResponseModel unchanged, so its data holds one shp_ord_id.
 */
package com.zendaza.main.model.response;

public class MatchOrderResponse extends GetPendingOrdersResponseModel {
}
