/*
 * Recycles holders for a suggestion's text, word and kind through a shared bounded queue. obtain
 * takes a holder from the queue or builds one, and recycle puts it back for the next obtain.
 */
package app.metrics2;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Pooled holder for the text, word and kind of a suggestion event.
 */
public final class SuggestRequest2 {
    /**
     * The queue holds at most 10 spare objects, and offer on a full queue drops the object,
     * leaving it to the garbage collector.
     */
    public static final ArrayBlockingQueue pool = new ArrayBlockingQueue(10);

    public String text;
    public String word;
    public int kind;

    public static SuggestRequest2 obtain(int kind, String str, String word) {
        SuggestRequest2 request = (SuggestRequest2) pool.poll();
        // Every field is overwritten, so no value from the last use remains.
        if (request != null) {
            request.text = str;
            request.word = word;
            request.kind = kind;
            return request;
        } else {
            SuggestRequest2 newRequest = new SuggestRequest2();
            newRequest.text = str;
            newRequest.word = word;
            newRequest.kind = kind;
            return newRequest;
        }
    }

    public final int getKind() {
        return kind;
    }

    public final String getText() {
        return text;
    }

    public final String getWord() {
        return word;
    }

    /**
     * Returns this object to the pool.
     */
    public final void recycle() {
        pool.offer(this);
    }
}
