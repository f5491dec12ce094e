/*
 * Builds sixteen shared ComposableLambdaImpl wrappers once, when the class loads. segment0 wraps
 * ThemesScreenContent.instance. segment1 to segment15 wrap ScreenContent singletons with shifted
 * indices: segment1 to segment8 wrap indices 7 to 14, and segment9 to segment15 wrap indices 0 to
 * 6. Each wrapper has its own integer key and passes false as the second argument, while the
 * per-call wrappers built in SettingsListContent pass true.
 */
package app.settings3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsComposables {

    public static final ComposableLambdaImpl segment0 = new ComposableLambdaImpl(1559574243, false, ThemesScreenContent.instance);
    /**
     * SettingsListContent uses this one as its first spacer. It wraps ScreenContent index 7, the
     * box built with 16.
     */
    public static final ComposableLambdaImpl segment1 = new ComposableLambdaImpl(-1809080150, false, ScreenContent.contentSeven);
    /**
     * segment2 to segment12 all wrap divider indices, and SettingsListContent places each of them
     * between two rows.
     */
    public static final ComposableLambdaImpl segment2 = new ComposableLambdaImpl(-1049521236, false, ScreenContent.contentEight);
    public static final ComposableLambdaImpl segment3 = new ComposableLambdaImpl(-289962322, false, ScreenContent.contentNine);
    public static final ComposableLambdaImpl segment4 = new ComposableLambdaImpl(469596592, false, ScreenContent.contentTen);
    public static final ComposableLambdaImpl segment5 = new ComposableLambdaImpl(946581355, false, ScreenContent.contentEleven);
    public static final ComposableLambdaImpl segment6 = new ComposableLambdaImpl(1706140269, false, ScreenContent.contentTwelve);
    public static final ComposableLambdaImpl segment7 = new ComposableLambdaImpl(-1829268113, false, ScreenContent.contentThirteen);
    /**
     * Wraps index 14, which falls to the default branch of ScreenContent and so draws a divider.
     */
    public static final ComposableLambdaImpl segment8 = new ComposableLambdaImpl(-1069709199, false, ScreenContent.contentFourteen);
    public static final ComposableLambdaImpl segment9 = new ComposableLambdaImpl(-310150285, false, ScreenContent.contentZero);
    public static final ComposableLambdaImpl segment10 = new ComposableLambdaImpl(1982326282, false, ScreenContent.contentOne);
    public static final ComposableLambdaImpl segment11 = new ComposableLambdaImpl(-1553082100, false, ScreenContent.contentTwo);
    public static final ComposableLambdaImpl segment12 = new ComposableLambdaImpl(1521128004, false, ScreenContent.contentThree);
    public static final ComposableLambdaImpl segment13 = new ComposableLambdaImpl(-793523186, false, ScreenContent.contentFour);
    /**
     * segment13 and segment14 wrap the two box indices, 4 and 5, and close the list as trailing
     * spacers.
     */
    public static final ComposableLambdaImpl segment14 = new ComposableLambdaImpl(1733739919, false, ScreenContent.contentFive);
    public static final ComposableLambdaImpl segment15 = new ComposableLambdaImpl(68582000, false, ScreenContent.contentSix);
}
