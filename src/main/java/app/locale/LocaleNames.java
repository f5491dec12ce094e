/*
 * Builds a human-readable list of locale names for a selection, worded in the current UI language.
 * The static resources field supplies the configuration and must be assigned before use.
 */
package app.locale;

import android.content.res.Resources;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class LocaleNames {
   public static final Locale PSEUDO_LOCALE = new Locale("unklat");
   public static volatile boolean initialized = false;
   public static final Object lock = new Object();
   public static Resources resources;

   // Joins the display names of the selection's locales, shown in the current UI locale
   public static String getDisplayNames(LocaleSelection selection) {
      // The display language comes from the configured locale; under a German UI, an English
      // locale is shown as "Englisch".
      Locale displayLocale = resources.getConfiguration().locale;
      ArrayList locales = selection.localeList.locales;
      List names;
      // A null locale list joins to an empty string.
      if (locales == null) {
         names = Collections.emptyList();
      } else {
         ArrayList displayNames = new ArrayList<>(locales.size());
         for (Locale locale : (ArrayList<Locale>) locales) {
            displayNames.add(locale.getDisplayName(displayLocale));
         }
         names = displayNames;
      }
      // Example: English and Russian under an English UI give "English, Russian".
      return TextUtils.join(", ", names);
   }
}
