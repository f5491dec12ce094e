package com.yandex.suggest.analitics;

/**
 * Reporter of the suggest SDK's events; the configuration makes a new one each build.
 */
public class SuggestEventReporter {
}
