/*
 * Turns the previous-words info in c into a list of TWordInfo messages, one message per slot of
 * its a_5 array and in the same order.
 */
package ru.yandex.androidkeyboard.nativecode;

import f.d.b.z;

import g.n.c.j_2;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.c0.l0.c;

public final class ProtobufHelper {
    public static final ProtobufHelper INSTANCE = new ProtobufHelper();

    private ProtobufHelper() {
    }

    public static final List<Protos.TWordInfo> toProtobuf(c prevWordsInfo) {
        j_2.b(prevWordsInfo, "prevWordsInfo");
        // Sized to the array length, because every slot yields exactly one message.
        List list = new ArrayList(prevWordsInfo.a_5.length);
        for (c.a wordInfo : prevWordsInfo.a_5) {
            String word;
            boolean isBeginningOfSentence;
            // Null slots, and slots whose a() returns false, become an empty word with
            // beginning-of-sentence false. Positions in the output therefore still match the array
            // indices.
            if (wordInfo == null || !wordInfo.a()) {
                word = "";
                isBeginningOfSentence = false;
            } else {
                String wordText = wordInfo.a.toString();
                isBeginningOfSentence = wordInfo.b;
                word = wordText;
            }
            z build = Protos.TWordInfo.newBuilder()
                    .setWord(word)
                    .setIsBeginningOfSentence(isBeginningOfSentence)
                    .build();
            j_2.a(build, "TWordInfo.newBuilder()\n …\n                .build()");
            list.add(build);
        }
        return list;
    }
}
