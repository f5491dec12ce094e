package ime;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Xml;

import app.keyboard3.Key;
import app.keyboard3.KeyboardInfo;
import app.keyboard3.SpacerKey;
import ime.inputtype.CellLookupFactory;
import ru.yandex.androidkeyboard.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a keyboard layout (res/xml: a Keyboard of Rows of Keys and Spacers) into its
 * KeyboardMetrics: the keyboard's paddings and gaps, each row's height and key defaults, and the
 * keys placed left to right, rows top to bottom; letters with the numbers row on get res/xml/row_numbers on top.
 */
public class KeyboardBuilder
{
    /**
     * Attributes of the Keyboard tag, in the order of the indices below: ascending by resource id
     * (aapt gives attributes their ids in name order), as obtainAttributes expects.
     */
    public static final int[] KEYBOARD_ATTRS = {
            R.attr.horizontalGap, R.attr.keyboardBottomPadding, R.attr.keyboardLeftPadding,
            R.attr.keyboardRightPadding, R.attr.keyboardTopPadding, R.attr.moreKeysColumns, R.attr.rowHeight,
            R.attr.specialRowType, R.attr.specialRowVerticalGap, R.attr.verticalGap
    };
    private static final int KEYBOARD_HORIZONTAL_GAP = 0;
    private static final int KEYBOARD_BOTTOM_PADDING = 1;
    private static final int KEYBOARD_LEFT_PADDING = 2;
    private static final int KEYBOARD_RIGHT_PADDING = 3;
    private static final int KEYBOARD_TOP_PADDING = 4;
    private static final int KEYBOARD_MORE_KEYS_COLUMNS = 5;
    private static final int KEYBOARD_ROW_HEIGHT = 6;
    private static final int KEYBOARD_SPECIAL_ROW_TYPE = 7;
    private static final int KEYBOARD_SPECIAL_ROW_VERTICAL_GAP = 8;
    private static final int KEYBOARD_VERTICAL_GAP = 9;

    /** Attributes of the Row tag (its key defaults are read with KEY_ATTRS). */
    public static final int[] ROW_ATTRS = {R.attr.rowHeight, R.attr.rowType};
    private static final int ROW_HEIGHT = 0;
    private static final int ROW_TYPE = 1;

    /**
     * Attributes of the Key and Spacer tags; the position of each is the index Key and
     * KeyAttributeReader read it by. Places no attribute is read from hold 0. Their ids are fixed
     * in stable-ids.txt in this order, so that the array ascends by id as obtainAttributes
     * expects.
     */
    public static final int[] KEY_ATTRS = new int[41];

    static
    {
        KEY_ATTRS[KeyAttributeReader.KEY_SPEC] = R.attr.keySpec;
        KEY_ATTRS[KeyAttributeReader.ADDITIONAL_MORE_KEYS] = R.attr.additionalMoreKeys;
        KEY_ATTRS[KeyAttributeReader.KEY_STYLE] = R.attr.keyStyle;
        KEY_ATTRS[KeyAttributeReader.KEY_ACTION_FLAGS] = R.attr.keyActionFlags;
        KEY_ATTRS[KeyAttributeReader.KEY_TYPE] = R.attr.backgroundType;
        KEY_ATTRS[KeyAttributeReader.KEY_HINT_LABEL] = R.attr.keyHintLabel;
        KEY_ATTRS[KeyAttributeReader.KEY_LABEL_FLAGS] = R.attr.keyLabelFlags;
        KEY_ATTRS[KeyAttributeReader.KEY_WIDTH] = R.attr.keyWidth;
        KEY_ATTRS[KeyAttributeReader.KEY_X_POS] = R.attr.keyXPos;
        KEY_ATTRS[KeyAttributeReader.MAX_MORE_KEYS_COLUMN] = R.attr.maxMoreKeysColumn;
        KEY_ATTRS[KeyAttributeReader.MORE_KEYS] = R.attr.moreKeys;
        KEY_ATTRS[KeyAttributeReader.KEY_ROW_SPAN] = R.attr.keyRowSpan;
        KEY_ATTRS[KeyAttributeReader.VISUAL_INSETS_LEFT] = R.attr.visualInsetsLeft;
        KEY_ATTRS[KeyAttributeReader.VISUAL_INSETS_RIGHT] = R.attr.visualInsetsRight;
    }

    /**
     * KEY_ATTRS with the key's width read from keyWidthWithoutLanguageKey: how a key of the letters' bottom row (the
     * space bar) is read when the language key is left out, so that it takes the language key's place. (The attributes
     * are read in the order of their ids: keyWidthWithoutLanguageKey is pinned between keyLabelFlags and keyXPos.)
     */
    public static final int[] KEY_ATTRS_WITHOUT_LANGUAGE_KEY = KEY_ATTRS.clone();

