package com.yandex.suggest.image;

/**
 * A started piece of work (an image load) that its starter can stop; cancelling twice, or after the
 * work has finished, does nothing.
 */
public interface Cancellable {
    void cancel();
}
