/*
 * A concrete resizable widget that only supplies its log tag and takes the rest of its behaviour
 * from BaseResizableWidgetExt.
 */
package ru.yandex.searchlib.widget.ext;

public class WidgetExt extends BaseResizableWidgetExt {
    @Override
    protected String getLogTag() {
        return "[SL:WidgetExt]";
    }
}
