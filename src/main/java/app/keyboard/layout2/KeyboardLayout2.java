/*
 * Lays out the sub-keys of one parent Key as a grid and turns them into a keyboard. Each
 * constructor sets up a KeyboardLayoutGrid, works out one cell width from the sub-key labels, and
 * passes that width, counts and flag bits to layoutKeys. buildKeys or buildCompactKeys then reads
 * the configured grid back, creates a Key per sub-key plus spacer cells, and returns them wrapped
 * in a KeyboardBounds. Call one of the build methods only after construction, because they read
 * columnCount, rowCount and the key sizes from the same metrics object.
 */
package app.keyboard.layout2;

import android.content.Context;
import android.graphics.Paint;

import app.keyboard.layout.KeyboardLayoutGrid;
import app.keyboard3.Key;
import app.keyboard3.Keyboard;
import app.keyboard3.KeyboardInfo;
import app.text4.TextHelper;
import ime.KeyAction;
import ime.KeyboardBuilder;
import ime.KeyboardMetrics;
import suggestion.TextMeasurer;
import ui.keyed.KeyedDefaults;

import java.util.NoSuchElementException;

public final class KeyboardLayout2 extends KeyboardBuilder
{

    public final Key parentKey;

    public KeyboardLayout2(Context context, Key key, Keyboard keyboard, Paint paint)
    {
        super(context, new KeyboardLayoutGrid());
        parentKey = key;
        KeyboardInfo params = keyboard.params;
        configure(keyboard.verticalGap, params);

        int keyGap = keyboard.getKeyGap();

        KeyboardMetrics grid = (KeyboardLayoutGrid)metrics;
        grid.keyInsetY = keyGap;
        grid.keyInsetX = keyGap;
        grid.bottomPadding = keyGap;
        grid.topPadding = keyGap;
        // Both half gaps drop the odd pixel: a key gap of 9 gives 4.
        grid.verticalHalfGap = grid.horisontalHalfGap = keyGap >> 1;

        // Sub-keys with short labels never get wider than the parent key's visible width or the
        // grid key width, whichever is smaller.
        int minWidth = Math.min(grid.keyWidth, key.getVisibleWidth());

        KeyAction[] subKeys = key.subKeys;
        // With no sub-keys there is nothing to lay out, and the loop below relies on subKeys[0]
        // existing.
        if (subKeys.length == 0)
            throw new NoSuchElementException();

        // widest label decides the key width; short labels use the minimal width
        String firstLabel = subKeys[0].label;
        int maxKeyWidth;
        if (firstLabel == null || TextHelper.codePointLength(firstLabel) <= 1)
            maxKeyWidth = minWidth;
        else
            maxKeyWidth = (int) TextMeasurer.getStringWidth(paint, firstLabel);

        for ( int i = 1; i < subKeys.length; i++) {
            String currSubKeyLabel = subKeys[i].label;
            int labelWidth;
            // A null label is treated like a one-code-point label. Measured widths are truncated:
            // a label measuring 57.6 counts as 57.
            if (currSubKeyLabel == null || TextHelper.codePointLength(currSubKeyLabel) <= 1)
                labelWidth = minWidth;
            else
                labelWidth = (int) TextMeasurer.getStringWidth(paint, currSubKeyLabel);
            if (maxKeyWidth < labelWidth)
                maxKeyWidth = labelWidth;
        }

        // One key gap is added to the widest label to give the cell width passed to layoutKeys:
        // widest label 57 and gap 10 give 67.
        int lastKeyIdx = maxKeyWidth+keyGap;
        int keyHorizontalGap = KeyedDefaults.DEFAULT_PADDING;
        int keyStartX = parentKey.touchArea-parentKey.hitBox.height()+keyGap;

        // The flags are used in pieces: the low 8 bits, bit 256 and bit 512 go straight to
        // layoutKeys, and bit 0x20000000 decides the vertical start.
        int panelFlags = parentKey.panelFlags;

        // When bit 0x20000000 is set, the start is 20% of the cell width, truncated: a width of 67
        // gives 13.4, so 13. Otherwise it is 0. The anchor passed below is the parent's horizontal
        // center, so width 80 at left 200 gives 240.
        int keyStartY =  (0x20000000 & panelFlags) != 0 ? (int) ((float)(lastKeyIdx) *0.20F) : 0;


        ((KeyboardLayoutGrid)this.metrics).layoutKeys(
            parentKey.subKeys.length,
            panelFlags & 255,
            lastKeyIdx,
            keyStartX,
            parentKey.width / 2 + parentKey.left,
            params.topInset,
            (panelFlags & 256) != 0,
            (panelFlags & 512) != 0,
            keyStartY
        );

    }

