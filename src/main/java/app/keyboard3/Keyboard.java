package app.keyboard3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import androidx.collection.SparseArrayCompat;
import androidx.collection.ArraySet;
import compare.KeyComparator;
import ime.KeyStyle2;
import ime.KeyboardMetrics;
import ime.inputtype.CellLookup;
import ime.inputtype.CellLookupFactory;
import ime.inputtype.GridItemMatcher;
import kotlin.collections.CollectionsKt;

public class Keyboard
{
    /**
     * Sentinel held in cachedGapWidth meaning the gap has not been measured yet; getKeyGap
     * recomputes while the field equals it.
     */
    private static final int GAP_UNSPECIFIED = -1;

    public final KeyboardInfo params;
    public final int rowCount;
    public final int columnCount;
    public final int keyWidth;
    public final int keyHeight;
    public final int verticalGap;
    public final int keyMargin;
    public final List<Key> keys;
    public final List extraKeys;
    /**
     * Filled in the constructor from the keys at the end of the list that share the last key's
     * top, excluding any key whose code is -3.
     */
    public final ArraySet topRowKeys;
    public final float keyHeightRatio;
    public final boolean hasNumberRow;
    public final boolean isSymbolLayout;

    /**
     * Its indexAt results are positions in sortedKeys; a negative index means no key.
     */
    public final CellLookup keyDetector;
    /** keys in the order the detector's indexes refer to (comparator 11). */
    public final List sortedKeys;
    public final KeyStyle2 mode;

    public boolean isShortcutEnabled;
    public boolean shiftLocked;
    public boolean isMoreKeysEnabled;
    public boolean hasLabels;
    public boolean isSymbolOnly;
    public boolean languageSwitchEnabled;
    public boolean isRepeatable;
    public boolean canShowShift;
    /** Long-press actions on the space bar are off for this keyboard (set by the switcher). */
    public boolean spaceActionsDisabled;
    /** A long press on the left half of space enters the space action (cursor) mode. */
    public boolean leftSpaceAction;
    /** A long press on the right half of space opens the language panel. */
    public boolean rightSpaceAction;
    /** Swiping on the space bar moves the cursor: the space bar shows the cursor icon. */
    public boolean spaceCursorEnabled;
    /** The keyboard's whole height in pixels (its layout's). */
    public final int height;
    /**
     * Display options the switcher sets from the settings after building the keyboard: the
     * screen it is on, which optional keys show, key borders, its scale (1 = 100%), and the hint
     * letters and symbol hints drawn on the keys.
     */
    public boolean isPortrait = true;
    public boolean largeScreen;
    public boolean emojiSwitchEnabled;
    public boolean languageSwitchKeyVisible;
    public boolean voiceKeyVisible;
    public boolean keyBordersVisible;
    public float scale = 1.0f;
    public boolean keyHintsEnabled = true;
    public boolean symbolHintsEnabled = true;
    /**
     * Reset to GAP_UNSPECIFIED to make getKeyGap measure again.
     */
    public int cachedGapWidth = GAP_UNSPECIFIED;
    public final SparseArrayCompat keyDetectorCache = new SparseArrayCompat();
    public float scaleFactor = 1.0f;

    /** The metrics this keyboard was made from (the switcher reads their build delay). */
    public final KeyboardMetrics metrics;

