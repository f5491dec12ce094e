package debug;

/**
 * The suggest SDK's debug-logging switch: on when the device's log level for the "SSDK" tag is
 * DEBUG or lower (adb shell setprop log.tag.SSDK DEBUG), read anew at each call.
 */
public final class DebugFlags {

    public static final DebugFlags logging = new DebugFlags();

    /** The same flags under the name Kotlin-object callers use. */
    public static final DebugFlags INSTANCE = logging;

    private DebugFlags() {
    }

    public boolean isEnabled() {
        return android.util.Log.isLoggable("SSDK", android.util.Log.DEBUG);
    }
}
