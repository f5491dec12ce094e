/*
 * Builds keyboards for one layout set and caches them in static maps shared by every factory.
 * getKeyboard maps a requested number to a variant according to the layout set's mode. It then
 * picks that variant's ElementParams by name, falling back to element 0, and hands them with a new
 * KeyboardInfo to createKeyboard. Any RuntimeException from there is rethrown as
 * KeyboardBuildException. createKeyboard returns a cached keyboard while its soft reference lives;
 * otherwise it fills a KeyboardMetrics through KeyboardBuilder, constructs the Keyboard and caches
 * it.
 */
package app.keyboard3;

import android.view.ContextThemeWrapper;

import app.holder.ObjectWrapper;
import androidx.collection.ArrayMap;
import ime.KeyboardBuilder;
import ime.KeyboardMetrics;
import ime.inputtype.CellLookupFactory;

import java.lang.ref.SoftReference;

public final class KeyboardFactory
{
    public final KeyboardLayoutSetParams layoutSet;
    public final ContextThemeWrapper context;

    public static final ObjectWrapper SPACE_TYPE = new ObjectWrapper(29);
    /**
     * Keyed by KeyboardInfo and holding SoftReferences, so the garbage collector may clear an
     * entry and the next request rebuilds it.
     */
    public static final ArrayMap keyboardCache = new ArrayMap(0);
    /**
     * The four most recently built keyboards of modes 0 or 2, newest at index 0; cache hits do not
     * update it.
     */
    public static final Keyboard[] recentKeyboards = new Keyboard[4];

    public KeyboardFactory(final ContextThemeWrapper context, final KeyboardLayoutSetParams params)
    {
        this.context = context;
        layoutSet = params;
    }

    public final Keyboard getKeyboard(final int num)
    {
        KeyboardLayoutSetParams layoutSet = this.layoutSet;
        int variant;

        // Example: mode 4 with num 5 gives variant 8, and mode 4 with any other num gives 7. Modes
        // 5 to 8 always give 9, and other modes use num unchanged.
        switch (layoutSet.mode)
        {
            case 4:
                if (num == 5)
                {
                    variant = 8 ;
                    break;
                }

                variant = 7;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                variant = 9;
                break;
            default:
                variant = num;
                break;
        }

        ArrayMap elements = layoutSet.elements;
        ElementParams params = (ElementParams) elements.get(KeyboardInfo.elementName(variant));

        if(params == null)
        {
            // If element 0 is also absent, params stays null and building fails on params.count,
            // unless the cache already holds this keyboard; that failure is wrapped below.
            params = (ElementParams) elements.get(KeyboardInfo.elementName(0));
        }

        KeyboardInfo info = new KeyboardInfo(variant, layoutSet);

        try
        {
            return createKeyboard(params, info);
        } catch (RuntimeException e) {
            info.toString();
            throw new KeyboardBuildException(e, info);
        }
    }

    public final Keyboard createKeyboard(final ElementParams params, final KeyboardInfo info)
    {
        ArrayMap cache = keyboardCache;
        SoftReference kbRef = (SoftReference) cache.get(info);

        Keyboard keyboard;

        if (kbRef == null)
        {
            keyboard = null;
        } else {
            keyboard = (Keyboard) kbRef.get();
        }

        if (keyboard != null) {
            return keyboard;
        } else {
            KeyboardMetrics metrics = new KeyboardMetrics();
            KeyboardBuilder builder = new KeyboardBuilder(context, metrics);
            int mode = info.mode;
            boolean isLetters;

            // Modes 5 and up are not letter layouts; only letter layouts get SPACE_TYPE on their
            // metrics.
            if (mode >= 5)
            {
                isLetters = false;
            } else {
                isLetters = true;
            }

            KeyboardMetrics built = builder.metrics;
            if (isLetters)
            {
                built.spaceType = SPACE_TYPE;
            }

            built.count = params.count;
            KeyboardLayoutSetParams layout = layoutSet;
            // lookupFactory is set before configure and read back after it, so the Keyboard gets
            // whatever factory the builder holds once configured.
            builder.lookupFactory = layout.lookupFactory;
            builder.configure(params.elementId, info);
            // The Element's keyboardEnabled flag becomes the metrics' hasNumberRow, set after
            // configure.
            built.hasNumberRow = params.keyboardEnabled;
            built.keyHeightRatio = layout.keyHeightRatio;
            CellLookupFactory lookupFactory = builder.lookupFactory;

            keyboard = new Keyboard(built, lookupFactory);
            cache.put(info, new java.lang.ref.SoftReference(keyboard));
            if(mode == 0 || mode == 2)
            {
                // Shifts entries one slot older, dropping the keyboard at index 3, before storing
                // the new one first.
                for(int i = 3; i >= 1; i--)
                {
                    recentKeyboards[i] = recentKeyboards[i - 1];
                }

                recentKeyboards[0] = keyboard;
            }

            return keyboard;
        }
    }
}
