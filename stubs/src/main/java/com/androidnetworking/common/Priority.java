// Stand-in for the Fast Android Networking library (not served by any registry): only the members
// this app calls.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
