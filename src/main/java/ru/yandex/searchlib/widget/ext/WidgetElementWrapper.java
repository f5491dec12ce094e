package ru.yandex.searchlib.widget.ext;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

/**
 * A replacement element that decorates the element it replaces instead of dropping it.
 */
public interface WidgetElementWrapper extends WidgetElement {

    /**
     * @return an element showing the wrapped one with this wrapper's additions
     */
    WidgetElement wrap(WidgetElement element);
}
