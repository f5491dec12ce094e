package names;

import android.content.Context;

import java.util.Locale;

import app.locale.LanguageResources;
import app.locale.ResPair;
import kotlin.jvm.functions.Function1;

/**
 * Maps a Locale to its language's full name from LanguageResources, in the context's UI language;
 * a language the table lacks gets the common fallback name. kind is the caller's lambda number.
 */
public final class LocaleNameMapper implements Function1<Object, Object> {
    public final int kind;
    public final Context context;

    public LocaleNameMapper(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object value) {
        // The table is keyed by the tag with '_' for '-', as LocaleLabelMapper looks it up.
        String tag = ((Locale) value).toLanguageTag().replace('-', '_');
        Object pair = LanguageResources.LANGUAGE_RES.containsKey(tag)
                ? LanguageResources.LANGUAGE_RES.get(tag) : LanguageResources.DEFAULT_RES;
        return LanguageResources.getStringSafely(context.getResources(), ((ResPair) pair).fullNameResId);
    }
}
