package com.yandex.passport.internal.ui.util;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The events of a screen's model (errors, clicks, interactions) as live data: post hands a value
 * to the observers at once on the main thread, and from any other thread on the main thread's
 * next turn.
 */
public class ErrorHelper<T> extends MutableLiveData<T> {

    public void post(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /** post under the name the error callbacks call it by. */
    public void handle(T value) {
        post(value);
    }

    /** post under the name the domik models call it by. */
    public void h(T value) {
        post(value);
    }

    /**
     * The observer hears every value from now on, whatever the lifecycle, until it is removed.
     */
    public void subscribe(Observer<? super T> observer) {
        observeForever(observer);
    }

    /**
     * The callback hears each value posted while the owner is at least started.
     */
    public void observeEvents(LifecycleOwner owner, ResultCallback callback) {
        observe(owner, callback::onResult);
    }
}
