/*
 * Declares InquireBillError as a DefaultResponseError with no added members, under its own type
 * name.
 */
package com.zendaza.main.model.response;

public class InquireBillError extends DefaultResponseError {
}
