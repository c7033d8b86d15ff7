/*
 * Declares no members beyond those of DataUsageResponseModel, so it is a separate type with the
 * same shape.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class DataUsageBroadBandResponseModel extends DataUsageResponseModel implements Serializable {
}
