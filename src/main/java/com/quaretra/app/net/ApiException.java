package com.quaretra.app.net;

/** A call that the server refused; the message says why and the screens show it. */
public class ApiException extends RuntimeException {
    /**
     * Unchecked. Callers catch it where they show the message to the user.
     */
    public ApiException(String message) {
        super(message);
    }
}
