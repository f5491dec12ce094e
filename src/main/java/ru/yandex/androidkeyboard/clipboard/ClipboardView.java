package ru.yandex.androidkeyboard.clipboard;

/**
 * The clipboard panel view as its presenter sees it.
 */
public interface ClipboardView {
    void show();

    void hide();

    void setPresenter(ClipboardPresenter presenter);

    void unbind();
}
