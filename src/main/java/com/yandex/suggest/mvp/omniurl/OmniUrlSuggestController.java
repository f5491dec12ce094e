package com.yandex.suggest.mvp.omniurl;

/**
 * The controller of the omnibox's url suggest that a rich view presenter may hold (its
 * omniUrlSuggestController); the presenter keeps only the reference.
 */
public final class OmniUrlSuggestController {
}
