/*
 * Wraps a single UserRoles string that has no constructor or accessors.
 */
package com.zendaza.main.model.response;

public class SmpUserRoles {
    private String UserRoles;
}
