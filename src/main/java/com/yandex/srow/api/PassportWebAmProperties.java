/*
 * Four flags, each telling whether one particular fallback is ignored.
 */
package com.yandex.srow.api;

public interface PassportWebAmProperties {

    boolean ignoreBackToNativeFallback();

    boolean ignoreExperimentSettingsFallback();

    boolean ignoreUnsupportedLanguageFallback();

    boolean ignoreWebViewCrashFallback();
}
