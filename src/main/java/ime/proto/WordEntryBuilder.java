/*
 * Builds a WordEntry; every mutator calls copyOnWrite first, then delegates to the matching static
 * setter on WordEntry with the builder's own instance.
 */
package ime.proto;

import java.util.ArrayList;

public final class WordEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public WordEntryBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void addAllPrevWordsInfo(ArrayList arrayList) {
        copyOnWrite();
        // Appends to the context list rather than replacing it, and copies the list first if it is
        // not modifiable.
        WordEntry.addAllPrevWordsInfo((WordEntry) this.instance, arrayList);
    }

    public final void setCountDelta(int value) {
        copyOnWrite();
        WordEntry.setCountDelta((WordEntry) this.instance, value);
    }

    public final void setDictionary(Dictionary dictionary) {
        copyOnWrite();
        WordEntry.setDictionary((WordEntry) this.instance, dictionary);
    }

    public final void setWord(String str) {
        copyOnWrite();
        WordEntry.setWord((WordEntry) this.instance, str);
    }
}
