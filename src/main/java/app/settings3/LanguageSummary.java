package app.settings3;

import android.content.Context;

import app.locale.LocaleSelection;
import app.settings.compat.SettingsUtils;
import serialization.JsonSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The settings list's languages row summary (ThemesViewModel's statusText, made by De.ViewModelFactory kind 7 with the
 * application context, where the first commit had a context-holding resource provider): the enabled languages as the
 * user reads them, each selection's locales by name (SettingsUtils.getJoinedText), joined by ", ". Anything that is no
 * list of selections keeps its JSON text.
 */
public final class LanguageSummary extends JsonSerializer {
    public final Context context;

    public LanguageSummary(Context context) {
        this.context = context;
    }

    @Override
    public String serialize(Object value) {
        if (!(value instanceof Collection)) {
            return super.serialize(value);
        }
        List<String> names = new ArrayList<>();
        for (Object item : (Collection<?>) value) {
            names.add(item instanceof LocaleSelection ? SettingsUtils.getJoinedText((LocaleSelection) item, context) : String.valueOf(item));
        }
        return android.text.TextUtils.join(", ", names);
    }
}
