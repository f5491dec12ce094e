package ru.yandex.searchlib.region;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

/** The screen where the user picks a region, and the texts of the region preference. */
public interface RegionUiProvider {
    String getTitle(Resources resources);

    String getSummary(Resources resources, boolean regionSet, String regionTitle);

    Intent createRegionIntent(Context context, boolean regionSet, String regionTitle);

    /** Whether the chooser's result says that the user removed the region. */
    boolean isRegionDeleted(Intent data);

    /** The region the chooser's result holds, or null. */
    Region getRegion(Intent data);
}
