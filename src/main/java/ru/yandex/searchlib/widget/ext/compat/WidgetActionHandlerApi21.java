package ru.yandex.searchlib.widget.ext.compat;

/**
 * The action handler from API 21 (Lollipop) on: every action goes through the base class handler
 * as it is; unlike WidgetActionHandlerApi15, no action starts the widget service's battery-watcher
 * check (battery changes reach the widgets as WidgetJobService's BATTERY_CHANGED jobs).
 */
public class WidgetActionHandlerApi21 extends WidgetActionHandler {
    protected WidgetActionHandlerApi21() {
        super("[SL:WidgetActionHandlerApi21]");
    }
}
