package ru.yandex.searchlib.widget.ext;

import java.util.List;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface WidgetElementProvider {
    List<String> getElementIds();

    WidgetElement createElement(List<String> elementIds);

    boolean isUpdatable(String id);

    WidgetElement getElement(String elementId);

    /** The element drawn for one line of the layout (its element ids); createElement by the renderer's name. */
    default WidgetElement getLineElement(List<String> elementIds) {
        return createElement(elementIds);
    }

    /** getElement by the renderer's name. */
    default WidgetElement getElementById(String elementId) {
        return getElement(elementId);
    }
}
