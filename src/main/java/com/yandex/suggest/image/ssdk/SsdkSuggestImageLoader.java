package com.yandex.suggest.image.ssdk;

import com.yandex.suggest.image.SuggestImageLoader;

/**
 * The suggest SDK's own image loader, the one its views are handed (bundled icons and pictures
 * that the suggest meta names).
 */
public interface SsdkSuggestImageLoader extends SuggestImageLoader {
}
