package flows;

/** The default buffer size of kotlinx.coroutines' buffered channels and flows (its "kotlinx.coroutines.channels.defaultBuffer", 64). */
public final class BufferDefaults {

    public static final int capacity = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);

    private BufferDefaults() {
    }
}
