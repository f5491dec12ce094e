package ime;

import android.text.TextUtils;

import app.keyboard3.Key;
import app.locale.LocaleList2;
import app.text4.TextHelper;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One popup (more-keys) entry of a key, parsed from its spec ("label", "label|output",
 * "label|!code/name", "!icon/name|..."), in the case the key's popupType asks for. Also the
 * helpers that read the "!name!" and "!name!value" markers out of a more-keys list.
 */
public final class KeyAction
{
    /** In a key's more keys, stands for the next of its additional (hint) more keys. */
    public static final String additionalMarker = "%";

    public final int keyCode;
    public final String label;
    /** The text the entry outputs when it has more than one code point. */
    public final String hintLabel;
    public final String iconName;

    public KeyAction(final String spec, final int popupType, final LocaleList2 locales)
    {
        if (TextUtils.isEmpty(spec))
        {
            throw new IllegalArgumentException("Empty more key spec");
        }

        int code = Key.sanitizeCode(UiHelpers.parseKeyCodeLabel(spec), popupType, locales);
        String labelText = Key.adjustCase(UiHelpers.getLabelText(spec), popupType, locales);
        String output = Key.adjustCase(UiHelpers.getOutputText(spec), popupType, locales);

        // An upper case letter that became several code points (as 'ß' to "SS") is output as text.
        if (code == -15 && TextUtils.isEmpty(output) && !TextUtils.isEmpty(labelText))
        {
            if (TextHelper.codePointLength(labelText) == 1)
            {
                code = labelText.codePointAt(0);
            } else {
                output = labelText;
                code = -4;
            }
        }

        keyCode = code;
        label = labelText;
        hintLabel = output;

        if (spec.startsWith("!icon/"))
        {
            int end = UiHelpers.indexOfUnescapedBar(spec);
            iconName = (end < 0 ? spec : spec.substring(0, end)).substring(6);
        } else {
            iconName = null;
        }
    }

    /**
     * The value of the first "!name!value" entry, or -1: getIntValue("!autoColumnOrder!",
     * ["!autoColumnOrder!5", "a"]) gives 5.
     */
    public static int getIntValue(final String name, final String[] specs)
    {
        if (specs == null)
        {
            return -1;
        }

        for (int i = 0; i < specs.length; i++)
        {
            String spec = specs[i];

            if (spec != null && spec.startsWith(name))
            {
                specs[i] = null;

                try
                {
                    return Integer.parseInt(spec.substring(name.length()));
                } catch (NumberFormatException e) {
                    throw new RuntimeException("integer should follow after " + name + ": " + spec);
                }
            }
        }

        return -1;
    }

    /** Whether the list holds the marker; the marker is then taken out of the list. */
    public static boolean getBooleanValue(final String name, final String[] specs)
    {
        if (specs == null)
        {
            return false;
        }

        boolean found = false;

        for (int i = 0; i < specs.length; i++)
        {
            if (name.equals(specs[i]))
            {
                specs[i] = null;
                found = true;
            }
        }

        return found;
    }

    /** The non-empty entries (markers taken out are null); never null. */
    public static String[] filterEmpty(final String[] specs)
    {
        if (specs == null)
        {
            return new String[0];
        }

        ArrayList list = new ArrayList(specs.length);

        for (String spec : specs)
        {
            if (!TextUtils.isEmpty(spec))
            {
                list.add(spec);
            }
        }

        return (String[]) list.toArray(new String[list.size()]);
    }

    @Override
    public boolean equals(final Object other)
    {
        if (!(other instanceof KeyAction))
        {
            return false;
        }

        KeyAction action = (KeyAction) other;
        return action.keyCode == keyCode && TextUtils.equals(action.label, label)
                && TextUtils.equals(action.hintLabel, hintLabel) && TextUtils.equals(action.iconName, iconName);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{keyCode, label, hintLabel, iconName});
    }

    @Override
    public String toString()
    {
        return iconName != null ? "!icon/" + iconName : (label + (hintLabel != null ? "|" + hintLabel : ""));
    }
}
