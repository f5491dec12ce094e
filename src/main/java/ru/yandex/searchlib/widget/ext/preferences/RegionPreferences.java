/*
 * Stores one chosen region in a private SharedPreferences file as an id, a title and an optional
 * subtitle, and reads it back as a Region or null.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;

public class RegionPreferences {
    public static Region getRegion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("searchlib_region_preferences", Context.MODE_PRIVATE);

        // -1 marks no stored id, so a region whose id is -1 reads back as missing.
        int regionId = prefs.getInt("region_id", -1);
        if (regionId == -1) {
            return null;
        } else {
            String regionTitle = prefs.getString("region_title", null);
            // A stored id without a title also counts as no region; the subtitle may be null.
            if (regionTitle == null) {
                return null;
            } else {
                final String regionSubtitle = prefs.getString("region_subtitle", null);
                return new RegionImpl(regionId, regionTitle, regionSubtitle);
            }
        }
    }

    public static void saveRegion(Context context, Region region) {
        if (region != null) {
            // apply writes to memory at once and to disk in the background.
            context.getSharedPreferences("searchlib_region_preferences", Context.MODE_PRIVATE).edit()
                    .putInt("region_id", region.getId())
                    .putString("region_title", region.getTitle())
                    .putString("region_subtitle", region.getSubtitle())
                    .apply();
        } else {
            // Passing null clears all three keys, so getRegion then returns null.
            context.getSharedPreferences("searchlib_region_preferences", Context.MODE_PRIVATE).edit()
                    .remove("region_id")
                    .remove("region_title")
                    .remove("region_subtitle")
                    .apply();
        }
    }

    public static boolean isRegionMissing(Context context) {
        return getRegion(context) == null;
    }
}
