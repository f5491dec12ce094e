package ui.controls;

import java.util.LinkedHashMap;
import java.util.Map;

import app.form.schema.DivRoot;
import tags.DataTag;

/**
 * The error collectors of the layouts shown, one per layout tag: binders report a layout's binding
 * errors into the collector that getNotifier hands them, and its listeners (the error overlay) see
 * them.
 */
public final class PrioritySequenceScheduler3 {
    private final Map<String, ErrorNotifier> notifiers = new LinkedHashMap<>();

    /** The collector of the layout tagged tag (made on first use); data is the layout it shows. */
    public synchronized ErrorNotifier getNotifier(DivRoot data, DataTag tag) {
        ErrorNotifier notifier = this.notifiers.get(tag.id);
        if (notifier == null) {
            notifier = new ErrorNotifier();
            this.notifiers.put(tag.id, notifier);
        }
        return notifier;
    }
}
