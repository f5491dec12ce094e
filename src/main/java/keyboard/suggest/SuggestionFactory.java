/*
 * Contract for building suggestion results: word lists, cursor and store-range results, single
 * SuggestionInfo entries, text resolved against a locale list, and prefix lookup in a word list.
 */
package keyboard.suggest;

import app.dictionary.store.StoreRange;
import app.di.HybridHolder;
import app.holder.ObjectWrapper;
import app.ime.PrevWords;
import app.locale.LocaleList2;

import cursor.Cursor2;

import java.util.ArrayList;
import java.util.List;

public interface SuggestionFactory {
    /**
     * Besides the text, time and context arguments, this takes an earlier WordList as its last
     * parameter and returns a WordList.
     */
    WordList suggest(String text, long time, String label, ObjectWrapper wrapper, PrevWords prevWords, ArrayList words, HybridHolder holder, String key, int first, int second, int third, boolean flag, boolean otherFlag, String name, WordList previous);

    WordList createWordListFromInfo(LocaleList2 locales, int count, long time);

    /**
     * createResult and createCompletionResult take the same nine parameters in the same order;
     * they differ only in returning a Cursor2 or a StoreRange.
     */
    Cursor2 createResult(int first, int second, long time, HybridHolder holder, PrevWords prevWords, String text, String label, String key, ArrayList words);

    StoreRange createCompletionResult(int first, int second, long time, HybridHolder holder, PrevWords prevWords, String text, String label, String key, ArrayList words);

    SuggestionInfo createSuggestionInfo(String text, int type, boolean flag, long time);

    String resolveText(String typedText, LocaleList2 localeList);

    List findWords(String prefix, ArrayList words);
}
