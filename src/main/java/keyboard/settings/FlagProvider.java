package keyboard.settings;

/**
 * A bound no-argument property reference read as a flag: the appearance screen's
 * "viewModel::useNewMultiConfigHeightLogic", which picks the percent-of-screen height rows
 * (KeyboardSettingsListBuilder) over the plain height scale. get() reads the property now.
 */
public interface FlagProvider {
    Object get();
}
