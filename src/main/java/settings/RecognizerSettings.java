package settings;

/**
 * The speech dialog's options (ru.yandex.speechkit.gui): one shared set that RecognizerActivity
 * fills from its launch intent and the fragments, the overlay and the recognition listener read.
 * The three names are the ones the GUI classes reach it by.
 * Only the speechkit GUI and its overlay use these two classes.
 */
public final class RecognizerSettings {
    public static final RecognizerSettingsValues values = new RecognizerSettingsValues();
    public static final RecognizerSettingsValues instance = values;
    public static final RecognizerSettingsValues current = values;

    private RecognizerSettings() {
    }
}
