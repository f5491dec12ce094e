package ru.yandex.androidkeyboard.events;

/**
 * {@code Event} that carries a String to be sent to the input
 */
public class SendTextToInputEvent {
    private String text;

    /**
     * Text is kept as given, null included, and returned unchanged.
     */
    public SendTextToInputEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
