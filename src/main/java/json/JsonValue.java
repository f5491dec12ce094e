package json;

import java.util.ArrayList;
import java.util.List;

/** A JSON value with its entries; EMPTY is the shared value without any. */
public final class JsonValue {
    public static final JsonValue EMPTY = new JsonValue(new ArrayList<>());
    public final Content content;

    public JsonValue(List<Object> entries) {
        this.content = new Content(entries);
    }

    /** The entries; size is counted by prepare(). */
    public static final class Content {
        public final List<Object> entries;
        public int size;

        public Content(List<Object> entries) {
            this.entries = entries;
        }

        public void prepare() {
            this.size = this.entries.size();
        }
    }
}
