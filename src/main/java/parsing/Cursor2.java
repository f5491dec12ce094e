package parsing;

/**
 * A parse position: the offset reached and the value it carries (for the markdown range collector
 * of SlothEnumMappings.enqueueTask, an inner cursor whose value is the list of ranges).
 */
public class Cursor2 {
    public Object value;
    public int position;
}
