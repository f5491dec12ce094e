package app.settings3;

import app.compose.screens.ComposableContent;

/**
 * Prebuilt content slots for the settings list. The segment numbers do not follow the content
 * indices: segment1 uses contentSeven, segment9 wraps to contentZero and segment15 uses
 * contentSix.
 */
public abstract class SettingsComposables {

    public static final ComposableContent segment0 = new ComposableContent(1559574243, ThemesScreenContent.instance, false);
    /**
     * SettingsListContent uses segment1, segment13 and segment14 for spacer entries, which map to
     * the box contents 7, 4 and 5. The segments used for divider entries all map to contents that
     * draw the divider.
     */
    public static final ComposableContent segment1 = new ComposableContent(-1809080150, ScreenContent.contentSeven, false);
    public static final ComposableContent segment2 = new ComposableContent(-1049521236, ScreenContent.contentEight, false);
    public static final ComposableContent segment3 = new ComposableContent(-289962322, ScreenContent.contentNine, false);
    public static final ComposableContent segment4 = new ComposableContent(469596592, ScreenContent.contentTen, false);
    public static final ComposableContent segment5 = new ComposableContent(946581355, ScreenContent.contentEleven, false);
    public static final ComposableContent segment6 = new ComposableContent(1706140269, ScreenContent.contentTwelve, false);
    public static final ComposableContent segment7 = new ComposableContent(-1829268113, ScreenContent.contentThirteen, false);
    public static final ComposableContent segment8 = new ComposableContent(-1069709199, ScreenContent.contentFourteen, false);
    public static final ComposableContent segment9 = new ComposableContent(-310150285, ScreenContent.contentZero, false);
    public static final ComposableContent segment10 = new ComposableContent(1982326282, ScreenContent.contentOne, false);
    public static final ComposableContent segment11 = new ComposableContent(-1553082100, ScreenContent.contentTwo, false);
    public static final ComposableContent segment12 = new ComposableContent(1521128004, ScreenContent.contentThree, false);
    public static final ComposableContent segment13 = new ComposableContent(-793523186, ScreenContent.contentFour, false);
    public static final ComposableContent segment14 = new ComposableContent(1733739919, ScreenContent.contentFive, false);
    public static final ComposableContent segment15 = new ComposableContent(68582000, ScreenContent.contentSix, false);
}
