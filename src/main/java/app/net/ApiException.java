/*
 * Checked exception that carries an error code, the request URL and the parsed JSON response along
 * with the message and cause.
 */
package app.net;

import org.json.JSONObject;

public final class ApiException extends Exception {
    public final String code;
    public final JSONObject response;
    public final String url;

    public ApiException(String code, String message, Exception cause, String url, JSONObject response) {
        super(message, cause);
        this.code = code;
        this.url = url;
        this.response = response;
    }

}
