/*
 * Adds nothing to DefaultResponseError: it has the same result code and error data under a
 * distinct type.
 */
package com.zendaza.main.model.response;

public class BalanceTransferError extends DefaultResponseError {
}
