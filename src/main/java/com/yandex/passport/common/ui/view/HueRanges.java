/*
 * Constant lists of float pairs, each pair a start and an end value, some negative. One list holds
 * a single pair and two hold two pairs each, all built once when the class loads.
 */
package com.yandex.passport.common.ui.view;


import kotlin.collections.CollectionsKt;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public abstract class HueRanges {
    /**
     * Collections.singletonList gives a fixed-size list that rejects any add, remove or set.
     */
    public static final List<Pair<Float, Float>> SINGLE_HUE_RANGE = Collections.singletonList(new Pair(Float.valueOf(-120.0f), Float.valueOf(330.0f)));
    public static final List<Pair<Float, Float>> WARM_HUE_RANGES = CollectionsKt.listOf(new Pair(Float.valueOf(-60.0f), Float.valueOf(120.0f)), new Pair(Float.valueOf(78.0f), Float.valueOf(204.0f)));
    public static final List<Pair<Float, Float>> COOL_HUE_RANGES = CollectionsKt.listOf(new Pair(Float.valueOf(0.0f), Float.valueOf(255.0f)), new Pair(Float.valueOf(-90.0f), Float.valueOf(75.0f)));
}
