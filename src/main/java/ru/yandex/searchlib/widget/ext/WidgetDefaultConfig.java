/*
 * Contract for a widget's default layout: its elements as a flat list and as rows, a minimum cell
 * count, and a start hook.
 */
package ru.yandex.searchlib.widget.ext;

import java.util.List;

public interface WidgetDefaultConfig {
    List<String> getElements();

    List<List<String>> getRows();

    int getMinCells();

    void start();
}
