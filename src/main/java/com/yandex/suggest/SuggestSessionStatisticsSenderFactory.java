/*
 * Supplies a new statistics sender for each createSender call.
 */
package com.yandex.suggest;

public interface SuggestSessionStatisticsSenderFactory {
    SuggestSessionStatisticsSender createSender();
}
