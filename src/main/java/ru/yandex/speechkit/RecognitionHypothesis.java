/*
 * One candidate transcription, made of normalized text, a confidence value and the recognized
 * words. A private path builds a hypothesis with no words and then appends word arrays to it.
 */
package ru.yandex.speechkit;

import java.util.Arrays;

public final class RecognitionHypothesis {
    private RecognitionWord[] words;
    private String normalized;
    float confidence;

    /**
     * Starts with an empty, non-null words array, so addWords takes its concatenating branch.
     */
    private RecognitionHypothesis(String normalized, float confidence) {
        this.normalized = normalized;
        this.confidence = confidence;
        this.words = new RecognitionWord[0];
    }

    public RecognitionHypothesis(RecognitionWord[] words, String normalized, float confidence) {
        this.words = words;
        this.normalized = normalized;
        this.confidence = confidence;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RecognitionHypothesis{");
        builder.append("words=");
        builder.append(Arrays.toString(this.words));
        builder.append(", normalized=");
        builder.append("\'");
        builder.append(this.normalized);
        builder.append("\'");
        builder.append(", confidence=");
        builder.append(this.confidence);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Returns the internal array, not a copy.
     */
    public RecognitionWord[] getWords() {
        return this.words;
    }

    public String getNormalized() {
        return this.normalized;
    }

    /**
     * Concatenates with the existing words first: 2 held plus 3 given yields 5, with the given
     * words at indexes 2 to 4. When words is null, the given array is adopted as is.
     */
    private void addWords(RecognitionWord[] words) {
        RecognitionWord[] newWords;
        if (this.words == null) {
            this.words = words;
        } else {
            newWords = new RecognitionWord[this.words.length + words.length];
            System.arraycopy(this.words, 0, newWords, 0, this.words.length);
            System.arraycopy(words, 0, newWords, this.words.length, words.length);
            this.words = newWords;
        }
    }

    public float getConfidence() {
        return this.confidence;
    }
}
