/*
 * Single entry point for starting a request: the caller's dialog is shown and the caller gets an
 * empty map to fill.
 */
package app.session;

import java.util.HashMap;

/**
 * Starts a request to the server.
 */
public final class RequestParams {

    /** Shows the progress dialog and returns a fresh request-parameter map. */
    public static HashMap<String, String> startRequest(ActivityHelper helper) {
        helper.show();
        return new HashMap<>();
    }
}