    public Keyboard(final KeyboardMetrics metrics, final CellLookupFactory cellLookupFactory)
    {
        this.metrics = metrics;
        params = metrics.info;
        rowCount = metrics.rowCount;
        height = metrics.height;
        columnCount = metrics.columnCount;
        keyWidth = metrics.keyWidth;
        keyHeight = metrics.keyHeight;
        verticalGap = metrics.verticalGap;
        mode = metrics.mode;
        keyMargin = metrics.keyMargin;
        // keys is copied into a new ArrayList before wrapping, so later changes to metrics.keys do
        // not show here; extraKeys is only wrapped as a read-only view over the metrics list.
        keys = Collections.unmodifiableList(new ArrayList(metrics.keys));
        extraKeys = Collections.unmodifiableList(metrics.extraKeys);
        int rowTop = 0;
        ArraySet keySet = new ArraySet(0);

        // collects the keys of the last row, walking back from the end
        for(int i = keys.size() - 1; i > 0; i--)
        {
            // Example: key tops ending 50, 100, 100. The last two set rowTop to 100 and are added;
            // the key with top 50 differs and stops the walk.
            Key key = (Key) keys.get(i);

            if(rowTop == 0)
            {
                rowTop = key.top;
            }

            if(rowTop > 0 && key.top != rowTop)
            {
                break;
            }

            if (key.code != -3)
            {
                keySet.add(key);
            }
        }

        topRowKeys = keySet;
        keyHeightRatio =  metrics.keyHeightRatio;

        // With no factory the lookup is built straight from the sorted keys, and no string key is
        // needed.
        if(cellLookupFactory == null)
        {
            KeyComparator comparator = new KeyComparator(11);
            List list = CollectionsKt.sortedWith(keys, comparator);

            keyDetector = new GridItemMatcher(list);
            sortedKeys = list;
        } else {
            String name = metrics.info.name;
            KeyComparator comparator = new KeyComparator(11);
            List list = CollectionsKt.sortedWith(keys, comparator);
            KeyboardInfo info = this.params;
            // Example: name "en", mode 5 and hasNumberRow true give "android_en_" + style tag +
            // "_symbols_number_row". Any mode below 5 gets "_separate_comma", plus "_number_row"
            // when there is a number row.
            StringBuilder keyBuilder = new StringBuilder("android_");

            keyBuilder.append(info.name);
            keyBuilder.append('_');
            keyBuilder.append(info.style.getTag());

            int mode2 = info.mode;
            boolean isLetterMode;
            boolean isSymbols = false;
            boolean numberRow = info.hasNumberRow;

            isLetterMode = mode2 < 5 ? true : false;

            if (isLetterMode)
            {
                keyBuilder.append("_separate_comma");
                if (numberRow)
                {
                    keyBuilder.append("_number_row");
                }
            } else {
                // Modes 5 and 6 are the symbol modes. Modes 7, 8, 9 and 99 get "_number_or_phone",
                // and any other mode of 5 or more adds nothing after the style tag.
                if (mode2 >= 5 && mode2 <= 6)
                {
                    keyBuilder.append("_symbols");
                    isSymbols = true;
                }

                if (isSymbols)
                {
                    if (numberRow)
                    {
                        keyBuilder.append("_number_row");
                    }
                } else if (mode2 == 7 || mode2 == 8 || mode2 == 9 || mode2 == 99) {
                    keyBuilder.append("_number_or_phone");
                }
            }

            // The factory receives the grid size (columns, rows), the key size, the same sorted
            // list stored in sortedKeys, and the built string key.
            keyDetector = cellLookupFactory.createCellLookup(name, columnCount, rowCount, keyHeight, keyWidth, list, keyBuilder.toString());
            sortedKeys = list;
        }

        hasNumberRow = metrics.hasNumberRow;
        isSymbolLayout = metrics.isSymbolLayout;
    }

    /** The key at (x, y) (the key handler's name for getKeyAt). */
    public final KeyResult findKey(final int x, final int y)
    {
        return getKeyAt(x, y);
    }

    // clamps the x and y to 0 ~ whatever is the right boundary and creates a result
    public final KeyResult getKeyAt(final int x, final int y)
    {
        // Coordinates are clamped to 0..columnCount-1 and 0..rowCount-1 before lookup. For
        // example, x = -5 becomes 0, and x = columnCount + 10 becomes columnCount - 1.
        int index = keyDetector.indexAt(
                Math.max(0, Math.min(x, columnCount - 1)),
                Math.max(0, Math.min(y, rowCount - 1))
        );

        // A negative index yields a KeyResult holding a null key rather than an exception.
        Key key = index < 0 ? null : (Key) sortedKeys.get(index);
        KeyResult result = new KeyResult(key, false);

        return result;
    }

