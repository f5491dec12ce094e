package com.yandex.passport.internal.ui.util;

import androidx.lifecycle.MutableLiveData;

/**
 * A screen's current state (for example whether it is loading) as live data.
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    /** Sets the state: at once on the main thread, on the main thread's next turn from any other. */
    public void h(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
