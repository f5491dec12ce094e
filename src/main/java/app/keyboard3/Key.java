/*
 * Builds one keyboard key, either from layout XML attributes plus the current row state, or from
 * explicit coordinates. Geometry, labels, output code, popup specs and style are all fixed in the
 * constructor. The XML constructor takes the row position and default width from KeyboardRowState
 * and stores this key's right edge back into it. It applies the keyboard's shift state to labels
 * and codes through adjustCase and sanitizeCode. Equality, ordering and the cached hash all use
 * the same set of fields, and the hash is computed as the last step of each constructor.
 */
package app.keyboard3;

import app.flow.TextInfo2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import ime.KeyAction;
import ime.KeyAttributeReader;
import ime.KeyboardMetrics;
import ime.KeyboardRowState;
import ime.KeyStyle;
import ime.KeyStyle2;
import ime.RowInfo;

import app.text4.TextHelper;
import app.animation.StringUtils2;
import app.settings.compat.SettingsUtils;
import app.util3.CommonUtils;
import app.ui.helpers.UiHelpers;
import math.ArrayUtils;
import app.locale.LocaleList2;
import androidx.core.content.res.ResourcesCompat;
import app.keys2.KeyCodes;

/**
 * Ordering treats identical keys as equal and orders other keys by their cached hash.
 */
public class Key implements Comparable {

    /**
     * Drawn left edge: the slot position shifted right by half the horizontal gap.
     */
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    /**
     * Taken from the row state; when it equals the keyboard's special row type, the key uses the
     * special vertical gap.
     */
    public final int rowType;
    public final int rowSpan;
    /**
     * Slot width including the gap, while width excludes it.
     */
    public final int fullWidth;
    /**
     * The XML constructor uses twice the row height minus the vertical gap; the explicit
     * constructors use twice the height plus the gap.
     */
    public final int touchArea;
    public final int keyType;
    /**
     * Raw flags from attribute 3, with bit 8 added when popup specs exist; the explicit
     * constructors use 2, which makes isSticky true.
     */
    public final int actionFlags;
    /**
     * Packs a column count in the low 8 bits with an order mode and option bits; see the
     * constructor.
     */
    public final int panelFlags;
    /**
     * One entry per resolved popup spec, or null when there are none.
     */
    public final KeyAction[] subKeys;
    public final int flags;

    /**
     * Touch rectangle covering the whole slot, gap included, with the right edge widened by one
     * pixel.
     */
    public final Rect hitBox;
    public String label;
    public String hintLabel;
    public final String iconName;

    public final TextInfo2 textMetrics;

    /**
     * Case mode taken from the keyboard shift state: 0 leaves text unchanged, 1 capitalizes the
     * first code point, 2 upper-cases everything.
     */
    public int popupType;
    public boolean repeatable;
    public boolean sticky;
    public boolean enabled;

    /**
     * Either a code point to emit or a negative special value; -4 means the text to output is held
     * in textMetrics.
     */
    public final int code;
    public final KeyStyle2 keyStyle;

    // Cached hash
    public final int cachedHash;


