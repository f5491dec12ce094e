package ru.yandex.searchlib.stat;

import android.content.Context;

/**
 * Lets a configuration supply its own counter sender in place of {@link CommonStatCounterSender}.
 */
public interface StatCounterSenderFactory {

    StatCounterSender create(Context context);
}
