package app.keyboard.style;

import app.ui4.ThemeConfig;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import themes.ThemeType;

/**
 * The style editor's preview step (StyleViewModel combines theme type, day config, night config and the
 * preview flag with it): the config to preview is the night one while the editor is on the night type
 * and has one, else the day one. The preview flag only makes the preview be taken again when it changes.
 */
public final class PopularSettingsContent implements Function5<Object, Object, Object, Object, Continuation<Object>, Object> {
    public final int arity;

    public PopularSettingsContent(int arity, Continuation<?> completion) {
        this.arity = arity;
    }

    @Override
    public Object invoke(Object themeType, Object dayConfig, Object nightConfig, Object previewFlag, Continuation<Object> continuation) {
        if (themeType == ThemeType.NIGHT && nightConfig != null) {
            return (ThemeConfig) nightConfig;
        }
        return (ThemeConfig) dayConfig;
    }
}
