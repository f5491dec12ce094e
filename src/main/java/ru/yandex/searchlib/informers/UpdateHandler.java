package ru.yandex.searchlib.informers;

/**
 * Runs one informers update for the update services and tells them the result.
 */
public interface UpdateHandler {

    void update(boolean force, InformersUpdateListener listener);

    interface InformersUpdateListener {

        /**
         * @param result the updater's result code for the run
         */
        void onUpdateFinished(int result);
    }
}