    static
    {
        KEY_ATTRS_WITHOUT_LANGUAGE_KEY[KeyAttributeReader.KEY_WIDTH] = R.attr.keyWidthWithoutLanguageKey;
    }

    /** The language key's code in the layouts' key specs. */
    private static final String LANGUAGE_SWITCH_CODE = "!code/key_language_switch";

    /** Default key width: a tenth of the base width. */
    private static final float DEFAULT_KEY_WIDTH = 0.1f;

    public final Context context;
    public final Resources resources;
    public final KeyboardMetrics metrics;
    public CellLookupFactory lookupFactory;
    public final KeyAttributeReader reader = new KeyAttributeReader();
    private int currentY;

    public KeyboardBuilder(final Context context, final KeyboardMetrics metrics)
    {
        this.context = context;
        resources = context.getResources();
        this.metrics = metrics;
    }

    /** Reads the layout xmlId for the keyboard info describes. */
    public void configure(final int xmlId, final KeyboardInfo info)
    {
        metrics.info = info;
        XmlResourceParser parser = resources.getXml(xmlId);

        try
        {
            int event;

            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT)
            {
                if (event == XmlPullParser.START_TAG)
                {
                    if (!"Keyboard".equals(parser.getName()))
                    {
                        throw new IllegalArgumentException("Keyboard expected, found " + parser.getName() + " at " + parser.getPositionDescription());
                    }

                    parseKeyboard(parser, info);
                    break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e.getMessage() + " in " + resources.getResourceEntryName(xmlId), e);
        } finally {
            parser.close();
        }
    }

    private void parseKeyboard(final XmlResourceParser parser, final KeyboardInfo info)
            throws XmlPullParserException, IOException
    {
        DisplayMetrics display = resources.getDisplayMetrics();
        int width = info.width > 0 ? info.width : display.widthPixels;
        int height = info.height > 0 ? info.height : display.heightPixels / 3;
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = resources.obtainAttributes(attrs, KEYBOARD_ATTRS);
        TypedArray keyAttrs = resources.obtainAttributes(attrs, KEY_ATTRS);
        RowInfo keyboardDefaults;

        try
        {
            KeyboardMetrics m = metrics;
            m.width = width;
            m.height = height;
            m.topPadding = (int) a.getFraction(KEYBOARD_TOP_PADDING, height, height, 0);
            m.bottomPadding = (int) a.getFraction(KEYBOARD_BOTTOM_PADDING, height, height, 0);
            m.leftPadding = (int) a.getFraction(KEYBOARD_LEFT_PADDING, width, width, 0);
            m.rightPadding = (int) a.getFraction(KEYBOARD_RIGHT_PADDING, width, width, 0);
            m.baseWidth = width - m.leftPadding - m.rightPadding;
            m.baseHeight = height - m.topPadding - m.bottomPadding;
            m.horizontalGap = (int) a.getFraction(KEYBOARD_HORIZONTAL_GAP, m.baseWidth, m.baseWidth, 0);
            m.verticalGap = (int) a.getFraction(KEYBOARD_VERTICAL_GAP, m.baseHeight, m.baseHeight, 0);
            m.defaultRowHeight = (int) a.getFraction(KEYBOARD_ROW_HEIGHT, m.baseHeight, m.baseHeight, m.baseHeight / 4);
            m.defaultMoreKeysColumns = a.getInt(KEYBOARD_MORE_KEYS_COLUMNS, m.defaultMoreKeysColumns);
            m.specialRowType = a.getInt(KEYBOARD_SPECIAL_ROW_TYPE, m.specialRowType);
            m.specialRowVerticalGap = (int) a.getFraction(KEYBOARD_SPECIAL_ROW_VERTICAL_GAP, m.baseHeight, m.baseHeight, m.verticalGap);
            m.keyMargin = m.verticalGap;
            m.horisontalHalfGap = m.horizontalGap / 2;
            m.verticalHalfGap = m.verticalGap / 2;
            m.isSymbolLayout = info.mode >= 5;
            keyboardDefaults = new RowInfo(keyAttrs, new RowInfo(m.baseWidth * DEFAULT_KEY_WIDTH, 0, 0), m.baseWidth);
        } finally {
            a.recycle();
            keyAttrs.recycle();
        }

        currentY = metrics.topPadding;
        if (info.hasNumberRow && info.isShifted())
        {
            // Letters with the numbers row on (the keys settings' switch): the row of digits on top.
            XmlResourceParser numbers = resources.getXml(R.xml.row_numbers);
            try
            {
                while (numbers.next() != XmlPullParser.START_TAG)
                {
                }
                parseRow(numbers, keyboardDefaults);
            } finally {
                numbers.close();
            }
        }
        int event;

        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT)
        {
            if (event == XmlPullParser.START_TAG)
            {
                if (!"Row".equals(parser.getName()))
                {
                    throw new IllegalArgumentException("Row expected, found " + parser.getName() + " at " + parser.getPositionDescription());
                }

                parseRow(parser, keyboardDefaults);
            } else if (event == XmlPullParser.END_TAG && "Keyboard".equals(parser.getName())) {
                break;
            }
        }

