package parsing;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A tag that has no place where the parser found it: names the tag, the enclosing tag and where
 * in the file it stands. eventType is the parser event (2 a start tag, 1 an end tag as read).
 */
public final class IllegalTagException extends XmlPullParserException
{
    public IllegalTagException(final XmlPullParser parser, final String tag, final String parent, final int eventType)
    {
        super((eventType == XmlPullParser.START_TAG ? "Illegal start tag " : "Illegal end tag ") + tag + " in " + parent
                + " at " + parser.getPositionDescription());
    }
}
