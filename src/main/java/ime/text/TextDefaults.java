/*
 * Exposes the shared PopularSettingsContent default instance under another name.
 */
package ime.text;

public abstract class TextDefaults {

    public static final PopularSettingsContent defaults = PopularSettingsContent.defaults;
}
