/*
 * Receives swipe dismissals and drag moves as adapter positions.
 */
package ru.yandex.searchlib.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

    void onItemDismissed(int position);

    void onItemMoved(RecyclerView recyclerView, int fromPosition, int toPosition);
}
