// Stand-in for the Fast Android Networking library (not served by any registry): only the members
// this app calls.
package com.androidnetworking.error;

/**
 * A failed request. A connection or parse failure carries its cause, and the message is the
 * cause's toString (e.g. "java.net.SocketTimeoutException: timeout"). A reply with a non-2xx code
 * carries that code and the reply body, and has no message.
 */
public class ANError extends Exception {

    private int errorCode;
    private String errorBody;

    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(int errorCode, String errorBody) {
        super();
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    /**
     * The HTTP code of the reply, or 0 when no reply was received.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The body of the reply, or null when no reply was received.
     */
    public String getErrorBody() {
        return errorBody;
    }
}
