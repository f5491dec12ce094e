package parsing;

import org.xmlpull.v1.XmlPullParser;

/**
 * A tag that must be empty held something before its end tag. eventType is the parser event that
 * was expected next (3, the end tag).
 */
public final class NonEmptyTagException extends XmlParseException
{
    public final int eventType;

    public NonEmptyTagException(final XmlPullParser parser, final String tag, final int eventType)
    {
        super(tag + " must be empty tag", parser);
        this.eventType = eventType;
    }
}
