package app.suggest;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.keyboard.timing.FrameTimer;
import app.keyboard3.GestureTracker;
import app.keyboard3.KeyboardActionListener;
import app.keyboard3.NoOpGestureTracker;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;

import samples.SampleIterator;

/**
 * data holds an ArrayList, a ConcurrentHashMap, a FrameTimer or a listener, depending on the
 * constructor. Each method casts it, so a mismatched kind throws ClassCastException.
 */
public abstract class TypefaceCreator {


    public static NoOpGestureTracker fileCreator;
    public static GestureTracker resourceCreator;
    public Object data;

    public TypefaceCreator(long timestamp, FrameTimer result) {
        this.data = result;
        // Keeps an existing timestamp; only an unset value of 0 is replaced.
        if (result.timestamp == 0L) {
            result.timestamp = timestamp;
        }
    }

    public TypefaceCreator(Object result) {
        this.data = result;
    }

    public TypefaceCreator(int variant) {
        // Variant 5 gets a ConcurrentHashMap; every other value gets an ArrayList.
        switch (variant) {
            case 5: {
                this.data = new ConcurrentHashMap<Object, Object>();
                return;
            }
            default: {
                this.data = new ArrayList<Object>();
                return;
            }
        }
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public boolean applyFont(SampleIterator result, int index) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public FontInfo findBestMatch(int style, FontInfo[] fontInfos) {
        // Bit 1 asks for bold (700, else 400), and bit 2 asks for italic.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo info = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo info2 : fontInfos) {
            // Lower is better: weight distance counts double, an italic mismatch adds one
            int score = Math.abs(info2.getWeight() - weight) * 2 + (info2.isItalic() == italic ? 0 : 1);
            // For style 3, a 600 italic face scores 200 and a 700 upright one scores 1, so the
            // latter wins. Strict > keeps the earlier entry on ties; empty input returns null.
            if (info == null || bestScore > score) {
                info = info2;
                bestScore = score;
            }
        }
        return info;
    }

    /** Adds a listener to the list that copyList() hands out (the panels' presenters register their closers so). */
    public void setListener(Object listener) {
        ((ArrayList) this.data).add(listener);
    }

    /** The registered listeners, a snapshot (the emoji picker's name for copyList()). */
    public ArrayList getStates() {
        return copyList();
    }

    public ArrayList copyList() {
        ArrayList list = (ArrayList) this.data;
        // Returns a snapshot; later changes to data do not show in it.
        return new ArrayList<>(list);
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public Typeface createFromFontFamily(Context context, FontFamilyFilesResourceEntry result, Resources resources, int n) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public Typeface createFromFontFiles(Context context, FontInfo[] object, int n) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /**
     * The temp file is deleted on every path. A RuntimeException yields null; other throwables are
     * rethrown.
     */
    public Typeface createFromResources(Context context, Resources resources, int resId, String variationSettings, int font) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        Typeface typeface;
        try {
            if (!TypefaceCompatUtil.copyToFile(file, resources, resId)) {
                file.delete();
                return null;
            }
            typeface = Typeface.createFromFile(file.getPath());
        } catch (RuntimeException runtimeException) {
            file.delete();
            return null;
        } catch (Throwable throwable) {
            file.delete();
            throw throwable;
        }
        file.delete();
        return typeface;
    }

    /**
     * Same temp-file handling as createFromResources.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        Typeface typeface;
        try {
            if (!TypefaceCompatUtil.copyToFile(file, inputStream)) {
                file.delete();
                return null;
            }
            typeface = Typeface.createFromFile(file.getPath());
        } catch (RuntimeException runtimeException) {
            file.delete();
            return null;
        } catch (Throwable throwable) {
            file.delete();
            throw throwable;
        }
        file.delete();
        return typeface;
    }

    /**
     * Falls back to the given typeface when the fallback throws a RuntimeException or returns
     * null.
     */
    public Typeface createWithFallback(Context context, Typeface typeface, int style) {
        Typeface result = null;
        try {
            result = TypefaceCompat.create(context, typeface, style);
        } catch (RuntimeException runtimeException) {
        }
        return result != null ? result : typeface;
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public int getFontCount() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public SampleIterator getFontInfo() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public boolean isCached() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public void recordStats(int startCount, long prefixTime, long executorTime) {
        FrameTimer stats = (FrameTimer) this.data;
        ((AtomicLong) stats.prefix).getAndAdd(prefixTime);
        ((AtomicLong) stats.executor).getAndAdd(executorTime);
        ((AtomicInteger) stats.startTimes).getAndAdd(startCount);
    }

    public void mergeStats(TypefaceCreator other) {
        // Adds other's counters into this one; the three reads are separate, not one snapshot.
        long prefixTime = ((AtomicLong) ((FrameTimer) other.data).prefix).get();
        FrameTimer stats = (FrameTimer) other.data;
        long executorTime = ((AtomicLong) stats.executor).get();
        int startCount = ((AtomicInteger) stats.startTimes).get();
        recordStats(startCount, prefixTime, executorTime);

        applyFont(other.getFontInfo(), 0);
    }

    /**
     * Ignores items already present, compared with equals.
     */
    public void addUnique(Object item) {
        ArrayList list = (ArrayList) this.data;
        if (list.contains(item)) {
            return;
        }
        list.add(item);
    }

    public void removeItem(Object item) {
        ((ArrayList) this.data).remove(item);
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public void clearAll() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public boolean containsFont(int id, long param) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public boolean isTypefaceLoaded() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public void putFont(int id, long param) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public void removeFont(int id) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of the gesture-tracker and typeface roles only; the merged class's other kinds never have it called. */
    public boolean tryAddFont(int id, long param) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    // Reuses one shared instance per kind, pointing it at the given listener
    public static TypefaceCreator getCreator(KeyboardActionListener listener, boolean isResource) {
        TypefaceCreator creator;

        // A later call with another listener rebinds the shared instance for every holder of it.
        if(!isResource) {
            creator = fileCreator;
            if(creator == null) {
                NoOpGestureTracker tracker = new NoOpGestureTracker(listener);
                fileCreator = tracker;
            }else {
                creator.data = listener;
            }
            return fileCreator;
        }

        creator = resourceCreator;
        if(creator == null) {
            GestureTracker tracker = new GestureTracker(listener);
            resourceCreator = tracker;
        }else {
            creator.data = listener;
        }

        return resourceCreator;
    }

    // Reads the hidden native handle through reflection; 0 when unavailable
    public static long getNativeInstance(Typeface typeface) {
        long nativeInstance;
        if (typeface == null) {
            nativeInstance = 0L;
        } else {
            nativeInstance = 0L;
            // Only a missing or inaccessible field is caught; callers must treat 0 as no handle.
            try {
                Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                nativeInstance = ((Number)(field.get(typeface))).longValue();
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
            }
        }
        return nativeInstance;
    }
}
