package platform;

/**
 * The platform's API level, read once by reflection from android.os.Build.VERSION.SDK_INT; null
 * where there is no such class (off Android) or it gives no positive level.
 */
public final class BuildInfo {
    public static final Integer sdkInt;

    static {
        Integer level = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && (Integer) value > 0) {
                level = (Integer) value;
            }
        } catch (Throwable ignored) {
            // no platform level to read
        }
        sdkInt = level;
    }

    private BuildInfo() {
    }
}
