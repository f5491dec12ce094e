/*
 * Sets up a vertical RecyclerView of preference items that can be reordered by dragging a handle,
 * and keeps an optional decoration and the adapter's variant in step with the visible count.
 * setupAdapter wires the drag listener, ItemTouchHelper, its callback and the adapter together,
 * then applies the adapter's current variant through setVisibleCount. A drag start reports a
 * preview update, and when notifyAfterDrag is set a full adapter refresh is posted.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.searchlib.ui.DragHandleItemTouchListener;
import ru.yandex.searchlib.ui.SimpleItemTouchHelperCallback;
import ru.yandex.searchlib.widget.ext.R;

public class PreferencesItemsListController<T extends BaseWidgetPreferencesAdapter> {
    final RecyclerView recyclerView;
    final WidgetPreviewChangeListener changeListener;
    private final BaseDeactivateItemDecoration deactivateDecoration;
    /**
     * When true, a full adapter refresh follows each drag start.
     */
    final boolean notifyAfterDrag;
    /**
     * Kept so a later setupAdapter can remove the previous touch listener before adding a new one.
     */
    private DragHandleItemTouchListener dragHandleListener;

    public PreferencesItemsListController(RecyclerView recyclerView,
                                          WidgetPreviewChangeListener changeListener,
                                          BaseDeactivateItemDecoration deactivateDecoration,
                                          boolean notifyAfterDrag) {
        this.recyclerView = recyclerView;
        this.changeListener = changeListener;
        this.deactivateDecoration = deactivateDecoration;
        if (deactivateDecoration != null) {
            recyclerView.addItemDecoration(deactivateDecoration);
        }
        this.notifyAfterDrag = notifyAfterDrag;
    }

    public final void setVisibleCount(int visibleCount) {
        if (deactivateDecoration != null) {
            // The same count goes to the decoration as its active position and to the adapter as
            // its variant.
            deactivateDecoration.setActivePosition(visibleCount);
        }

        @SuppressWarnings("unchecked")
        T adapter = (T) recyclerView.getAdapter();
        if (adapter != null) {
            // Refreshes all rows only when the variant actually changes; the adapter may be null
            // before setupAdapter.
            if (adapter.getVariant() != visibleCount) {
                adapter.setVariant(visibleCount);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void setupAdapter(final T adapter) {
        if (dragHandleListener != null) {
            recyclerView.removeOnItemTouchListener(dragHandleListener);
        }

        final LinearLayoutManager llm = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        dragHandleListener = new DragHandleItemTouchListener(R.id.drag_handle) {
            @Override
            public final boolean onDragHandleStateChanged(RecyclerView.ViewHolder vh, boolean dragging) {
                // Only a call with dragging true notifies and returns true; the refresh is posted,
                // so it runs after the current touch handling instead of inside it.
                if (dragging) {
                    changeListener.onPreviewUpdated();
                    if (notifyAfterDrag) {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    return true;
                }
                return false;
            }
        };

        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(true, false, dragHandleListener);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);

        // The listener needs the helper and the callback needs the adapter; both are set before
        // attachToRecyclerView.
        dragHandleListener.itemTouchHelper = itemTouchHelper;
        recyclerView.addOnItemTouchListener(dragHandleListener);
        recyclerView.setAdapter(adapter);
        simpleItemTouchHelperCallback.adapter = adapter;
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Syncs the decoration with the adapter's variant; the adapter refresh is skipped since
        // the variant is unchanged.
        setVisibleCount(adapter.getVariant());
    }
}
