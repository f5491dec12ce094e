package ru.yandex.searchlib.widget.ext;

import java.util.List;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface WidgetElementProvider {
    List<String> getElementIds();

    WidgetElement createElement(List<String> elementIds);

    boolean isUpdatable(String id);

    WidgetElement getElement(String elementId);
}
