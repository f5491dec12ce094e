package base;

/**
 * kotlin.Unit under the name keyboard.settings.SettingsItemContent2 returns it by (UnitValue.INSTANCE
 * is kotlin.Unit.INSTANCE).
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
