package app.themes.ai;

/**
 * The theme generation's state while it runs (ThemeEditorViewModel starts in it): no result and no error yet.
 */
public final class NavigationRowContent extends GenerationState {
    public static final NavigationRowContent INSTANCE = new NavigationRowContent();

    private NavigationRowContent() {
    }
}
