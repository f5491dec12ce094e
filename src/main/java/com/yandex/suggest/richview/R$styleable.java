/*
 * Holds fixed tables of attribute resource ids in five arrays of one, two, five, sixteen and
 * twenty-seven entries. The static initializer fills every array once, and callers then read
 * entries by index.
 */
package com.yandex.suggest.richview;

public abstract class R$styleable {
    public static final int[] shortAttrs;
    public static final int[] longAttrs;
    public static final int[] mediumAttrs;
    public static final int[] singleAttrs;
    public static final int[] pairAttrs;

    static {
        singleAttrs = new int[]{2130968690};
        pairAttrs = new int[]{2130970057, 2130970058};
        // The entries here are consecutive values that rise by one per slot.
        longAttrs = new int[]{2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918,
                2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927,
                2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936,
                2130969937, 2130969938};
        mediumAttrs = new int[]{2130968659, 2130969022, 2130969092, 2130969259, 2130969331, 2130969910, 2130969954,
                2130969999, 2130970000, 2130970001, 2130970006, 2130970007, 2130970109, 2130970251, 2130970351, 2130970391};
        shortAttrs = new int[]{2130970386, 2130970387, 2130970388, 2130970389, 2130970390};
    }
}
