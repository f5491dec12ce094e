package app.unit;

/**
 * kotlin.Unit under the name the settings root's content lambdas return it by (UnitValue.INSTANCE is
 * kotlin.Unit.INSTANCE): app/settings3 ScreenContent, SettingsScreenBody, SettingsListContent.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
