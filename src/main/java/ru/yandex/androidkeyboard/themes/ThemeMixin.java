/*
 * Resolves themed drawables and colors for keyboard views from a theme stored on disk, meaning a
 * map of ThemeAttribute entries given through setAttrs plus image files under the theme directory.
 * getDrawable picks the attribute table for a view style and looks up the theme entry. It then
 * builds a picture, color, selector or keyboard-button drawable from density-specific files and
 * caches non-color results per style. Anything the theme does not cover falls back to the caller's
 * TypedArray. getColor follows the same lookup but parses the entry's normal value directly, and
 * setAttrs must run before either method reaches a mapped attribute because attrs starts out null.
 */
package ru.yandex.androidkeyboard.themes;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.StateSet;

import f.a.a.a.e_2;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.utils.BitmapUtils;
import ru.yandex.androidkeyboard.utils.PreferenceUtils;

public class ThemeMixin {
    /**
     * Held as the application context; resources, display metrics and the files dir are all read
     * from it.
     */
    private Context context;

    /**
     * Keyed by the strings from ThemeAttributesMapping, and null until setAttrs is called.
     */
    private Map<String, ThemeAttribute> attrs;

    /**
     * Also the first folder under the themes dir, as in "7/res/drawable-xxhdpi/" for id 7.
     */
    private int id;
    private String name;
    private String url;
    private int previewResId;

    /**
     * Style resource id to (attribute index to drawable); reached only through the synchronized
     * putToCache and getFromCache.
     */
    private Map<Integer, Map<Integer, Drawable>> cache;

    public ThemeMixin(Context context) {
        this.context = context.getApplicationContext();
        cache = new HashMap<>();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPreviewResId() {
        return previewResId;
    }

    public void setPreviewResId(int previewResId) {
        this.previewResId = previewResId;
    }

    public void setAttrs(Map<String, ThemeAttribute> attrs) {
        this.attrs = attrs;
    }

    public Context getContext() {
        return context;
    }

    private int getDensityDpi() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.densityDpi;
    }

