package view;

/**
 * The clipboard panel as the keyboard drives it: close() shuts its table and puts the keyboard
 * back.
 */
public interface ClipboardPanel {
    void close();
}
