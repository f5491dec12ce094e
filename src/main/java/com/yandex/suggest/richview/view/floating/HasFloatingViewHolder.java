package com.yandex.suggest.richview.view.floating;

/**
 * Marks an adapter whose rows may include a floating one (the turbo apps carousel, view type 13):
 * only such an adapter is watched by the floating layout manager.
 */
public interface HasFloatingViewHolder {
}
