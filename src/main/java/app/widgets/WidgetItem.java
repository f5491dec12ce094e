package app.widgets;

/**
 * One widget shown in a screen's widget list (ItemStore keeps the lists): its descriptor names it
 * by key, the id that a "div-widget://close?id=..." action closes it by.
 */
public final class WidgetItem {
    public final Descriptor descriptor;

    public WidgetItem(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    /** What names a widget: its key. */
    public static final class Descriptor {
        public final String key;

        public Descriptor(String key) {
            this.key = key;
        }
    }
}
