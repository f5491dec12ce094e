/*
 * Informer provider that can also build a widget element for a named informer's data, sized to a
 * given width and height.
 */
package ru.yandex.searchlib.widget;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface MeasurableWidgetInformersProvider extends WidgetInformersProvider {
    WidgetElement createMeasurableElement(
            String name,
            InformerData informerData,
            int width,
            int height
    );
}
