package com.yandex.suggest.richview.view.floating;

/**
 * A suggest row that the floating layout manager may keep on screen (float) while the list
 * scrolls under it: the turbo apps carousel.
 */
public interface FloatingViewHolder {
}
