package ru.yandex.searchlib;

/**
 * Told by the informers update services when an update run starts and when it ends.
 */
public interface UpdateHandlerListener {

    void onUpdateStarted();

    void onUpdateFinished();
}