    /**
     * Returns null when the file does not exist, so callers and StateListDrawable states can
     * receive null.
     */
    private Drawable createFromPath(String path) {
        Drawable result = null;
        File file = new File(path);
        if (file.exists()) {
            // For "key.9.png" the split gives ["key", "9", "png"], so parts is 3 and pathParts[1]
            // is "9"; dots earlier in the path only add leading parts, while "key.png" never has
            // "9" second to last and takes the BitmapDrawable branch.
            String[] pathParts = path.split("\\.");
            Bitmap bitmap = BitmapUtils.decodeFile(file);
            int parts = pathParts.length;
            // "*.9.png" files are nine-patch images
            if (parts > 2 && TextUtils.equals("9", pathParts[parts - 2])) {
                result = e_2.a(context, bitmap, null);
            } else {
                result = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return result;
    }

    /**
     * Resource-id variant, where a more_keys id of 0 means no more-keys drawable and selects the
     * focus and press branch of the core overload.
     */
    private Drawable createSelector(int normal, int active, int more_keys) {
        return createSelector(
                ResourcesCompat.getDrawable(context.getResources(), normal, null),
                ResourcesCompat.getDrawable(context.getResources(), active, null),
                more_keys != 0 ? ResourcesCompat.getDrawable(context.getResources(), more_keys, null) : null
        );
    }

    /**
     * File-path variant: an empty more_keys is skipped, and a path to a missing file also ends as
     * null through createFromPath.
     */
    private Drawable createSelector(String normal, String active, String more_keys) {
        return createSelector(
                createFromPath(normal),
                createFromPath(active),
                !TextUtils.isEmpty(more_keys) ? createFromPath(more_keys) : null
        );
    }

    /**
     * StateListDrawable uses the first added state set that the view's state matches, so specific
     * sets are added before general ones and WILD_CARD goes last as the catch-all normal image.
     */
    private Drawable createSelector(Drawable normal, Drawable active, Drawable more_keys) {
        StateListDrawable selector = new StateListDrawable();

        // Edge keys show more_keys only when they also have more keys, and otherwise get normal
        // before the plain has-morekeys entry is reached.
        if (more_keys != null) {
            selector.addState(
                    new int[]{R.attr.state_left_edge, R.attr.state_has_morekeys},
                    more_keys
            );
            selector.addState(
                    new int[]{R.attr.state_left_edge},
                    normal
            );
            selector.addState(
                    new int[]{R.attr.state_right_edge, R.attr.state_has_morekeys},
                    more_keys
            );
            selector.addState(
                    new int[]{R.attr.state_right_edge},
                    normal
            );
            selector.addState(
                    new int[]{R.attr.state_has_morekeys},
                    more_keys
            );
        } else {
            // Without a more-keys image, focused, selected, each checkable combination and pressed
            // all show active.
            selector.addState(
                    new int[]{android.R.attr.state_focused},
                    active
            );

            selector.addState(
                    new int[]{android.R.attr.state_selected},
                    active
            );

            selector.addState(
                    new int[]{android.R.attr.state_checkable, android.R.attr.state_checked, android.R.attr.state_pressed},
                    active
            );

            selector.addState(
                    new int[]{android.R.attr.state_checkable, android.R.attr.state_pressed},
                    active
            );

            selector.addState(
                    new int[]{android.R.attr.state_checkable, android.R.attr.state_checked},
                    active
            );

            selector.addState(
                    new int[]{android.R.attr.state_checkable},
                    active
            );

            // Listed before pressed, so a state set that includes state_empty draws transparent
            // even if it is also pressed.
            selector.addState(
                    new int[]{android.R.attr.state_empty},
                    new ColorDrawable(context.getResources().getColor(android.R.color.transparent))
            );

            selector.addState(
                    new int[]{android.R.attr.state_pressed},
                    active
            );
        }

        selector.addState(
                StateSet.WILD_CARD,
                normal
        );

        return selector;
    }

    /**
     * Builds a key background whose normal value may be a color string or a file name, with
     * active, active-pressed and pressed variants that reuse normal when absent. For example,
     * "#FF202020" gives a ColorDrawable, while "key.png" loads path + "key.png".
     */
    private Drawable createKeyboardButton(String path, ThemeAttribute attr) {
        Integer color = null;

        try {
            // A value that does not parse as a color leaves color null, which selects the file
            // branch.
            color = Color.parseColor(attr.normal);
        } catch (IllegalArgumentException e) {}

        Drawable normal;
        if (color != null) {
            normal = new ColorDrawable(color);
        } else {
            normal = createFromPath(path + attr.normal);
        }

        Drawable active = createOrDefault(path, attr.active, normal);
        Drawable activePressed = createOrDefault(path, attr.activePressed, normal);
        Drawable pressed = createOrDefault(path, attr.pressed, normal);

        StateListDrawable selector = new StateListDrawable();

        // Must come before the active-only entry, or a pressed active key would match active first
        // and never show activePressed.
        selector.addState(
                new int[]{android.R.attr.state_active, android.R.attr.state_pressed},
                activePressed
        );

        selector.addState(
                new int[]{android.R.attr.state_active},
                active
        );

        selector.addState(
                new int[]{android.R.attr.state_empty},
                new ColorDrawable(context.getResources().getColor(android.R.color.transparent))
        );

        selector.addState(
                new int[]{android.R.attr.state_pressed},
                pressed
        );

        selector.addState(
                StateSet.WILD_CARD,
                normal
        );

        return selector;
    }

    /**
     * A null or empty value keeps defaultValue. Otherwise the value is parsed as a color, or else
     * path + value is loaded, so a file name that does not exist yields null rather than the
     * default.
     */
    private Drawable createOrDefault(String path, String value, Drawable defaultValue) {
        Drawable result = defaultValue;
        Integer color = null;

        if (!TextUtils.isEmpty(value)) {
            try {
                color = Color.parseColor(value);
            } catch (IllegalArgumentException e) {}

            if (color != null) {
                result = new ColorDrawable(color);
            } else {
                result = createFromPath(path + value);
            }
        }

        return result;
    }

    /**
     * Unknown styles get a fresh empty map, so every lookup misses and callers fall back to xml.
     */
    private Map<Integer, String> getAttrsMapping(int styleResId) {
        Map<Integer, String> mapping;
        switch (styleResId) {
            case R.style.KeyboardView:
                mapping = ThemeAttributesMapping.keyboardView;
                break;
            case R.style.SuggestionStripView:
                mapping = ThemeAttributesMapping.suggestionStripView;
                break;
            case R.style.MoreKeysKeyboardView:
                mapping = ThemeAttributesMapping.moreKeysKeyboardView;
                break;
            case R.style.Keyboard:
                mapping = ThemeAttributesMapping.keyboard;
                break;
            case R.style.KeyboardKey:
                mapping = ThemeAttributesMapping.keyboardKey;
                break;
            case R.style.MainKeyboardView:
                mapping = ThemeAttributesMapping.mainKeyboardView;
                break;
            case R.style.VerticalsView:
                mapping = ThemeAttributesMapping.verticalsView;
                break;
            case R.style.SpeechRecognizerView:
                mapping = ThemeAttributesMapping.speechRecognizerView;
                break;
            default:
                mapping = new HashMap<>();
                break;
        }

        return mapping;
    }

    /**
     * Resolves a drawable attribute from the theme files, falling back to the xml attribute.
     */
    public Drawable getDrawable(int styleResId, TypedArray typedArray, int attrId) {
        // Read from preferences on each call rather than from this mixin's id, so the built-in
        // previews and the landscape rule follow the selected theme.
        int themeId = PreferenceUtils.getThemeId(context);
        // Built-in key preview backgrounds for some themes
        if (styleResId == R.style.MainKeyboardView && attrId == R.styleable.MainKeyboardView_keyPreviewBackground) {
            // Other theme ids fall through to the file-based lookup below.
            switch (themeId) {
                case 101:
                    return ResourcesCompat.getDrawable(context.getResources(), R.drawable.keyboard_key_feedback_dark_yandex, null);
                case 102:
                    return ResourcesCompat.getDrawable(context.getResources(), R.drawable.keyboard_key_feedback_pink_yandex, null);
                case 103:
                    return ResourcesCompat.getDrawable(context.getResources(), R.drawable.keyboard_key_feedback_light_dark_yandex, null);
            }
        }
        // Returns null both for MoreKeysKeyboardView and for a cached null, so either way the
        // resolution below runs again.
        Drawable result = getFromCache(styleResId, attrId);
        if (result == null) {
            String dir;
            int density = getDensityDpi();

            // Maps densityDpi to a folder qualifier: below 320 is "h", 320 to 419 is "xh", 420 to
            // 559 is "xxh", and 560 and up is "xxxh". A 480 dpi screen therefore reads from
            // drawable-xxhdpi.
            if (density < 240) {
                dir = "h";
            } else if (density < 320) {
                dir = "h";
            } else if (density < 420) {
                dir = "xh";
            } else if (density < 560) {
                dir = "xxh";
            } else {
                dir = "xxxh";
            }

            // For theme 103's spacebar in landscape the folder drops one step (xxh to xh, xh to h,
            // h to m), and xxxh has no case so it stays. A 480 dpi phone held sideways then reads
            // drawable-xhdpi.
            if (themeId == 103 && styleResId == R.style.KeyboardView && attrId == R.styleable.KeyboardView_spacebarBackground
                    && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                switch (dir) {
                    case "xxh": dir = "xh"; break;
                    case "xh": dir = "h"; break;
                    case "h": dir = "m"; break;
                }
            }

            // Locale.US keeps the id in ASCII digits whatever the default locale is; id 7 with dir
            // "xxh" gives "7/res/drawable-xxhdpi/".
            String densitySuffix = String.format(
                Locale.US, "%d/res/drawable-%sdpi/", id, dir
            );

            Map<Integer, String> attrsMapping = getAttrsMapping(styleResId);

            if (attrsMapping.containsKey(attrId)) {
                String key = attrsMapping.get(attrId);
                if (attrs.containsKey(key)) {
                    ThemeAttribute attr = attrs.get(key);

                    String path = ThemeMixinManager.getThemeMixinsDir(getContext()) + densitySuffix;
                    int type = -1;
                    // Unrecognized type strings leave type at -1 and reach the default branch
                    // below.
                    switch (attr.type) {
                        case ThemeAttribute.TYPE_PICTURE: type = 0; break;
                        case ThemeAttribute.TYPE_SELECTOR: type = 1; break;
                        case ThemeAttribute.TYPE_COLOR: type = 2; break;
                        case ThemeAttribute.TYPE_KEYBOARD_BUTTON: type = 3; break;
                    }

                    switch (type) {
                        case 0:
                            result = createFromPath(path + attr.normal);
                            break;
                        case 1:
                            // A null more_keys concatenates to a path ending in "null"; unless
                            // such a file exists, createFromPath returns null and the selector
                            // uses its focus and press branch.
                            result = createSelector(
                                path + attr.normal,
                                path + attr.active,
                                path + attr.more_keys
                            );
                            break;
                        case 2:
                            // There is no catch here, so an unparsable color throws out of
                            // getDrawable.
                            result = new ColorDrawable(Color.parseColor(attr.normal));
                            break;
                        case 3:
                            result = createKeyboardButton(path, attr);
                            break;
                        default:
                            // Fallback to attribute from xml
                            try {
                                // Returns the xml value without caching it, and an index outside
                                // the TypedArray gives null.
                                return typedArray.getDrawable(attrId);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                return null;
                            }
                    }

                    // ColorDrawables and MoreKeysKeyboardView results are not kept, and a null
                    // stored here reads back later as a miss.
                    putToCache(styleResId, attrId, result);
                    return result;
                }
            }

            // Fallback to attribute from xml
            try {
                // Reached for unmapped attributes or keys the theme lacks; nothing is cached on
                // this path, so it runs on every call.
                result = typedArray.getDrawable(attrId);
            } catch (ArrayIndexOutOfBoundsException e) {}
        }

        return result;
    }

    /**
     * Synchronized on this instance together with getFromCache, so a nested map is never changed
     * during a read.
     */
    private synchronized void putToCache(int styleResId, int attrId, Drawable value) {
        if (!(value instanceof ColorDrawable) && styleResId != R.style.MoreKeysKeyboardView) {
            if (!cache.containsKey(styleResId)) {
                cache.put(styleResId, new HashMap<Integer, Drawable>());
            }
            cache.get(styleResId).put(attrId, value);
        }
    }

    private synchronized Drawable getFromCache(int styleResId, int attrId) {
        Drawable result = null;
        if (styleResId != R.style.MoreKeysKeyboardView &&
                cache.containsKey(styleResId) && cache.get(styleResId).containsKey(attrId)) {
            result = cache.get(styleResId).get(attrId);
        }
        return result;
    }

    /**
     * Resolves a color attribute from the theme, falling back to the xml attribute.
     */
    public int getColor(int styleResId, TypedArray typedArray, int attrId) {
        // Same lookup as getDrawable, but without the cache, the density folders or the built-in
        // cases.
        Map<Integer, String> attrsMapping = getAttrsMapping(styleResId);

        if (attrsMapping.containsKey(attrId)) {
            String key = attrsMapping.get(attrId);
            if (attrs.containsKey(key)) {
                // Uses the entry's normal value as a color string whatever type the entry
                // declares; a value that does not parse throws to the caller.
                return Color.parseColor(attrs.get(key).normal);
            }
        }

        // Fallback to attribute from xml
        int result = 0;
        try {
            // An index outside the array leaves the result at 0.
            result = typedArray.getColor(attrId, 0);
        } catch (ArrayIndexOutOfBoundsException e) {}
        return result;
    }
}