    /**
     * Parses a key from its XML attributes.
     */
    public Key(String keySpec,
               TypedArray typedArray,
               KeyAttributeReader reader,
               KeyboardMetrics metrics,
               KeyboardRowState rowState) {
        // Steps run in dependency order: geometry first, then flags and case mode, which the popup
        // specs, labels and code all need; the hash comes last.
        hitBox = new Rect();
        popupType = 0;
        repeatable = false;
        enabled = true;

        // A SpacerKey gets no gap, so its drawn width equals its full slot.
        float sharedGap = (this instanceof SpacerKey ? 0.0F : (float)metrics.horizontalGap);

        int rowHeight = rowState.rowHeight;
        float left = rowState.getKeyX(typedArray);

        int widthFraction;
        // Attribute 30 counts as an integer only when its TypedValue type is in the integer range
        // 16..31; only the integer -1 selects fill-to-edge.
        TypedValue widthFractionValue = typedArray.peekValue(30);

        if (widthFractionValue != null && (widthFractionValue.type >= 16) && (widthFractionValue.type <= 31)) {
            widthFraction = typedArray.getInt(30, 0);
        } else {
            widthFraction = 0;
        }

        KeyboardMetrics keyboardMetrics = rowState.metrics;
        float width;

        ArrayDeque<RowInfo> rowInfos = rowState.attributeStack;

        // Fill to the right padding: with baseWidth 1080, rightPadding 10 and left 900, the width
        // is 170.
        if (widthFraction == -1) {
            width = (float) keyboardMetrics.baseWidth - keyboardMetrics.rightPadding - left;
        } else {
            // Otherwise the width is a fraction of baseWidth, defaulting to the innermost row's
            // default width; 10%p of 1080 gives 108.
            float elementAdvance = typedArray.getFraction(30, keyboardMetrics.baseWidth,
                    keyboardMetrics.baseWidth, rowInfos.peek().defaultWidth);
            width = elementAdvance;
        }

        rowType = rowState.rowType;

        int keyboardVerticalInterval = rowType == metrics.specialRowType
                ? metrics.specialRowVerticalGap : metrics.verticalGap;

        height = rowHeight - keyboardVerticalInterval;

        // Touch height reaches twice the row height, minus the normal vertical gap even on the
        // special row.
        touchArea = rowHeight * 2 - metrics.verticalGap;

        fullWidth = (int)(width + sharedGap);

        // With a gap of 10, a slot starting at 108 and 108 wide is drawn at 113 and is 98 wide.
        this.left = Math.round((float)sharedGap / 2.0F + left);

        top = rowState.y;
        this.width = Math.round(width - sharedGap);

        int leftRounded = Math.round(left);
        float rightRaw = left + width;

        int rightRounded = Math.round(rightRaw);
        int topInt = rowState.y;

        // For left 108 and width 108 this gives horizontal bounds 108 to 217 across the full row
        // height, ignoring the vertical gap.
        hitBox.set(leftRounded, topInt, rightRounded + 1, rowHeight + topInt);
        // The unrounded right edge is kept as the row's running position, so per-key rounding does
        // not build up along the row.
        rowState.currentX = rightRaw;

        keyType = reader.getInt(typedArray, 4, rowInfos.peek().defaultKeyType);
        // Two fractions of baseWidth (attributes 39 and 40) that are stored with the output text
        // in TextInfo2 below.
        int dim = Math.round(typedArray.getFraction(39, metrics.baseWidth, metrics.baseWidth, 0.0F));
        int dim2 = Math.round(typedArray.getFraction(40, metrics.baseWidth, metrics.baseWidth, 0.0F));

        final int attrFlags = reader.getFlags(typedArray, 14);

        // The row's default flags are combined with the key's own, so a key can add bits but
        // cannot clear row bits.
        flags = rowInfos.peek().defaultFlags | attrFlags;
        KeyboardInfo descriptor = metrics.info;

        // Shift state 3 gives full upper case; states 1 and 2 give capitalized; any other value
        // leaves text unchanged.
        switch (descriptor.shiftState) {
            case 3: {
                popupType = 2;
                break;
            }
            case 2:
            case 1: {
                popupType = 1;
                break;
            }
            default: {
                popupType = 0;
                break;
            }
        }

        // Flag bit 0x10000 keeps this key's text as written, whatever the shift state.
        if ((this.flags & 0x10000) != 0) {
            popupType = 0;
        }

        repeatable = (reader.getFlags(typedArray, 3) & 1) != 0;

        // The raw attribute-3 flags are read again as the base for actionFlags.
        int spec1 = reader.getFlags(typedArray, 3);

        String[] actions = reader.getStringArray(typedArray, 36);

        rowSpan = reader.getInt(typedArray, 37, 1);

        int columnFlags = reader.getInt(typedArray, 35, metrics.defaultMoreKeysColumns);

        // A marker in the popup specs sets the column count in the low byte plus mode bit 0x100; a
        // fixed order marker, checked second, overrides it with 0x300.
        int autoColumnOrder = KeyAction.getIntValue("!autoColumnOrder!", actions);

        if (autoColumnOrder > 0) {
            columnFlags = (autoColumnOrder & 0xff) | 0x100;
        }

        int fixedColumnOrder = KeyAction.getIntValue("!fixedColumnOrder!", actions);
        if (fixedColumnOrder > 0) {
            columnFlags = (fixedColumnOrder & 0xff) | 0x300;
        }

        if (KeyAction.getBooleanValue("!hasLabels!", actions)) {
            columnFlags |= 0x40000000;
        }

        if (KeyAction.getBooleanValue("!needsDividers!", actions)) {
            columnFlags |= 0x20000000;
        }

        if (KeyAction.getBooleanValue("!noPanelAutoMoreKey!", actions)) {
            columnFlags |= 0x10000000;
        }

        panelFlags = columnFlags;

        // Flag bit 0x80000000 suppresses the extra keys from attribute 1; these are merged into
        // the popup specs below.
        String[] hints = (this.flags & 0x80000000) != 0 ? null : reader.getStringArray(typedArray, 1);
        String[] localActions = KeyAction.filterEmpty(actions);
        String[] additionalKeys = KeyAction.filterEmpty(hints);

        // Each additionalMarker in the specs takes the next extra key in place. When markers
        // outnumber extra keys, the code switches to a list holding the prefix and drops further
        // markers. Example: specs [a, M, M, b] with extras [x] become [a, x, b].
        int moreKeysCount = localActions.length;
        int additionalCount = additionalKeys.length;
        int additionalIndex = 0;

        ArrayList stringList = null;

        int remaining;
        for (int i = 0; i < moreKeysCount; ++i) {
            String moreKey = localActions[i];

            if (moreKey.equals(KeyAction.additionalMarker)) {
                if (additionalIndex < additionalCount) {
                    String additionalKey = additionalKeys[additionalIndex];
                    if (stringList != null) {
                        stringList.add(additionalKey);
                    } else {
                        localActions[i] = additionalKey;
                    }

                    ++additionalIndex;
                } else if (stringList == null) {
                    stringList = ArrayUtils.arrayAsList(0, i, localActions);
                }
            } else if (stringList != null) {
                stringList.add(moreKey);
            }
        }

        // If no marker consumed any extras, all extras go in front: extras [x, y] and specs [a]
        // give [x, y, a]. Leftover extras are appended after the specs: [a, M] with [x, y] gives
        // [a, x, y].
        if (additionalCount > 0 && additionalIndex == 0) {
            stringList = ArrayUtils.arrayAsList(additionalIndex, additionalCount, additionalKeys);
            Collections.addAll(stringList, localActions);
        } else if (additionalIndex < additionalCount) {
            stringList = ArrayUtils.arrayAsList(0, moreKeysCount, localActions);
            remaining = additionalIndex;
            while (remaining < additionalCount) {
                String string = additionalKeys[remaining];
                stringList.add(string);
                ++remaining;
            }
        }

        // An array edited only in place is kept as it is. A built list is converted to an array,
        // and no specs or an empty list gives null.
        if (stringList != null || moreKeysCount <= 0) {
            if (stringList != null && stringList.size() > 0) {
                int listSize = stringList.size();
                localActions = (String[])stringList.toArray(new String[listSize]);
            } else {
                localActions = null;
            }
        }

        String[] moreKeySpecs = localActions;

        LocaleList2 localeList = descriptor.locales;
        int actionFlags;

        if (moreKeySpecs != null) {
            actionFlags = spec1 | 8;
            subKeys = new KeyAction[moreKeySpecs.length];

            int index = 0;
            while (index < moreKeySpecs.length) {

                // Each popup spec is parsed with the same case mode and locales as the key's own
                // label.
                subKeys[index] = new KeyAction(moreKeySpecs[index], popupType, localeList);
                ++index;
            }
        } else {
            actionFlags = spec1;
            subKeys = null;
        }

        this.actionFlags = actionFlags;
        String iconSpec = keySpec;

        // For a spec such as "!icon/delete_key|…", the text up to the first unescaped bar is kept
        // and the 6-character prefix is removed, leaving "delete_key".
        if (iconSpec != null && iconSpec.startsWith("!icon/")) {
            int iconEnd = UiHelpers.indexOfUnescapedBar(iconSpec);
            iconSpec = iconEnd < 0 ? iconSpec : iconSpec.substring(0, iconEnd);
            iconSpec = iconSpec.substring(6);
        } else {
            iconSpec = null;
        }

        iconName = iconSpec;
        int parsedCode = UiHelpers.parseKeyCodeLabel(keySpec);
        // Choose and calculate labels
        if ((this.flags & 0x40000) != 0) {
            label = metrics.info.customLabel;
        } else if (parsedCode >= 65536) {
            label = new StringBuilder().appendCodePoint(parsedCode).toString();
        } else {
            label = adjustCase(UiHelpers.getLabelText(keySpec), popupType, localeList);
        }
        if ((this.flags & 0x40000000) != 0) {
            hintLabel = null;
        } else {
            hintLabel = adjustCase(reader.getString(typedArray, 5), popupType, localeList);
        }
        // For code -27, capitalize mode is raised to full upper case on both the label and the
        // hint.
        if (parsedCode == -27 && popupType == 1) {
            label = adjustCase(label, 2, localeList);
            hintLabel = adjustCase(hintLabel, 2, localeList);
        }
        String outputText = adjustCase(UiHelpers.getOutputText(keySpec), popupType, localeList);

        // Choose and calculate code
        if (parsedCode == -15 && TextUtils.isEmpty(outputText) && !TextUtils.isEmpty(label)) {
            if (TextHelper.codePointLength(label) == 1) {
                if (this.hasHintLabel() && this.hasLongPressHint()) {
                    code = hintLabel.codePointAt(0);
                } else {
                    code = label.codePointAt(0);
                }
            } else {
                outputText = label;
                code = -4;
            }
        } else if (parsedCode == -15 && outputText != null) {
            if (TextHelper.codePointLength(outputText) == 1) {
                code = outputText.codePointAt(0);
                outputText = null;
            } else {
                code = -4;
            }
        } else {
            code = sanitizeCode(parsedCode, popupType, localeList);
        }

        // textMetrics is null only when there is no output text and both paddings are 0;
        // getLabelText then returns null.
        if (outputText == null && dim == 0 && dim2 == 0) {
            textMetrics = null;
        } else {
            textMetrics = new TextInfo2(dim, dim2, outputText);
        }
        cachedHash = computeHash(this);
        SparseIntArray attributeIds = KeyStyle2.attributeIds;
        keyStyle = SettingsUtils.readKeyStyle(typedArray);
    }

