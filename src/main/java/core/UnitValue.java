package core;

/**
 * kotlin.Unit under the name these callers return it by (UnitValue.INSTANCE is kotlin.Unit.INSTANCE):
 * the Compose content lambdas of app/keyboard/style and De.ViewModelFactory's callbacks.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
