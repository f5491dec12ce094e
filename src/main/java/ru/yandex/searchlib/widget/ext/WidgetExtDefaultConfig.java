/*
 * Default widget config built from given rows, whose flattened element list is computed once in
 * the constructor. The column count is reported as the minimum number of cells, and start does
 * nothing.
 */
package ru.yandex.searchlib.widget.ext;

import java.util.List;

import ru.yandex.searchlib.util.CollectionUtils;

public class WidgetExtDefaultConfig implements WidgetDefaultConfig {
    private final int columns;
    private final List<List<String>> rows;
    private final List<String> flatElements;

    public WidgetExtDefaultConfig(int columns, List<List<String>> rows) {
        this.columns = columns;
        this.rows = rows;
        // Computed only here, so getElements returns this value for the life of the object.
        this.flatElements = CollectionUtils.flatten(rows);
    }

    public WidgetExtDefaultConfig(List<List<String>> rows) {
        // Two columns when none is given.
        this(2, rows);
    }

    @Override
    public List<String> getElements() {
        return flatElements;
    }

    @Override
    public int getMinCells() {
        return columns;
    }

    @Override
    public List<List<String>> getRows() {
        return rows;
    }

    @Override
    public void start() {
    }
}
