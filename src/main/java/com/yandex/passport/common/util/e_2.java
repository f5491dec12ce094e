package com.yandex.passport.common.util;

import android.content.Intent;
import android.net.Uri;

/**
 * A merged class: the base type of the style sealed classes (shapes, sizes, key backgrounds, ranges) that extend it,
 * and static helpers that several callers use under this name. Members are added as callers need them.
 */
public class e_2 {

    /** The fallback intent for a uri that no preferred app takes: a plain view of it. */
    public static Intent n(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /** The distance from (centerX, centerY) to the farthest corner of a width x height box at the origin (material's reveal radius). */
    public static float p(float centerX, float centerY, float width, float height) {
        return com.google.android.material.math.MathUtils.distanceToFurthestCorner(centerX, centerY, 0f, 0f, width, height);
    }
}
