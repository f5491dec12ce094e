package view;

/** The clipboard panel as the keyboard drives it: closed with the keyboard, told of new clips. */
public interface ClipboardPanel {
    void close();

    void onClipboardChanged(boolean fromSystem);
}
