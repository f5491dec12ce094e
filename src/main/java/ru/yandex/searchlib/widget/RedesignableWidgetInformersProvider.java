/*
 * Informer provider that builds a redesigned widget element from a name and informer data, told
 * whether the element is last in its column.
 */
package ru.yandex.searchlib.widget;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface RedesignableWidgetInformersProvider extends WidgetInformersProvider {
    WidgetElement createRedesignableElement(
            String name,
            InformerData informerData,
            boolean isLastInColumn
    );
}
