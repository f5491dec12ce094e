package com.yandex.suggest;

import android.content.Context;
import android.view.InflateException;

/**
 * A suggest row that could not be inflated, with the context (and so the theme) it was inflated in.
 */
public class SsdkInflateException extends RuntimeException {
    public SsdkInflateException(InflateException cause, Context context) {
        super("Failed to inflate a suggest row in " + context, cause);
    }
}
