package com.yandex.suggest.network;

/**
 * Tells its listeners when suggest requests start, finish or are dropped unfinished.
 */
public interface RequestStatManager {

    interface RequestStatListener {

        void onRequestStarted(RequestStatEvent event);

        void onRequestFinished(RequestFinishedStatEvent event);

        void onRequestCancelled(RequestStatEvent event);
    }
}
