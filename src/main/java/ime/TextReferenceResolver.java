/*
 * Expands every "!text/name" reference in a string into localized text, repeating whole passes
 * because a replacement may itself contain references. Each name is looked up in textCache, then
 * in a LocalizedTexts map chosen by the current locale, then in the defaults. A backslash escapes
 * the next character, and the result is null when it ends up empty.
 */
package ime;

import android.text.TextUtils;

import java.util.Map;

import app.animation.StringUtils2;
import app.locale.LocaleList2;
import androidx.collection.ArrayMap;

public final class TextReferenceResolver {
	public final ArrayMap textCache = new ArrayMap(0);
   public LocaleList2 locale;

   public final String resolveTextReferences(String input) {
		if(TextUtils.isEmpty(input)) {
			return null;
		}

		int iteration = 0;
		// Pre-increment allows at most nine passes; if the ninth pass still rewrote something, the
		// loop ends and the exception below is thrown.
		while(++iteration < 10) {
			int length = input.length();
         // A string under six characters cannot hold "!text/", so it goes straight to the return.
         if(length >= 6) {
			StringBuilder output = null;

			for(int index = 0; index < length; index++) {
				char ch = input.charAt(index);
				if(input.startsWith("!text/", index)) {
					if(output == null) {
						output = new StringBuilder(input.substring(0, index));
					}

               int nameStart = index + "!text/".length();
               int nameEnd = input.length();

               for(int k = nameStart; k < nameEnd; ++k) {
						char letter = input.charAt(k);
						// Names use only a to z, digits and underscore; the first other character
						// ends the name, e.g. "!text/ok,x" yields key "ok".
						if(('a' > letter || letter > 'z') && letter != '_' && ('0' > letter || letter > '9')) {
							nameEnd = k;
							break;
						}
					}

					String key = input.substring(nameStart, nameEnd);
					String text = (String)this.textCache.get(key);
					if(text == null) {
						LocaleList2 latest = this.locale;
						String localeKey = latest.toString();
						ArrayMap localeMaps = LocalizedTexts.localeMaps;
						Map map;
						if(localeMaps.containsKey(localeKey)) {
							map = (Map)localeMaps.get(localeKey);
						} else {
							String lang = latest.getPrimaryLocale().getLanguage();
							if(localeMaps.containsKey(lang)) {
								map = (Map)localeMaps.get(lang);
							} else {
								map = LocalizedTexts.defaults;
							}
						}

						if(map.containsKey(key)) {
							text = (String)map.get(key);
						}

						if(text == null) {
							text = "";
							if(LocalizedTexts.defaults.containsKey(key)) {
								text = (String)LocalizedTexts.defaults.get(key);
							}
						}
					}

               output.append(text);
					// Minus one because the for loop then moves index to the first character after
					// the name.
					index = nameEnd - 1;
				} else if(ch == 92) {
					if(output != null) {
						output.append(input.substring(index, Math.min(index + 2, length)));
					}

               ++index;
				} else if(output != null) {
					output.append(ch);
				}
			}

         if(output != null) {
				input = output.toString();
			}

         if(output != null) {
				continue;
			}
         }

         return !TextUtils.isEmpty(input)?input:null;
		}

		throw new RuntimeException(StringUtils2.concat("Too many !text/name indirection: ", input));
   }

	public static final int[] themeResIds = {2132018058};
}
