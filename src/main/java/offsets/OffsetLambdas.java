package offsets;

/**
 * The horizontal offset a settings screen slides in from (SettingValidator's enter transition):
 * kind 0 its full width, from the right edge; any other kind the full width from the left.
 */
public final class OffsetLambdas implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public OffsetLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullWidth) {
        int width = ((Integer) fullWidth).intValue();
        return kind == 0 ? width : -width;
    }
}
