package proto;

import java.util.List;

import app.keyboard.theme.ThemeListBuilder;
import app.keyboard.theme.ThemeStore;

/**
 * The theme store's builder DSL, as the store's migrations (app.settings.ColorSchemeCodec) write a
 * store: its version and its three theme lists, main = custom themes, alt = built-in themes,
 * extra = downloaded themes. Every write goes through the builder's copy-on-write. kind is the
 * caller's DSL number (27 = the theme store).
 */
public final class ProtoDsl {
    public final int kind;
    public final ThemeListBuilder builder;

    public ProtoDsl(int kind, ThemeListBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    private ThemeStore store() {
        builder.c();
        return (ThemeStore) builder.b;
    }

    public void setVersion(int version) {
        ThemeStore.setVersion(store(), version);
    }

    /** The custom themes as the builder holds them now. */
    public List mainEntries() {
        return ((ThemeStore) builder.b).getCustomThemesList();
    }

    public void clearMainEntries() {
        ThemeStore.clearCustomThemes(store());
    }

    public void addAllMainEntries(java.util.ArrayList entries) {
        ThemeStore.addAllCustomThemes(store(), entries);
    }

    /** The built-in themes as the builder holds them now. */
    public List altEntries() {
        return ((ThemeStore) builder.b).getBuiltInThemesList();
    }

    public void clearAltEntries() {
        ThemeStore.clearBuiltInThemes(store());
    }

    public void addAllAltEntries(java.util.ArrayList entries) {
        ThemeStore.addAllBuiltInThemes(store(), entries);
    }

    /** The downloaded themes as the builder holds them now. */
    public List extraEntries() {
        return ((ThemeStore) builder.b).getDownloadedThemesList();
    }
}
