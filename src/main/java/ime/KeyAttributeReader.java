package ime;

import android.content.res.TypedArray;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Reads one key's attributes from the TypedArray of the key attribute set
 * (KeyboardBuilder.KEY_ATTRS, whose indices are the constants below).
 */
public class KeyAttributeReader
{
    public static final int KEY_SPEC = 0;
    public static final int ADDITIONAL_MORE_KEYS = 1;
    public static final int KEY_STYLE = 2;
    public static final int KEY_ACTION_FLAGS = 3;
    public static final int KEY_TYPE = 4;
    public static final int KEY_HINT_LABEL = 5;
    public static final int KEY_LABEL_FLAGS = 14;
    public static final int KEY_WIDTH = 30;
    public static final int KEY_X_POS = 31;
    public static final int MAX_MORE_KEYS_COLUMN = 35;
    public static final int MORE_KEYS = 36;
    public static final int KEY_ROW_SPAN = 37;
    public static final int VISUAL_INSETS_LEFT = 39;
    public static final int VISUAL_INSETS_RIGHT = 40;

    public String getString(final TypedArray a, final int index)
    {
        return a.getString(index);
    }

    public int getInt(final TypedArray a, final int index, final int defaultValue)
    {
        return a.getInt(index, defaultValue);
    }

    public int getFlags(final TypedArray a, final int index)
    {
        return a.getInt(index, 0);
    }

    /**
     * A comma separated list, a backslash escaping the next character: "a,b\,c" gives
     * ["a", "b\,c"]. Null when the attribute is absent or empty.
     */
    public String[] getStringArray(final TypedArray a, final int index)
    {
        String text = a.getString(index);

        if (TextUtils.isEmpty(text))
        {
            return null;
        }

        ArrayList list = new ArrayList();
        int start = 0;

        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);

            if (c == '\\' && i + 1 < text.length())
            {
                i++;
            } else if (c == ',') {
                if (i > start)
                {
                    list.add(text.substring(start, i));
                }

                start = i + 1;
            }
        }

        if (start < text.length())
        {
            list.add(text.substring(start));
        }

        return list.isEmpty() ? null : (String[]) list.toArray(new String[list.size()]);
    }
}
