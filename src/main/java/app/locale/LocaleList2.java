package app.locale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class LocaleList2 {
	public final ArrayList locales;

	public LocaleList2(ArrayList locales) {
		this.locales = locales;
	}

	public LocaleList2(Locale locale) {
		locales = CollectionsKt.arrayListOf(new Locale[]{locale});
	}

	/** Equal to another list of the same locales in the same order (the suggestion engine reloads only for another list). */
	@Override
	public boolean equals(Object other) {
		return other instanceof LocaleList2 && java.util.Objects.equals(locales, ((LocaleList2) other).locales);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(locales);
	}

	// Language tags of all locales, separated by "|"
	public final String joinTags() {
		ArrayList localeList = locales;
		Object tags;
		// A null list produces an empty string.
		if (localeList == null) {
			tags = Collections.emptyList();
		} else {
			tags = new ArrayList(localeList.size());
			Iterator iterator = localeList.iterator();

			while (iterator.hasNext()) {
				Locale locale = (Locale)iterator.next();
				((ArrayList)tags).add(locale.toLanguageTag());
			}
		}

		StringBuilder builder = new StringBuilder();
		boolean first = true;

		// Tags are joined with "|" and no trailing separator; [en-US, ru] gives "en-US|ru".
		for (String tag : (Iterable<String>) tags) {
			if (!first) {
				builder.append("|");
			}

			builder.append(tag);
			first = false;
		}

		return builder.toString();
	}

	/**
	 * Throws if the list is empty. toString has the same precondition.
	 */
	public final Locale getPrimaryLocale() {
		return (Locale)locales.get(0);
	}

	/** The languages of the locales, in order (for example [en, ru]): the dictionary reload's language set. */
	public final ArrayList getLanguages() {
		ArrayList languages = new ArrayList(locales.size());
		for (Object locale : locales) {
			languages.add(((Locale) locale).getLanguage());
		}
		return languages;
	}

	@Override
	public final String toString() {
		return getPrimaryLocale().toLanguageTag();
	}
}
