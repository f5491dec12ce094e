package ru.yandex.searchlib.widget.ext.elements.battery;

/**
 * The rounded-design battery element before API 21: the rounded icons, with the charging set while
 * the battery charges.
 */
public class BatteryElementRoundedCornersDesignApi15 extends BatteryElementRoundedCornersDesign {
}
