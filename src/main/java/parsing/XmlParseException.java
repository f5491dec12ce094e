package parsing;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A layout XML that breaks a rule of its format: the message says which, and where in the file
 * the parser stood.
 */
public class XmlParseException extends XmlPullParserException
{
    public XmlParseException(final String message, final XmlPullParser parser)
    {
        super(message + " at " + parser.getPositionDescription());
    }
}
