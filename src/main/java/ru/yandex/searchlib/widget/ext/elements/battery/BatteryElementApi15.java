package ru.yandex.searchlib.widget.ext.elements.battery;

/**
 * The battery element before API 21: the base element's icons, with the charging set while the
 * battery charges.
 */
public class BatteryElementApi15 extends BatteryElement {
}
