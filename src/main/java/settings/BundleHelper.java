package settings;

/**
 * Text descriptions of objects as the speech session hands them on (app.jallezo.TextInputSession
 * passes the current keyboard's to KeyboardSession.resolveMode): the object's own toString (a
 * keyboard describes its params), "" for none.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static String describe(Object value) {
        return value == null ? "" : value.toString();
    }
}
