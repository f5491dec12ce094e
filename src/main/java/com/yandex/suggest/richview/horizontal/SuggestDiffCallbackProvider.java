/*
 * Supplies a DiffUtil callback and a flag saying whether diffing applies.
 */
package com.yandex.suggest.richview.horizontal;

import androidx.recyclerview.widget.DiffUtil;

public interface SuggestDiffCallbackProvider {

    boolean isDiffEnabled();

    DiffUtil.Callback getDiffCallback();

}
