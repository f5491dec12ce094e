/*
 * Protobuf-lite message holding the stored set of themes: an int version (field 1) and three
 * repeated ThemeEntry lists for custom, built-in and downloaded themes (fields 2 to 4). Each list
 * is swapped for a mutable copy just before it is edited, so immutable lists, such as the shared
 * empty list or lists parsed in, are never changed in place. Single adds go to the front of a
 * list, while addAll appends at the end. parseFrom reads a whole store from a file stream.
 */
package app.keyboard.theme;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ThemeStore extends com.google.protobuf.GeneratedMessageLite {
    public static final int BUILT_IN_THEMES_FIELD_NUMBER = 3;
    public static final int CUSTOM_THEMES_FIELD_NUMBER = 2;
    public static final int DOWNLOADED_THEMES_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final ThemeStore DEFAULT_INSTANCE = new ThemeStore();
    /**
     * A plain int with no presence bit, so an unset version and version 0 look the same to
     * getVersion.
     */
    private int version_ = 0;
    /**
     * Starts as the shared immutable empty list. Every method that edits a list in place first
     * checks isModifiable and, if needed, swaps in a mutable copy.
     */
    private com.google.protobuf.Internal.ProtobufList customThemes_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList builtInThemes_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList downloadedThemes_ = emptyProtobufList();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ThemeStore.class, DEFAULT_INSTANCE);
    }

    public static void clearCustomThemes(ThemeStore themeStore) {
        themeStore.getClass();
        // Replaces the list with the empty one rather than clearing it, so a list obtained earlier
        // from getCustomThemesList keeps its old entries.
        themeStore.customThemes_ = emptyProtobufList();
    }

    public static void clearDownloadedThemes(ThemeStore themeStore) {
        themeStore.getClass();
        themeStore.downloadedThemes_ = emptyProtobufList();
    }

    public static void removeCustomThemes(ThemeStore themeStore, int i) {
        com.google.protobuf.Internal.ProtobufList list = themeStore.customThemes_;
        // an immutable list is replaced by a mutable copy before it is changed
        if (!list.isModifiable()) {
            themeStore.customThemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
        // Index i must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException; by then
        // the copy step may already have swapped in a mutable copy.
        themeStore.customThemes_.remove(i);
    }

    public static void setDownloadedThemes(ThemeStore themeStore, int i, ThemeEntry themeEntry) {
        themeStore.getClass();
        com.google.protobuf.Internal.ProtobufList list = themeStore.downloadedThemes_;
        if (!list.isModifiable()) {
            themeStore.downloadedThemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
        // Replaces the entry at position i, which must already exist (0..size-1); it never grows
        // the list.
        themeStore.downloadedThemes_.set(i, themeEntry);
    }

    public static void setVersion(ThemeStore themeStore, int i) {
        themeStore.version_ = i;
    }

    public static ThemeStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeListBuilder newBuilder() {
        return (ThemeListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Whatever the protobuf parser throws is caught and passed through rethrow, so the caller gets
     * the same object, not a wrapper. Closing the stream is left to the caller.
     */
    public static ThemeStore parseFrom(FileInputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
        try {
            return (ThemeStore) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        } catch (Throwable th) {
            // The throw is only for the compiler, because rethrow itself always throws and never
            // returns.
            throw rethrow(th);
        }
    }

    public static void addAllBuiltInThemes(ThemeStore themeStore, ArrayList arrayList) {
        com.google.protobuf.Internal.ProtobufList list = themeStore.builtInThemes_;
        if (!list.isModifiable()) {
            themeStore.builtInThemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
        // Appends the given entries after the existing ones in their iteration order; for example,
        // built-in [A] plus [B, C] gives [A, B, C].
        com.google.protobuf.AbstractMessageLite.addAll(arrayList, themeStore.builtInThemes_);
    }

    public static void addAllCustomThemes(ThemeStore themeStore, ArrayList arrayList) {
        com.google.protobuf.Internal.ProtobufList list = themeStore.customThemes_;
        if (!list.isModifiable()) {
            themeStore.customThemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
        com.google.protobuf.AbstractMessageLite.addAll(arrayList, themeStore.customThemes_);
    }

    public static void addAllDownloadedThemes(ThemeStore themeStore, ArrayList arrayList) {
        com.google.protobuf.Internal.ProtobufList list = themeStore.downloadedThemes_;
        if (!list.isModifiable()) {
            themeStore.downloadedThemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
        com.google.protobuf.AbstractMessageLite.addAll(arrayList, themeStore.downloadedThemes_);
    }

    public static void addCustomThemes(ThemeStore themeStore, ThemeEntry themeEntry) {
        themeStore.getClass();
        com.google.protobuf.Internal.ProtobufList list = themeStore.customThemes_;
        if (!list.isModifiable()) {
            themeStore.customThemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
        // Inserts at index 0, so the newest custom theme comes first: [A, B] plus C gives [C, A,
        // B]. addAllCustomThemes appends at the end instead.
        themeStore.customThemes_.add(0, themeEntry);
    }

    public static void addDownloadedThemes(ThemeStore themeStore, ThemeEntry themeEntry) {
        themeStore.getClass();
        com.google.protobuf.Internal.ProtobufList list = themeStore.downloadedThemes_;
        if (!list.isModifiable()) {
            themeStore.downloadedThemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
        // Also prepends, keeping downloads newest-first, unlike addAllDownloadedThemes, which
        // appends.
        themeStore.downloadedThemes_.add(0, themeEntry);
    }

    public static void clearBuiltInThemes(ThemeStore themeStore) {
        themeStore.getClass();
        themeStore.builtInThemes_ = emptyProtobufList();
    }

    public final List getBuiltInThemesList() {
        // Returns the backing list itself, not a copy. Later in-place edits show through it, but a
        // clear or a copy-before-write swap leaves the caller holding the old list.
        return this.builtInThemes_;
    }

    public final List getCustomThemesList() {
        return this.customThemes_;
    }

    public final List getDownloadedThemesList() {
        return this.downloadedThemes_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After the version come the three lists, each name followed by ThemeEntry.class
                // so the runtime knows the element type of that repeated field.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\000\001\004\004\000\003\000\001\004\002\033\003\033\004\033", new Object[]{"version_", "customThemes_", ThemeEntry.class, "builtInThemes_", ThemeEntry.class, "downloadedThemes_", ThemeEntry.class});
            case 3:
                return new ThemeStore();
            case 4:
                return new ThemeListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeStore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Sneaky rethrow: the cast to T is unchecked and erased, so th is thrown as is, checked or
     * not. At the call site T is inferred as RuntimeException, so nothing extra needs to be
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        return (com.google.protobuf.v_2) toBuilder();
    }

    // The theme lists under the names the store migrations (app.settings.ColorSchemeCodec) use:
    // main = custom, alt = built-in, extra = downloaded themes (as proto.ProtoDsl maps them).
    public final List getMainEntries() {
        return getCustomThemesList();
    }

    public final List getAltEntries() {
        return getBuiltInThemesList();
    }

    public final List getExtraEntries() {
        return getDownloadedThemesList();
    }

    public static void clearExtraEntries(ThemeStore themeStore) {
        // Delegates, so a list obtained earlier from getExtraEntries keeps its old contents, just
        // as with clearDownloadedThemes.
        clearDownloadedThemes(themeStore);
    }

    public static void addAllExtraEntries(ThemeStore themeStore, ArrayList arrayList) {
        // Delegates to addAllDownloadedThemes, so entries are appended at the end after the same
        // copy-before-write step.
        addAllDownloadedThemes(themeStore, arrayList);
    }
}
