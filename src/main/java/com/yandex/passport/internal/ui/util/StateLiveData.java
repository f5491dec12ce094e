package com.yandex.passport.internal.ui.util;

import androidx.lifecycle.MutableLiveData;

/**
 * A screen's current state (for example whether it is loading) as live data.
 */
public class StateLiveData<T> extends MutableLiveData<T> {
}
