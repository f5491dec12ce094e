package app.keyboard3;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import app.locale.LocaleList2;
import app.locale.LocaleSelection;
import ime.inputtype.InputTypeUtils;

import java.util.Arrays;

/**
 * Which keyboard of a layout set is meant: the element (mode), the layout set, the locale and the
 * editor. It is the key of KeyboardFactory's cache, so equal infos share one built keyboard.
 * Modes: 0 alphabet, 1 manual shifted, 2 automatic shifted, 3 shift locked, 4 shift-lock shifted,
 * 5 symbols, 6 symbols shifted, 7 phone, 8 phone symbols, 9 number, 99 momentary.
 */
public final class KeyboardInfo
{
    private static final String[] ELEMENT_NAMES = {
            "alphabet", "alphabetManualShifted", "alphabetAutomaticShifted", "alphabetShiftLocked",
            "alphabetShiftLockShifted", "symbols", "symbolsShifted", "phone", "phoneSymbols", "number"
    };

    public final int mode;
    /** The element id again (mode), under the suggestion task's name; 99 is the element with no suggestions. */
    public final int id;
    public final String name;
    public final LocaleSelection style;
    public final LocaleList2 locales;
    public final boolean hasNumberRow;
    /** 0 unshifted, 1 and 2 shifted (manual, automatic), 3 locked: Key picks the case from it. */
    public final int shiftState;
    public final int width;
    public final int height;
    public final EditorInfo editorInfo;
    /** The label of a key flagged 0x40000: the editor's action label. */
    public final String customLabel;
    public final int topInset;
    /** Gesture (batch) typing is on for this keyboard. */
    public final boolean batchInputEnabled;
    /** The debug setting that outlines each key's hit box (the layout set's highlightKeys). */
    public final boolean showHitBoxes;
    private final boolean languageOnSpace;
    /** The letters carry the language key (KeyboardLayoutSetParams.languageSwitchKey). */
    public final boolean languageSwitchKey;

    public KeyboardInfo(final int variant, final KeyboardLayoutSetParams layoutSet)
    {
        mode = variant;
        id = variant;
        name = layoutSet.layoutSetName;
        style = layoutSet.subtype;
        locales = style != null ? style.localeList : null;
        hasNumberRow = layoutSet.numberRowEnabled;
        shiftState = variant >= 1 && variant <= 3 ? variant : (variant == 4 ? 3 : 0);
        width = layoutSet.screenWidth;
        height = layoutSet.keyboardHeight;
        editorInfo = layoutSet.editorInfo;
        customLabel = editorInfo != null && editorInfo.actionLabel != null ? editorInfo.actionLabel.toString() : null;
        topInset = height;
        batchInputEnabled = layoutSet.gestureTyping;
        showHitBoxes = layoutSet.highlightKeys;
        languageOnSpace = layoutSet.languageOnSpace;
        languageSwitchKey = layoutSet.languageSwitchKey;
    }

    public static String elementName(final int variant)
    {
        return variant >= 0 && variant < ELEMENT_NAMES.length ? ELEMENT_NAMES[variant] : "element" + variant;
    }

    /** The subtype (locale and layout) this keyboard was built for. */
    public LocaleSelection getLocaleSelection()
    {
        return style;
    }

    /** The space bar shows the language name: letters of a known subtype, when the setting allows. */
    public boolean shouldShowLabel()
    {
        return languageOnSpace && style != null && isShifted();
    }

    /** Letters: the alphabet keyboard in any of its shift states. */
    public boolean isShifted()
    {
        return mode < 5;
    }

    /** No gesture input into password fields. */
    public boolean allowsGestureInput()
    {
        return !InputTypeUtils.isPasswordInput(editorInfo);
    }

    public boolean isPhone()
    {
        return mode == 7 || mode == 8;
    }

    private int imeAction()
    {
        return editorInfo == null ? 0 : editorInfo.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
    }

    @Override
    public boolean equals(final Object other)
    {
        if (!(other instanceof KeyboardInfo))
        {
            return false;
        }

        KeyboardInfo info = (KeyboardInfo) other;
        return info.mode == mode && info.width == width && info.height == height
                && info.hasNumberRow == hasNumberRow && info.languageSwitchKey == languageSwitchKey && info.imeAction() == imeAction()
                && info.batchInputEnabled == batchInputEnabled
                && TextUtils.equals(info.name, name) && TextUtils.equals(info.customLabel, customLabel)
                && TextUtils.equals(info.style == null ? null : info.style.getTag(), style == null ? null : style.getTag());
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{mode, width, height, hasNumberRow, languageSwitchKey, imeAction(), batchInputEnabled, name, customLabel,
                style == null ? null : style.getTag()});
    }

    @Override
    public String toString()
    {
        return "[" + elementName(mode) + " " + name + " " + (style == null ? null : style.getTag()) + " " + width + "x" + height
                + (hasNumberRow ? " numberRow" : "") + "]";
    }
}
