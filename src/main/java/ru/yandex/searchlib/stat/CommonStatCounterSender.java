package ru.yandex.searchlib.stat;

import android.content.Context;

/**
 * The counter sender used when the configuration gives no factory.
 */
public class CommonStatCounterSender extends BaseStatCounterSender {

    public CommonStatCounterSender(final Context context) {
        super(context);
    }
}
