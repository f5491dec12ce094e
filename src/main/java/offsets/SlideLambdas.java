package offsets;

/**
 * The horizontal offsets of the settings screens' back navigation (SettingValidator's pop
 * transitions): kind 0 the full width to the right (the screen leaving), kind 1 the full width from
 * the left (the screen coming back).
 */
public final class SlideLambdas implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SlideLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullWidth) {
        int width = ((Integer) fullWidth).intValue();
        return kind == 0 ? width : -width;
    }
}
