/*
 * Prepares KeyboardLayoutSetParams for an editor and fills them from a layout-set XML resource.
 * The constructor derives a mode number from EditorInfo.inputType, taking the class from the low
 * four bits and the variation from mask 0xff0. It stores that mode with the editor info.
 * parseLayout then opens the XML, requires each start tag at its level to be KeyboardLayoutSet,
 * and hands the parser to parseElements. parseElements records every Element as an ElementParams
 * under its name in params.elements until the matching end tag.
 */
package app.keyboard3;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;

import app.settings.compat.SettingsUtils;
import attrs.Styleables;
import ime.inputtype.InputTypeUtils;
import parsing.IllegalTagException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class KeyboardLayoutSetParser
{
    public final KeyboardLayoutSetParams params;
    public final Resources resources;
    public final ContextThemeWrapper context;
    public static final EditorInfo EMPTY_INFO = new EditorInfo();

    public KeyboardLayoutSetParser(final ContextThemeWrapper context, final EditorInfo nullableInfo)
    {
        params = new KeyboardLayoutSetParams();
        this.context = context;
        resources = context.getResources();
        // A null EditorInfo is replaced by a shared empty one whose inputType is 0, which leaves
        // mode 0.
        EditorInfo info = nullableInfo == null ? EMPTY_INFO : nullableInfo;
        int mode = 0;
        int inputType = info.inputType;
        int var = inputType & 0xff0;
        int mask = inputType & 0xf;
        // emailMode starts at 2 and becomes 4 only once the class is neither 1 nor 2. Text email
        // variations therefore map to 2, and the phone class (3) maps to 4.
        int emailMode = 2;

        if(mask != 1)
        {
            if(mask != 2)
            {
                emailMode = 4;

                if(mask != 3)
                {
                    if(mask == 4)
                    {
                        // Datetime class: the date variation (16) gives 6, time (32) gives 7, and
                        // any other variation gives 8. Example: inputType 0x14 has class 4 and
                        // variation 0x10, so mode 6.
                        if(var == 16)
                        {
                            mode = 6;
                        } else if(var == 32) {
                            mode = 7;
                        } else {
                            mode = 8;
                        }
                    }
                } else {
                    mode = emailMode;
                }
            } else {
                // The number class (2) maps to 5, whatever its variation.
                mode = 5;
            }
        } else {
            boolean isEmailVariation;
            if (InputTypeUtils.isEmailVariation(var))
            {
                isEmailVariation = true;
            } else {
                isEmailVariation = false;
            }

            if (isEmailVariation)
            {
                mode = emailMode;
            } else if(var == 16) {
                mode = 1;
            } else if(var == 64) {
                mode = 3;
            }
        }

        params.mode = mode;
        params.editorInfo = info;
    }

    public final void parseLayout(final Resources res, final int id)
            throws IOException, XmlPullParserException
    {
        XmlResourceParser xml = res.getXml(id);

        try
        {
            // Loops until the document ends; parseElements consumes events through the set's end
            // tag, so this loop only meets further top-level tags.
            while (xml.getEventType() != XmlResourceParser.END_DOCUMENT)
            {
                if (xml.next() == XmlResourceParser.START_TAG)
                {
                    String name = xml.getName();

                    if (!"KeyboardLayoutSet".equals(name))
                    {
                        throw new IllegalTagException(xml, name, "KeyboardLayoutSet", XmlResourceParser.START_TAG);
                    }

                    parseElements(xml);
                }
            }
        } finally {
            // The parser is closed even when a tag check or parseElements throws.
            xml.close();
        }
    }

    public final void parseElements(final XmlResourceParser xml)
            throws IOException, XmlPullParserException
    {
        while (xml.getEventType() != XmlResourceParser.END_DOCUMENT)
        {
            int next = xml.next();

            if (next == XmlResourceParser.START_TAG)
            {
                String name = xml.getName();

                if ("Element".equals(name))
                {
                    TypedArray attrs = resources.obtainAttributes(Xml.asAttributeSet(xml), Styleables.ELEMENT);

                    try
                    {
                        // Both required attributes and the end tag are checked before any value is
                        // read, so a failing check throws without storing an entry.
                        SettingsUtils.requireAttribute(attrs, 1, "elementName", "Element", xml);
                        SettingsUtils.requireAttribute(attrs, 0, "elementKeyboard", "Element", xml);
                        SettingsUtils.expectEndTag("Element", xml);
                        ElementParams elementParams = new ElementParams();
                        String elementName = attrs.getString(1);
                        elementParams.elementId = attrs.getResourceId(0, 0);
                        boolean keyboardEnabled = attrs.getBoolean(2, false);

                        elementParams.keyboardEnabled = keyboardEnabled;
                        // Index 2 defaults to false and index 3 to 4 when absent. A repeated
                        // elementName replaces the earlier entry in the map.
                        elementParams.count = attrs.getInteger(3, 4);
                        params.elements.put(elementName, elementParams);
                    } finally {
                        attrs.recycle();
                    }
                } else if ("Feature".equals(name)) {
                    // Feature attributes are obtained but never read; only its end tag is checked.
                    TypedArray arr = resources.obtainAttributes(Xml.asAttributeSet(xml), Styleables.FEATURE);
                    try
                    {
                        SettingsUtils.expectEndTag("Feature", xml);
                    } finally {
                        arr.recycle();
                    }
                } else {
                    throw new IllegalTagException(xml, name, "KeyboardLayoutSet", XmlResourceParser.START_TAG);
                }
            } else if (next == XmlResourceParser.END_TAG) {
                String name = xml.getName();

                // Only the KeyboardLayoutSet end tag returns; any other end tag reaching here
                // throws.
                if ("KeyboardLayoutSet".equals(name))
                {
                    return;
                }

                throw new IllegalTagException(xml, name, "KeyboardLayoutSet", 1);
            }
        }
    }
}