    /**
     * Covers exactly the fields isSameKey compares, so keys that are the same always hash equal.
     */
    public static int computeHash(Key key) {
        Object[] hashInputs = new Object[]{key.left, key.top, key.width, key.height, key.rowType, key.code, key.label, key.hintLabel, key.iconName, key.keyType, Arrays.hashCode(key.subKeys), key.getLabelText(), key.actionFlags, key.flags};
        return Arrays.hashCode(hashInputs);
    }

    @Override
    public int compareTo(Object obj) {
        Key rhs = (Key)obj;
        return isSameKey(rhs) ? 0 : (cachedHash > rhs.cachedHash ? 1 : -1);
    }

    /**
     * Explicit geometry with one gap. With x 0, width 100 and gap 10, the drawn left is 5, the
     * width is 90 and the hitBox spans 0..101. A key with code -15 starts disabled; actionFlags 2
     * makes it sticky and it gets a fixed KeyStyle2.
     */
    public Key(String label,
               String iconName,
               int code,
               String textWithSuggestion,
               int flags,
               int x,
               int y,
               int width,
               int height,
               int gap) {
        hitBox = new Rect();
        popupType = 0;
        repeatable = false;
        enabled = true;

        this.flags = flags;
        hintLabel = null;
        this.iconName = iconName;
        this.label = label;
        this.code = code;
        this.width = width - gap;
        this.height = height - gap;
        fullWidth = width;
        touchArea = height * 2 + gap;
        this.left = gap / 2 + x;
        this.top = y;
        hitBox.set(x, y, width + x + 1, y + height);
        textMetrics = textWithSuggestion == null ? null : new TextInfo2(0, 0, textWithSuggestion);
        enabled = code != -15;
        rowSpan = 1;
        keyType = 7;
        actionFlags = 2;
        panelFlags = 0;
        subKeys = null;
        rowType = 0;
        keyStyle = new KeyStyle2(-1, 0.57F, -1, -1.0F, 0, -1.0F, 0, -1.0F, -1.0F, -1.0F, -1.0F, -1.0F, 0.0F, 0.0F, 0.0F);
        cachedHash = computeHash(this);
    }

