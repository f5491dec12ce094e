package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

/**
 * Layout limits of one widget (lines, cells, elements per line) and the element names of its rows.
 */
public interface WidgetLayoutSettings {
    int getMaxLines();

    List<String> getLines(Context context, int appWidgetId);

    int getMinLines();

    int getMinCells();

    int getMaxElementsInLine();
}
