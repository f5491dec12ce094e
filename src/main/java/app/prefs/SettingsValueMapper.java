package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Reads a stored preference value into the form its flow carries; kind picks the preference.
 * Kind 0: the cloud suggestions type, stored as its decimal string (SetCloudSuggestionsType), read
 * as an Integer (null when the string is no number, so the flow keeps its default).
 */
public final class SettingsValueMapper implements Function1 {
    public final int kind;

    public SettingsValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return StringsKt.toIntOrNull((String) value);
            default:
                throw new IllegalStateException("SettingsValueMapper kind " + this.kind);
        }
    }
}
