/*
 * Declares OrderStatusErrorResponse as DefaultResponseError with nothing added to it.
 */
package com.zendaza.main.model.response;

public class OrderStatusErrorResponse extends DefaultResponseError {
}
