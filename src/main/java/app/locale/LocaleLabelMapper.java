/*
 * Function that turns a Locale into its short display label. It normalizes the locale's tag, looks
 * the tag up in LanguageResources, and reads the short-name string.
 */
package app.locale;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import androidx.collection.ArrayMap;
import java.util.function.Function;

public final class LocaleLabelMapper implements Function {
	public final Context context;
	
	public LocaleLabelMapper(Context context) {
		this.context = context;
	}

	@Override
	public Object apply(Object value) {
		Locale locale = (Locale)value;
		Resources resources = context.getResources();
		// A locale tagged "de-CH" becomes the key "de_CH", which matches the table's underscore
		// form.
		String tag = locale.toLanguageTag().replace('-', '_');
		ArrayMap languageRes = LanguageResources.LANGUAGE_RES;
		Object pair = LanguageResources.DEFAULT_RES;
		// There is no retry on the language alone: "en-US" becomes "en_US", which is not a key, so
		// DEFAULT_RES is used rather than "en".
		if (languageRes.containsKey(tag)) {
			pair = languageRes.get(tag);
		}

		// A missing string yields "" rather than an exception.
		return LanguageResources.getStringSafely(resources, ((ResPair)pair).shortNameResId);
	}
}
