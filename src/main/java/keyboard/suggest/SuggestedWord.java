/*
 * An immutable suggestion entry: the word plus a kind, an index, an origin label, an item list
 * and, for app completions, the CompletionInfo it came from. The two short constructors set the
 * index to -1 and start with an empty ArrayList of items. indexOfWord in SuggestedWords matches
 * entries on kind, index and word together.
 */
package keyboard.suggest;

import android.view.inputmethod.CompletionInfo;

import java.util.ArrayList;
import java.util.List;

public final class SuggestedWord {
    public final CompletionInfo completion;
    public final int index;
    public final int kind;
    public final String origin;
    public final Object items;
    public final String word;

    public SuggestedWord(String word, int kind) {
        this.word = word;
        this.completion = null;
        this.kind = kind;
        this.index = -1;
        this.origin = "STATIC";
        this.items = new ArrayList();
    }

    public SuggestedWord(CompletionInfo completion) {
        this.word = completion.getText().toString();
        this.completion = completion;
        // App-supplied completions always get kind 6 and origin APP_DEFINED; the text is read from
        // the completion once, at construction.
        this.kind = 6;
        this.index = -1;
        this.origin = "APP_DEFINED";
        this.items = new ArrayList();
    }

    public SuggestedWord(String word, int kind, int index, String origin, List<String> items) {
        this.word = word;
        this.completion = null;
        this.kind = kind;
        this.index = index;
        this.origin = origin;
        this.items = items;
    }

    public final boolean matchesKind(int kind) {
        return this.kind == kind;
    }

    @Override
    public final String toString() {
        String str = this.word;
        // Throws NullPointerException when word is null instead of returning null.
        str.getClass();
        return str;
    }
}
