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

    /** Lines of the widget that hold no elements (WidgetInfoProvider.getExtraLinesCount): added to the element rows for the height, taken off the lines that fit. */
    int getFixedLines();

    /** getFixedLines, as the expanding layout names it (the rows' margin, in lines). */
    default int getVerticalMargin() {
        return getFixedLines();
    }

    /** The lines taken when the widget's height is unknown: the most lines. */
    default int getMaxCellsHeight() {
        return getMaxLines();
    }

    /** Elements per packed row: the most elements one line holds. */
    default int getColumnCount() {
        return getMaxElementsInLine();
    }
}