    /**
     * Same as above but with separate horizontal and vertical gaps; keyStyle stays null.
     */
    public Key(String label,
               String iconName,
               int code,
               String textWithSuggestion,
               int flags,
               int keyType,
               int x,
               int y,
               int width,
               int height,
               int horizontalGap,
               int verticalGap) {
        hitBox = new Rect();
        popupType = 0;
        repeatable = false;
        enabled = true;
        rowType = 0;
        rowSpan = 1;
        this.height = height - verticalGap;
        fullWidth = width;
        touchArea = height * 2 + verticalGap;
        this.width = width - horizontalGap;
        hintLabel = null;
        this.flags = flags;
        this.keyType = keyType;
        actionFlags = 2;
        subKeys = null;
        panelFlags = 0;
        this.label = label;
        textMetrics = textWithSuggestion == null ? null : new TextInfo2(0, 0, textWithSuggestion);
        this.code = code;
        this.enabled = code != -15;
        this.iconName = iconName;
        this.left = horizontalGap / 2 + x;
        this.top = y;
        hitBox.set(x, y, x + width + 1, y + height);
        keyStyle = null;
        cachedHash = computeHash(this);
    }

    /**
     * Subtracts both text paddings when textMetrics is present; otherwise the full drawn width is
     * used.
     */
    public final int getVisibleWidth() {
        return textMetrics != null ? width - textMetrics.leftPadding - textMetrics.rightPadding : width;
    }

