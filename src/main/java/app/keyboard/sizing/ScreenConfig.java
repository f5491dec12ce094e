/*
 * An immutable record of screen metrics together with old and new height preference values,
 * serialized to a JSON string by toJson. Orientation and device type are kept as integer codes and
 * turned into names only during serialization; the other fields are written as they are.
 */
package app.keyboard.sizing;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenConfig {

    // ==================== Fields ====================

    public final int orientation;
    public final boolean largeScreen;
    public final int deviceType;
    public final int screenHeightPx;
    public final int screenWidthPx;
    public final int dpi;
    public final boolean oldPreferenceUserValue;
    public final int oldPreferenceValue;
    public final int oldHeightPx;
    public final float newPreferenceValue;
    public final int newHeightPx;
    public final int newHeightNoMultiplierPx;

    // ==================== Constructor ====================

    public ScreenConfig(
            int orientation,
            boolean largeScreen,
            int deviceType,
            int screenHeightPx,
            int screenWidthPx,
            int dpi,
            boolean oldPreferenceUserValue,
            int oldPreferenceValue,
            int oldHeightPx,
            float newPreferenceValue,
            int newHeightPx,
            int newHeightNoMultiplierPx
    ) {
        this.orientation = orientation;
        this.largeScreen = largeScreen;
        this.deviceType = deviceType;
        this.screenHeightPx = screenHeightPx;
        this.screenWidthPx = screenWidthPx;
        this.dpi = dpi;
        this.oldPreferenceUserValue = oldPreferenceUserValue;
        this.oldPreferenceValue = oldPreferenceValue;
        this.oldHeightPx = oldHeightPx;
        this.newPreferenceValue = newPreferenceValue;
        this.newHeightPx = newHeightPx;
        this.newHeightNoMultiplierPx = newHeightNoMultiplierPx;
    }

    // ==================== JSON Conversion ====================

    public final String toJson() {
        JSONObject json = new JSONObject();

        try {
            String orientationStr;
            // Only codes 1 and 2 are accepted; throw null raises a NullPointerException for any
            // other code, so serialization fails instead of writing a value.
            switch (orientation) {
                case 1: orientationStr = "PORTRAIT"; break;
                case 2: orientationStr = "LANDSCAPE"; break;
                default: throw null;
            }
            // Lowercasing with Locale.ROOT yields "portrait" or "landscape" whatever the device
            // locale, while device_type below keeps its uppercase name.
            json.put("orientation", orientationStr.toLowerCase(Locale.ROOT));
            json.put("large_screen", largeScreen);
            String deviceTypeStr;
            // Codes 1 to 8 map to names; any other code throws a NullPointerException, as with
            // orientation.
            switch (deviceType) {
                case 1: deviceTypeStr = "PHONE_DEFAULT_PORTRAIT"; break;
                case 2: deviceTypeStr = "PHONE_LARGE_PORTRAIT"; break;
                case 3: deviceTypeStr = "PHONE_LANDSCAPE"; break;
                case 4: deviceTypeStr = "TABLET_SMALL_PORTRAIT"; break;
                case 5: deviceTypeStr = "TABLET_LARGE_PORTRAIT"; break;
                case 6: deviceTypeStr = "TABLET_SMALL_LANDSCAPE"; break;
                case 7: deviceTypeStr = "TABLET_LARGE_LANDSCAPE"; break;
                case 8: deviceTypeStr = "UNDEFINED"; break;
                default: throw null;
            }
            json.put("device_type", deviceTypeStr);
            json.put("screen_height_px", screenHeightPx);
            json.put("screen_width_px", screenWidthPx);
            json.put("dpi", dpi);
            json.put("old_preference_user_value", oldPreferenceUserValue);
            json.put("old_preference_value", oldPreferenceValue);
            json.put("old_height_px", oldHeightPx);
            // Boxing to Float selects the Object overload of put rather than the double one, so
            // the value is not widened to double before it is stored.
            json.put("new_preference_value", Float.valueOf(newPreferenceValue));
            json.put("new_height_px", newHeightPx);
            json.put("new_height_no_multiplier_px", newHeightNoMultiplierPx);
            return json.toString();
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends, so no return value is needed after the catch.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it checks nothing and the original JSONException
        // propagates unchanged. At the call site T is inferred as an unchecked type, which is why
        // no throws clause is required.
        throw (T) thrown;
    }
}
