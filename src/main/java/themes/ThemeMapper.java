/*
 * Builds a preview ThemeSection from a ThemeSet: the raw title is kept beside the one resolved
 * through ThemeTitleResolver. Each ThemeSpec becomes one item whose configs are converted by the
 * ThemeConverter stored in ThemeCache.value, and items keep the set's iteration order.
 */
package themes;


import kotlin.collections.CollectionsKt;
import app.preview.LightDarkThemeItem;
import app.preview.SingleThemeItem;
import app.preview.ThemeSection;
import app.preview.ThemeTitleResolver;
import app.ui4.ThemeConfig;
import app.ui4.ThemeSet;
import app.ui4.ThemeSpec;

import cache.ThemeCache;

import converter.ThemeConverter;

import java.util.ArrayList;

public final class ThemeMapper {

    public final ThemeTitleResolver themeRepository;

    public final ThemeCache themeCache;

    public ThemeMapper(ThemeTitleResolver titleResolver, ThemeCache cache) {
        this.themeRepository = titleResolver;
        this.themeCache = cache;
    }

    // Themes with a dark variant become light/dark items, the others single items.
    public final ThemeSection convert(ThemeSet themeSet) {
        String title = themeSet.title;
        String title2 = this.themeRepository.getTitle(title);
        Iterable themes = (Iterable) themeSet.themes;
        // Presized to the collection's size, or to 10 when themes is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(themes, 10));
        for (ThemeSpec themeSpec : (Iterable<ThemeSpec>) themes) {
            ThemeCache cache = this.themeCache;
            String name = themeSpec.name;
            // A spec lacking its name or its variant aborts the whole conversion with
            // IllegalArgumentException, so no partial section is returned.
            if (name == null) {
                throw new IllegalArgumentException("Passed theme should exist in db");
            }
            String variant = themeSpec.variant;
            if (variant != null) {
                ThemeConverter themeConverter = (ThemeConverter) cache.value;
                ThemeConfig light = themeSpec.light;
                ThemeConfig dark = themeSpec.dark;
                // Example: light and dark both set give LightDarkThemeItem(name, variant,
                // converted light, converted dark); dark null gives SingleThemeItem with only the
                // converted light.
                arrayList.add(dark != null ? new LightDarkThemeItem(name, variant, themeConverter.convert(light), themeConverter.convert(dark)) : new SingleThemeItem(name, variant, themeConverter.convert(light)));
            } else {
                throw new IllegalArgumentException("Passed theme should exist in db");
            }
        }
        return new ThemeSection(-1, title, title2, arrayList);
    }

}
