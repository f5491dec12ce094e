package keyboard;

/**
 * A keyboard layout as the typing session sees it: its mode (below 5: a letters layout), whether it
 * predicts words from key sequences, and its type (by name: "t9" is the phone-pad layout, where a
 * key stands for several letters).
 */
public final class Layout {
    public final int mode;
    public final boolean supportsPrediction;
    public final Type type;

    public Layout(int mode, boolean supportsPrediction, String typeName) {
        this.mode = mode;
        this.supportsPrediction = supportsPrediction;
        this.type = new Type(typeName);
    }

    /** The layout's type name ("qwerty", "t9", ...). */
    public static final class Type {
        private final String name;

        public Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