    /**
     * Unlike the first constructor, this one accepts an empty sub-key list. It sets only keyInsetY
     * (half the keyboard's key margin) and passes the keyboard's keyWidth where the other passes a
     * computed start.
     */
    public KeyboardLayout2(Context context, Key key, Keyboard keyboard, boolean flag, Paint paint)
    {
        super(context, new KeyboardLayoutGrid());
        KeyboardInfo params = keyboard.params;
        configure(keyboard.verticalGap, params);

        ((KeyboardLayoutGrid)metrics).keyInsetY = keyboard.keyMargin / 2 ;
        parentKey = key;
        int maxKeyWidth;
        // When flag is set, one dimension resource fixes the width and the labels are not
        // measured.
        if(flag)
        {
            maxKeyWidth =  (int) context.getResources().getDimension(2131166449);
        } else
        {
            float maxWidth = context.getResources().getDimension(2131165293)
                    + ((key.panelFlags & 0x40000000) != 0 ? ((KeyboardLayoutGrid)metrics).keyWidth * 0.2F : 0.0F);
            // The grid key width is the floor, so labels with one code point or null labels never
            // shrink the cell.
            maxKeyWidth = ((KeyboardLayoutGrid)metrics).keyWidth;
            for(KeyAction subKey : key.subKeys)
            {
                String s = subKey.label;
                if(s != null && TextHelper.codePointLength(s) > 1)
                    maxKeyWidth = Math.max(maxKeyWidth, (int)(TextMeasurer.getStringWidth(paint, s) + maxWidth));
            }

        }
        int panelFlags = (key.panelFlags);
        int keyStartY;
        if((0x20000000 & panelFlags) != 0) {
            keyStartY = (int)((float)(maxKeyWidth) *0.20F);
        }
        else {
            keyStartY = 0;
        }
        ((KeyboardLayoutGrid)this.metrics).layoutKeys(
                (key.subKeys.length),
                (panelFlags & 255),
                maxKeyWidth,
                keyboard.keyWidth,
                (key.width / 2 + key.left),
                params.topInset,
                (panelFlags & 256) != 0,
                (panelFlags & 512) != 0,
                keyStartY
        );
    }

    /**
     * Keys are placed in index order, filling rows of columnCount. Each key is followed by a
     * spacer cell when its column is shifted.
     */
    public KeyboardBounds buildKeys()
    {
        KeyboardLayoutGrid mkbd = (KeyboardLayoutGrid)metrics;
        Key parent = parentKey;
        // Every created key gets the same flags: 192 when the parent has bit 0x40000000, else 128,
        // always combined with 0x4000.
        int fkey_oddkeyz = ((parent.panelFlags & 0x40000000) != 0 ? 192 : 128) | 0x4000;

        for (int i = 0; i < parent.subKeys.length; i++) {
            KeyAction key = parent.subKeys[i];
            // Integer division gives the row index: with 3 columns, sub-key 4 is in row 1.
            int row_count = i / mkbd.columnCount;
            int row_spacing = mkbd.keyX(i, row_count);
            // Row 0 sits lowest. With rowCount 3, keyHeight 60 and bottomPadding 8, row 0 gets 128
            // and row 2 gets 8.
            int row_width = (mkbd.rowCount - 1 - row_count) * mkbd.keyHeight + mkbd.bottomPadding;

            Key cKey = new Key(key.label, key.iconName, key.keyCode, key.hintLabel, fkey_oddkeyz, 7, row_spacing, row_width, mkbd.keyWidth, mkbd.keyHeight, mkbd.keyInsetX, mkbd.keyInsetY);
            mkbd.setKeyVerticalBounds(cKey, row_count);
            mkbd.addKey(cKey);

            int col_offset = mkbd.columnOffset(i);
            int spacing = mkbd.keySpacing;

            // a spacer cell fills the gap beside keys in shifted columns
            if (spacing > 0 && col_offset != 0)
            {
                int spacerX = col_offset > 0 ? row_spacing - spacing : row_spacing + mkbd.keyWidth;
                mkbd.addKey(new KeyCell(mkbd, spacerX, row_width, spacing, mkbd.keyHeight));
            }
        }
        return new KeyboardBounds(mkbd);
    }

    /**
     * Builds the same grid as buildKeys, but uses the shorter Key constructor without keyInsetY or
     * the extra constant argument.
     */
    public KeyboardBounds buildCompactKeys()
    {
        Key parent = parentKey;

        int finalizedPanelFlags = ((parent.panelFlags & 0x40000000) != 0 ? 192 : 128) | 0x4000;

        KeyAction[] subKeys = parent.subKeys;

        int finalLoopLength = subKeys.length;
        KeyboardMetrics mkbd;

        for(int cnt = 0; ; cnt++)
        {
            // mkbd is assigned before the bound check, so the final return has the metrics even
            // when there are no sub-keys.
            mkbd = metrics;
            if(cnt >= finalLoopLength)
                break;
            KeyAction subKey = subKeys[cnt];
            KeyboardLayoutGrid grid = (KeyboardLayoutGrid)mkbd;
            int rowLength = cnt / grid.columnCount;
            int keyX = grid.keyX(cnt, rowLength);
            int keyY = (grid.rowCount - 1 - rowLength) * grid.keyHeight + grid.bottomPadding;

            Key key = new Key(subKey.label, subKey.iconName, subKey.keyCode, subKey.hintLabel, finalizedPanelFlags, keyX, keyY, mkbd.keyWidth, mkbd.keyHeight, mkbd.keyInsetX);

            KeyboardLayoutGrid keyGrid = (KeyboardLayoutGrid)mkbd;
            keyGrid.setKeyVerticalBounds(key, rowLength);
            keyGrid.addKey(key);

            int k = keyGrid.columnOffset(cnt);
            int k2 = keyGrid.keySpacing;

            if(k2 > 0 && k != 0)
            {
                int l = k > 0 ? keyX - k2 : keyX + keyGrid.keyWidth;
                keyGrid.addKey(new KeyCell(mkbd, l, keyY, k2, keyGrid.keyHeight));
            }
        }

        return new KeyboardBounds(((KeyboardLayoutGrid)mkbd));
    }
}