    // caches the gap between the first two keys of the first row
    public final int getKeyGap()
    {
        if(cachedGapWidth == -1)
        {
            // rows[0] is the row with the smallest top, since getKeyRows orders rows by ascending
            // top.
            Key[][] rows = getKeyRows();
            int gap = 0;

            if (rows.length != 0)
            {
                Key[] row = rows[0];

                if (row.length >= 2)
                {
                    Key key1 = row[0];
                    Key key2 = row[1];
                    int start = key1.getVisibleX();
                    int end = start + key1.getVisibleWidth();
                    // Example: first key at visible x 10 with visible width 80 ends at 90; a
                    // second key at 100 gives a gap of 10. The gap stays 0 with no rows or fewer
                    // than two keys in the first row.
                    gap = key2.getVisibleX() - end;
                }
            }

            cachedGapWidth = gap;
        }

        return cachedGapWidth;
    }

    // groups the keys into rows by their top coordinate
    public final Key[][] getKeyRows()
    {
        // The TreeSet keeps each distinct top once, in ascending order, which fixes the row order
        // of the result.
        TreeSet rowSet = new TreeSet();

        for(Key key : (List<Key>) keys)
        {
            rowSet.add(key.top);
        }

        ArrayList rows = new ArrayList(rowSet);
        ArrayList rowSizes = new ArrayList();
        int i = 0;

        while (i < rows.size())
        {
            rowSizes.add(0);
            i++;
        }

        Key[][] result = new Key[rowSet.size()][];

        for(Key key : (List<Key>) keys)
        {
            // indexOf compares boxed Integers with equals, so each key finds the row of its own
            // top value. Example: tops 0, 0, 50 give rows [0, 50] and sizes [2, 1].
            int row = rows.indexOf(key.top);
            rowSizes.set(row, ((Integer) rowSizes.get(row)) + 1);
        }

        int i4 = 0;
        ArrayList rowOffsets = new ArrayList();

        while (i4 < rows.size())
        {
            rowOffsets.add(0);
            i4++;
        }

        for(Key key : (List<Key>) keys)
        {
            int row2 = rows.indexOf(key.top);

            if (result[row2] == null)
            {
                result[row2] = new Key[((Integer) rowSizes.get(row2))];
            }

            // Each row's keys keep their order from the keys list; rowOffsets is the next free
            // slot per row.
            result[row2][((Integer) rowOffsets.get(row2))] = key;
            rowOffsets.set(row2, ((Integer) rowOffsets.get(row2)) + 1);
        }

        return result;
    }

    public final boolean isShiftEnabled()
    {
        // True only when isShortcutEnabled is set and params.isShifted() holds.
        return isShortcutEnabled && params.isShifted();
    }

    public final boolean isLetterCode(int code)
    {
        // Returns false whenever hasNumberRow is off. With it on, modes 0 and 2 answer true for
        // any code, and every other mode answers Character.isLetter(code).
        boolean numberRow = hasNumberRow;
        boolean keyboardHasLetter = false;

        if(numberRow)
        {
            int mode = params.mode;
            keyboardHasLetter = true;

            if(mode != 0)
            {
                if(mode != 2)
                {
                    if(!Character.isLetter(code))
                    {
                        keyboardHasLetter = false;
                    }
                }
            }
        }

        return keyboardHasLetter;
    }

    public final boolean isShiftLocked()
    {
        // Requires isRepeatable off, params.isShifted() true and canShowShift set.
        return !isRepeatable && params.isShifted() && canShowShift;
    }

    public final boolean hasLeftSpaceAction()
    {
        return leftSpaceAction && params.isShifted();
    }

    public final boolean hasRightSpaceAction()
    {
        return rightSpaceAction && params.isShifted();
    }

    public final boolean isCursorIconVisible()
    {
        // The cursor icon needs spaceCursorEnabled, isRepeatable off and params.isShifted() all at
        // once.
        return spaceCursorEnabled && !isRepeatable && params.isShifted();
    }

    public final boolean isLanguageSwitchVisible()
    {
        if (!isRepeatable)
        {
            KeyboardInfo elementType = params;

            // Phone layouts never show it; it also needs params.isShifted() and
            // languageSwitchEnabled.
            if (!elementType.isPhone() && elementType.isShifted() && languageSwitchEnabled)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String toString()
    {
        // Delegates to params, so two keyboards with equal-printing params print the same.
        return params.toString();
    }
}
