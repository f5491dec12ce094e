/*
 * Redesignable informer provider that also builds elements sized to a given width and height, told
 * whether the element is last in its column.
 */
package ru.yandex.searchlib.widget;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface RedesignableMeasurableWidgetInformersProvider extends RedesignableWidgetInformersProvider {
    WidgetElement createRedesignableMeasurableElement(
            String name,
            InformerData informerData,
            int width,
            int height,
            boolean isLastInColumn
    );
}
