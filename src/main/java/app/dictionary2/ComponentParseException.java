package app.dictionary2;

import java.util.Map;

/**
 * A dictionary component that could not be read from the app's resources (ComponentLoader): the
 * failure carries what identifies the component (type, name, file, resource id and path), for the
 * error report.
 */
public final class ComponentParseException extends Exception {
    public final Map params;

    public ComponentParseException(String message, Map params, Throwable cause) {
        super(message + " " + params, cause);
        this.params = params;
    }
}
