package androidx.fragment.app;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

import app.animation.StringUtils2;
import app.inject.ThemeInitializer;

/**
 * A configuration-change listener under the shrunk name the code creates it by; kind 2 is the
 * theme initializer's: when the system switches between day and night, the stored "theme" entry
 * follows it ("dark" in night mode, "light" otherwise).
 */
public final class w_2 implements Consumer<Configuration> {
    public final int kind;
    public final Object owner;

    public w_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Configuration configuration) {
        ThemeInitializer initializer = (ThemeInitializer) owner;
        initializer.themeEntry.value = StringUtils2.themeName((configuration.uiMode & 0x30) == 32 ? 2 : 1);
    }
}
