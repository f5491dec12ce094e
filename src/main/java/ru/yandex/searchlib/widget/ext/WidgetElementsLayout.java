package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

/**
 * How a widget's elements are placed in rows (WidgetElementsExpandingLayout); the renderers, the
 * updater and the configuration screen read the rows under their own names.
 */
public interface WidgetElementsLayout {
    /** The element ids of each row, top to bottom. */
    List<List<String>> getRows();

    /** Places the elements again into at most the given number of rows. */
    void layout(Context context, WidgetLayoutSettings layoutSettings,
                WidgetElementProvider elementProvider, int rows, boolean largeHeight);

    /** Whether the element got a place in some row. */
    boolean isPlaced(String element);

    default List<List<String>> getElementLines() {
        return getRows();
    }

    default List<List<String>> getLines() {
        return getRows();
    }

    default List<List<String>> getElementIds() {
        return getRows();
    }

    default boolean containsElement(String element) {
        return isPlaced(element);
    }

    default void arrange(Context context, WidgetLayoutSettings layoutSettings,
                         WidgetElementProvider elementProvider, int rows, boolean largeHeight) {
        layout(context, layoutSettings, elementProvider, rows, largeHeight);
    }
}
