package ru.yandex.androidkeyboard.clipboard;

/**
 * Receives the clicks on the clipboard panel view.
 */
public interface ClipboardPresenter {
    void onClick();
}
