package labels;

import java.util.Locale;

import app.locale.LocaleNames;
import app.locale.LocaleSelection;
import kotlin.jvm.functions.Function1;

/**
 * Maps a Locale of the selection to its short label: the language code, or the selection's layout
 * name for the pseudo locale (which has no language of its own). kind is the caller's lambda
 * number.
 */
public final class LocaleLabelMapper implements Function1<Object, Object> {
    public final int kind;
    public final LocaleSelection selection;

    public LocaleLabelMapper(int kind, LocaleSelection selection) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object value) {
        Locale locale = (Locale) value;
        if (LocaleNames.PSEUDO_LOCALE.getLanguage().equals(locale.getLanguage())) {
            return selection.layoutName;
        }
        return locale.getLanguage();
    }
}
