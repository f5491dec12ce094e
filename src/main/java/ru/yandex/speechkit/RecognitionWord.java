package ru.yandex.speechkit;

/** One recognized word of a hypothesis with its confidence. */
public final class RecognitionWord {
    private final String text;
    private final float confidence;

    public RecognitionWord(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        return "RecognitionWord{text='" + text + "', confidence=" + confidence + '}';
    }
}