        finishKeyboard();
    }

    private void parseRow(final XmlResourceParser parser, final RowInfo keyboardDefaults)
            throws XmlPullParserException, IOException
    {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = resources.obtainAttributes(attrs, ROW_ATTRS);
        TypedArray keyAttrs = resources.obtainAttributes(attrs, KEY_ATTRS);
        KeyboardRowState row;

        try
        {
            int rowHeight = (int) a.getFraction(ROW_HEIGHT, metrics.baseHeight, metrics.baseHeight, metrics.defaultRowHeight);
            RowInfo rowInfo = new RowInfo(keyAttrs, keyboardDefaults, metrics.baseWidth);
            row = new KeyboardRowState(metrics, rowInfo, currentY, rowHeight, a.getInt(ROW_TYPE, 0));
        } finally {
            a.recycle();
            keyAttrs.recycle();
        }

        int event;

        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT)
        {
            if (event == XmlPullParser.START_TAG)
            {
                String tag = parser.getName();
                TypedArray keyAttrs2 = resources.obtainAttributes(Xml.asAttributeSet(parser), KEY_ATTRS);
                if (!metrics.info.languageSwitchKey && "Key".equals(tag))
                {
                    // One language on (or the key switched off): the language key is left out and a key that names
                    // its width without it (the space bar) takes its place.
                    String spec = reader.getString(keyAttrs2, KeyAttributeReader.KEY_SPEC);
                    if (spec != null && spec.contains(LANGUAGE_SWITCH_CODE))
                    {
                        keyAttrs2.recycle();
                        continue;
                    }
                    TypedArray without = resources.obtainAttributes(Xml.asAttributeSet(parser), KEY_ATTRS_WITHOUT_LANGUAGE_KEY);
                    if (without.hasValue(KeyAttributeReader.KEY_WIDTH))
                    {
                        keyAttrs2.recycle();
                        keyAttrs2 = without;
                    } else {
                        without.recycle();
                    }
                }

                try
                {
                    if ("Key".equals(tag))
                    {
                        String keySpec = reader.getString(keyAttrs2, KeyAttributeReader.KEY_SPEC);

                        if (keySpec == null)
                        {
                            throw new IllegalArgumentException("Key without keySpec at " + parser.getPositionDescription());
                        }

                        metrics.addKey(new Key(keySpec, keyAttrs2, reader, metrics, row));
                    } else if ("Spacer".equals(tag)) {
                        // A spacer only takes its width out of the row.
                        new SpacerKey(keyAttrs2, reader, metrics, row);
                    } else {
                        throw new IllegalArgumentException("Key or Spacer expected, found " + tag + " at " + parser.getPositionDescription());
                    }
                } finally {
                    keyAttrs2.recycle();
                }
            } else if (event == XmlPullParser.END_TAG && "Row".equals(parser.getName())) {
                break;
            }
        }

        currentY += row.rowHeight;
    }

    /** The occupied size and the most common key size. */
    private void finishKeyboard()
    {
        KeyboardMetrics m = metrics;
        m.height = Math.max(m.height, currentY + m.bottomPadding);
        m.columnCount = m.width;
        m.rowCount = m.height;
        m.keyWidth = mostCommon(true);
        m.keyHeight = mostCommon(false);
    }

    private int mostCommon(final boolean width)
    {
        Map<Integer, Integer> counts = new HashMap<>();
        int best = 0;
        int bestCount = 0;

        for (Object o : metrics.keys)
        {
            Key key = (Key) o;
            int size = width ? key.width + metrics.horizontalGap : key.height + metrics.verticalGap;
            Integer count = counts.get(size);
            int newCount = count == null ? 1 : count + 1;
            counts.put(size, newCount);

            if (newCount > bestCount)
            {
                best = size;
                bestCount = newCount;
            }
        }

        return best;
    }
}
