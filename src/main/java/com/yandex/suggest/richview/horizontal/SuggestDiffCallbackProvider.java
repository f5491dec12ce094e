package com.yandex.suggest.richview.horizontal;

import androidx.recyclerview.widget.r;

/**
 * Supplies whether list updates are diffed and which callback does it.
 */
public interface SuggestDiffCallbackProvider {

    boolean isDiffEnabled();

    r.b_2 getDiffCallback();

}