    public final int getVisibleX() {
        return textMetrics != null ? left + textMetrics.leftPadding : left;
    }

    /**
     * Compares every field that computeHash covers, including popup specs element by element and
     * the output text.
     */
    public final boolean isSameKey(Key other) {

        if (this == other) {
            return true;
        } else if (other.left == left
                && other.top == top
                && other.width == width
                && other.height == height
                && other.rowType == rowType
                && other.code == code
                && TextUtils.equals(other.label, label)
                && TextUtils.equals(other.hintLabel, hintLabel)
                && TextUtils.equals(other.iconName, iconName)
                && other.keyType== keyType
                && Arrays.equals(other.subKeys, subKeys)
                && TextUtils.equals(other.getLabelText(), getLabelText())
                && other.actionFlags == actionFlags
                && other.flags == flags) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Key) && isSameKey((Key)other);
    }

    public final String getLabelText() {
        return textMetrics != null ? (String) textMetrics.outputText : null;
    }

    /**
     * Requires flag bit 1024 and a hint label that is not empty; hasLongPressHint uses bit 0x20000
     * in the same way.
     */
    public final boolean hasHintLabel()
    {
        return (flags & 1024) != 0 && !TextUtils.isEmpty(hintLabel);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }

    public final boolean isSpecialCode() {

        return code == -1 || this.code == -3;
    }

    public final boolean hasLongPressHint() {
        return (flags & 0x20000) != 0 && !TextUtils.isEmpty(hintLabel);
    }

    /**
     * Reads bit 2 of actionFlags; the public sticky field is separate and is used only by
     * getTextSize.
     */
    public final boolean isSticky() {
        return (actionFlags & 2) != 0;
    }

    /**
     * keyType 7 wins over every flag. Sticky keys with code 32, the space character, keep the
     * default color.
     */
    public final int getTextSize(KeyStyle style) {
        if (keyType == 7) {
            return style.previewTextColor;
        } else if ((flags & 0x80000) != 0) {
            return style.textInactiveColor;
        } else if (hasLongPressHint()) {
            return style.hintLabelColor;
        } else if (sticky && 32 != code) {
            return style.functionalTextColor;
        } else {
            return style.textColor;     // Standard text color
        }
    }

    public final int getBackground(KeyStyle style) {
        // Bits 0x1c0 choose a style size directly. Otherwise a one-code-point label gets
        // letterSize, or largeLetterSize in a case mode, and longer labels such as "abc" get
        // labelSize.
        switch (flags & 0x1c0) {
            case 0x00000040:
                return style.largeLetterSize;
            case 0x00000080:
                return style.letterSize;
            case 0x000000c0:
                return style.labelSize;
            case 0x00000140:
                return style.hintLabelSize;
            default:
                return TextHelper.codePointLength(label) == 1
                        ? (popupType == 0 ? style.letterSize : style.largeLetterSize)
                        : style.labelSize;
        }
    }

    /**
     * (flags & 0x30) == 0x10 uses the shared font as loaded; otherwise style.typeface is
     * applied. A loaded font is cached only on success, so a failed load is retried on the next
     * call.
     */
    public final Typeface getTypeface(Context context, KeyStyle style) {
        Typeface typeface;
        if ((flags & 0x30) == 0x10) {
            Integer fontId = CommonUtils.sharedInteger;
            if (fontId != null) {
                int fontRes = fontId;
                Typeface cached = CommonUtils.sharedTypeface;
                if (cached == null) {
                    cached = ResourcesCompat.getFont(context, fontRes);
                    if (cached == null) {
                        cached = Typeface.DEFAULT;
                    } else {
                        CommonUtils.sharedTypeface = cached;
                    }
                }

                typeface = cached;
            } else {
                typeface = Typeface.DEFAULT;
            }
        } else {
            int typefaceStyle = style.typeface;
            Integer fontId = CommonUtils.sharedInteger;
            Typeface base;
            if (fontId != null) {
                int fontRes = fontId;
                Typeface cached = CommonUtils.sharedTypeface;
                if (cached == null) {
                    cached = ResourcesCompat.getFont(context, fontRes);
                    if (cached == null) {
                        cached = Typeface.DEFAULT;
                    } else {
                        CommonUtils.sharedTypeface = cached;
                    }
                }

                base = cached;
            } else {
                base = Typeface.DEFAULT;
            }
            // The style's typeface value is applied on top of the shared or default base font.
            typeface = Typeface.create(base, typefaceStyle);
        }

        // Both paths pass through the same weight adjustment before returning.
        Typeface adjusted = CommonUtils.applyFontWeightAdjustment(context, typeface);
        return adjusted;
    }

    /**
     * Clamps the point to the drawn rectangle, so any point inside gives 0. For a key at left 10,
     * top 0, size 20x30, the point (35, 40) clamps to (30, 30) and gives 25 + 100 = 125.
     */
    public final int distanceSquared(int x, int y) {

        int right = width + this.left;
        int bottom = height + top;
        int nearestX = x >= this.left ? (x > right ? right : x) : this.left;
        int nearestY = y >= top ? (y > bottom ? bottom : y) : top;
        int dx = x - nearestX;
        int dy = y - nearestY;

        return dx * dx + dy * dy;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int keyCode = code;

        String name;
        // Keys with code -4 print their output text instead of a code name.
        if (keyCode == -4) {
            name = getLabelText();
        } else {
            name = KeyCodes.printableCode(keyCode);
        }

        return builder.append(name).append(" ").append(left).append(",").append(top).append(" ").append(width).append("x").append(height).append(super.toString()).toString();
    }

    /**
     * The parameter receives the case mode. Modes 1 and 2 upper-case a BMP, non-control code, so
     * 'a' becomes 'A'. If upper-casing yields more than one code point, the result is -15.
     */
    public static int sanitizeCode(int code,
                                   int keyType,
                                   LocaleList2 mainLocales) {

        if ((keyType == 1 || keyType == 2)
                && !Character.isISOControl(code)
                && Character.isBmpCodePoint(code)) {

            String s = TextHelper.toUpperCaseForLocale(TextHelper.codePointToString(code), mainLocales);

            if (TextHelper.codePointLength(s) == 1) {
                return s.codePointAt(0);
            } else {
                return -15;
            }
        }

        return code;
    }

    /**
     * Mode 2 upper-cases the whole label. Mode 1 upper-cases the first code point and lower-cases
     * the rest in the primary locale, so "hELLO" becomes "Hello". Null comes back unchanged.
     */
    public static String adjustCase(String label,
                                    int keyType,
                                    LocaleList2 mainLocale) {
        if (label == null) {
            return label;
        }

        switch (keyType) {
            case 2:
                return TextHelper.toUpperCaseForLocale(label, mainLocale);
            case 1:
                String keyLabels = null;
                // A label of at most one char is upper-cased whole.
                if (label.length() <= 1) {
                    keyLabels = TextHelper.toUpperCaseForLocale(label, mainLocale);
                } else {
                    int offset = label.offsetByCodePoints(0, 1);
                    StringBuilder capitalized = StringUtils2.builderOf(TextHelper.toUpperCaseForLocale(label.substring(0, offset), mainLocale));
                    String rest = label.substring(offset);

                    keyLabels = capitalized.append(rest.toLowerCase(mainLocale.getPrimaryLocale()))
                            .toString();
                }
                return keyLabels;
            default:

                return label;
        }
    }
}
