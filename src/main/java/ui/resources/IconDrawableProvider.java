/*
 * Resolves icon names to drawables, tinted on request. getTintedDrawable looks first in
 * drawableCache and then, for names listed in iconMap, loads the resource through DrawableLoader.
 * A name that is neither cached nor mapped gives null. The map of names to resource ids is built
 * once in the constructor, and nothing here changes it afterwards.
 */
package ui.resources;

import condition.IconsCache;

import kotlin.Pair;

import android.app.Application;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentHashMap;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import drawables.DrawableLoader;


public final class IconDrawableProvider implements IconsCache {
    public final Application application;
    /**
     * Keyed by icon name; a ConcurrentHashMap rejects a null key, so a null iconName throws
     * NullPointerException at the first lookup.
     */
    public final ConcurrentHashMap drawableCache;
    public final ArrayMap iconMap;

    public IconDrawableProvider(Application application) {
        this.application = application;
        this.drawableCache = new ConcurrentHashMap<>();
        // Two names can point at the same resource, as caps_lock_key and shift_key_locked do; each
        // name is still looked up on its own.
        Pair[] pairs = new Pair[]{new Pair("abc_key_icon", 2131231067), new Pair("caps_lock_key", 2131231096), new Pair("cursor_icon", 2131231076), new Pair("delete_all_key", 2131231077), new Pair("new_delete_key", 2131231078), new Pair("old_delete_key", 2131231079), new Pair("digit_key_icon", 2131231081), new Pair("done_key", 2131231068), new Pair("enter_key", 2131231069), new Pair("floating_mode_key", 2131231082), new Pair("go_key", 2131231070), new Pair("language_switch_key", 2131231083), new Pair("left_arrow_icon", 2131231085), new Pair("mic_icon", 2131231086), new Pair("next_key", 2131231071), new Pair("numpad_key", 2131231087), new Pair("one_hand_mode_key", 2131231088), new Pair("previous_key", 2131231072), new Pair("right_arrow_icon", 2131231090), new Pair("search_key", 2131231073), new Pair("send_key", 2131231074), new Pair("settings_hint", 2131231093), new Pair("settings_key", 2131231092), new Pair("shift_key", 2131231094), new Pair("shift_key_locked", 2131231096), new Pair("shift_key_shifted", 2131231095), new Pair("space_key_for_number_layout", 2131231097), new Pair("symbols_key_icon", 2131231098), new Pair("tab_key", 2131231101), new Pair("t9_key_disabled", 2131231100), new Pair("t9_key_enabled", 2131231099), new Pair("verticals_key", 2131231102), new Pair("suggest_search", 2131231148), new Pair("suggest_speech", 2131231149), new Pair("suggest_translate_old_icon", 2131230999), new Pair("suggest_translate_new_icon", 2131230998), new Pair("suggest_clipboard", 2131231146), new Pair("suggest_ai_assistant", 2131230990), new Pair("suggest_quick_settings", 2131231147)};
        this.iconMap = ArrayMapKt.arrayMapOf(pairs);
    }

    @Override
    public final Drawable getTintedDrawable(int color, String iconName) {
        Drawable drawable = (Drawable) this.drawableCache.get(iconName);
        // A cached entry is returned even for a name absent from iconMap.
        if (drawable == null && this.iconMap.containsKey(iconName)) {
            Number drawableId = (Integer) this.iconMap.get(iconName);
            if (drawableId != null) {
                int safeDrawableId = drawableId.intValue();
                drawable = DrawableLoader.loadDrawable(this.application, safeDrawableId);
            }
        }
        if (drawable != null) {
            // A color of 0 means no tint, and the drawable is returned untouched.
            if (color != 0) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                DrawableLoader.setTint(drawable.mutate(), color);
            }
            return drawable;
        }
        return null;
    }
}
