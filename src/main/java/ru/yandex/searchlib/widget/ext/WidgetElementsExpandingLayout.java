/*
 * Places widget element ids into rows in three passes. The first pass adds the configured lines
 * from layout settings, as many as fit the height. The second gives each unplaced whole-line
 * element a row of its own. The third packs the remaining regular elements into rows of
 * getColumnCount ids. ElementsLayoutState is rebuilt on every layout call and records the rows and
 * which ids are already placed, so no id is placed twice. At the end, elementsInfo is refilled
 * from the rows.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.yandex.searchlib.util.CollectionUtils;

public class WidgetElementsExpandingLayout implements WidgetElementsLayout {
    /**
     * Replaced with a new state on every layout, so getRows and isPlaced always reflect the latest
     * call.
     */
    public ElementsLayoutState state;
    /** The elements placed by the last layout, row by row (what the configuration screen previews). */
    public final ElementsInfo elementsInfo = new ElementsInfo();

    public static class ElementsInfo {
        public final List<String> elements = new ArrayList<>();
    }

    /**
     * Lays out at once, so getRows can be used right after construction.
     */
    public WidgetElementsExpandingLayout(Context context,
                                         WidgetLayoutSettings layoutSettings,
                                         WidgetElementProvider elementProvider,
                                         int rows, boolean largeHeight) {
        layoutElements(context, layoutSettings, elementProvider, rows, largeHeight);
    }

    private void layoutElements(Context context,
                                WidgetLayoutSettings layoutSettings,
                                WidgetElementProvider elementProvider,
                                int rows, boolean largeHeight) {
        state = new ElementsLayoutState(elementProvider);

        // rows equal to Integer.MAX_VALUE means no limit. It is passed unchanged because adding
        // the margin to it would overflow to a negative value.
        final int minHeight = WidgetUtils.getMinHeightForLines(context,
                rows != Integer.MAX_VALUE ? rows + layoutSettings.getVerticalMargin() : Integer.MAX_VALUE,
                largeHeight);
        final int maxCellsHeight = layoutSettings.getMaxCellsHeight();
        final int maxLines = layoutSettings.getMaxLines();
        final int verticalMargin = layoutSettings.getVerticalMargin();
        // The number of configured lines to read is the number of lines that fit the height, minus
        // the vertical margin.
        final int weatherSize = WidgetUtils.getLinesFittingHeight(context, minHeight, maxCellsHeight,
                maxLines, verticalMargin, largeHeight) - layoutSettings.getVerticalMargin();

        for (int i = 0; i < weatherSize; i++) {
            final List<String> weatherLine = layoutSettings.getLines(context, i);

            // The first empty line ends this pass, and any lines after it are not read.
            if (weatherLine.isEmpty()) {
                break;
            }
            state.addElements(weatherLine);
        }

        for (final String elementId : state.informerElements) {
            // The row limit counts every row added so far, including those from the first pass.
            if (state.rows.size() >= rows) {
                break;
            }
            if (!state.isPlaced(elementId)) {
                state.addSingleRow(elementId);
            }
        }

        final int columns = layoutSettings.getColumnCount();
        // Example: 5 regular elements and 2 columns give ceil(2.5) = 3 rows. The count includes
        // regular elements that the first pass already placed.
        final int maxElementRows = (int) Math.ceil(((double) state.regularElements.size()) / columns);
        List<String> line = null;

        for (final String elementId : state.regularElements) {
            // rowCount counts only rows added through addRow, including multi-element and TimeBig
            // rows from the first pass. Single rows do not count.
            if (state.rows.size() >= rows || state.rowCount >= maxElementRows) {
                break;
            }
            // Ids already placed by an earlier pass are skipped, so they do not take up a column
            // here.
            if (state.isPlaced(elementId)) {
                continue;
            }

            if (line == null) {
                line = new ArrayList<>(columns);
            }
            line.add(elementId);

            // A full row is committed as is. It bypasses addElements because it has more than one
            // id.
            if (line.size() >= columns) {
                state.addRow(line);
                line = null;
            }
        }
        // A partial last row goes through addElements. A lone leftover Time becomes TimeBig, and a
        // lone whole-line id gets a single row.
        if (line != null) {
            state.addElements(line);
        }
        // The preview list is flattened row by row, so it shows TimeBig in place of Time when that
        // conversion happened.
        elementsInfo.elements.clear();
        for (final List<String> row : state.rows) {
            elementsInfo.elements.addAll(row);
        }
    }

    @Override
    public final List<List<String>> getRows() {
        return state.rows;
    }

    @Override
    public final void layout(Context context, WidgetLayoutSettings layoutSettings,
                             WidgetElementProvider elementProvider,
                             int rows, boolean largeHeight) {
        layoutElements(context, layoutSettings, elementProvider, rows, largeHeight);
    }

    @Override
    public final boolean isPlaced(String element) {
        return state.isPlaced(element);
    }

    public static class ElementsLayoutState {
        /**
         * Each placed line, in order. Single rows hold exactly one id.
         */
        public List<List<String>> rows = new ArrayList<>();
        /**
         * Ids placed through addRow or as the source of TimeBig. A list, so isPlaced scans it
         * linearly.
         */
        private List<String> usedElements = new ArrayList<>();
        private Set<String> singleRowElements = new HashSet<>();
        /**
         * Both sets keep the order of the provider's ids, which is the order the later passes
         * follow.
         */
        Set<String> regularElements = new LinkedHashSet<>();
        Set<String> informerElements = new LinkedHashSet<>();
        int rowCount = 0;

        /**
         * Each element is built once only to test that it exists. Ids that give null are left out
         * of both sets and can then only be placed through configured lines.
         */
        ElementsLayoutState(WidgetElementProvider elementProvider) {
            for (final String elementId : elementProvider.getElementIds()) {
                if (elementProvider.getElement(elementId) != null) {
                    if (elementProvider.isUpdatable(elementId)) {
                        informerElements.add(elementId);
                    } else {
                        regularElements.add(elementId);
                    }
                }
            }
        }

        /**
         * Single rows are tracked apart from usedElements and do not raise rowCount.
         */
        final void addSingleRow(String element) {
            rows.add(Collections.singletonList(element));
            singleRowElements.add(element);
        }

        /**
         * Empty or null input is ignored, so no empty rows are added.
         */
        final void addRow(List<String> elements) {
            if (CollectionUtils.isEmpty(elements)) {
                return;
            }

            rows.add(elements);
            usedElements.addAll(elements);
            rowCount++;
        }

        final void addElements(List<String> elements) {
            if (CollectionUtils.isEmpty(elements)) {
                return;
            }

            if (elements.size() == 1) {
                String elementId = elements.get(0);

                // A line holding only Time is shown as TimeBig. Time itself is still marked used
                // so it is not placed again later.
                if ("Time".equals(elementId)) {
                    addRow(Collections.singletonList("TimeBig"));
                    usedElements.add(elementId);
                } else if (informerElements.contains(elementId)) {
                    addSingleRow(elementId);
                } else {
                    addRow(elements);
                }
            } else {
                addRow(elements);
            }
        }

        final boolean isPlaced(String element) {
            return singleRowElements.contains(element) || usedElements.contains(element);
        }
    }
}
