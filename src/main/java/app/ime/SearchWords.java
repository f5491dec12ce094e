/*
 * Tells whether some text contains any phrase from a fixed list of English and Russian search
 * prompts, ignoring case; null text gives false.
 */
package app.ime;

import java.util.Collection;
import java.util.List;

public abstract class SearchWords {
  public static final List<String> SEARCH_WORDS = kotlin.collections.CollectionsKt.listOf(new String[]{"search",
          "поиск",
          "искать",
          "введите запрос"});

  public static final boolean isSearchWord(CharSequence charSequence) {
    if (charSequence == null) return false;

    Iterable<String> iterable = SEARCH_WORDS;
    if ((!(iterable instanceof Collection)) || !((Collection<?>) iterable).isEmpty()) {
      for (String searchWord : iterable) {
        // Substring match, so a hint such as Search contacts matches search.
        if (kotlin.text.StringsKt.contains(charSequence, searchWord, true)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }
}
