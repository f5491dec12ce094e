package helpers;

import java.util.List;

import kotlinx.collections.immutable.ExtensionsKt;

/** A list copied into an immutable list (kotlinx.collections.immutable), as image requests keep their options. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> List<T> toImmutableList(List<T> list) {
        return ExtensionsKt.toImmutableList(list);
    }

    /**
     * The about screen's debug info line (app.fenladex.ComposableLambda kind 3) from the version
     * numbers, in the same text as the installed version's record gives
     * (app.common.helpers.CommonUtils.formatDebugInfoFrom). Guess: the arguments are the record's
     * columns in order, the first (the install time, unknown here) null.
     */
    public static String formatDebugInfo(Long installTimestamp, long hostAppVersionCode, String hostAppVersionName,
            long keyboardLibraryVersionCode, String keyboardLibraryVersionName, String keyboardNativeLibraryVersion) {
        return app.common.helpers.CommonUtils.formatDebugInfoFrom(new app.versiondb.VersionRecord(
                installTimestamp == null ? 0L : installTimestamp, hostAppVersionCode, hostAppVersionName,
                keyboardLibraryVersionCode, keyboardLibraryVersionName, keyboardNativeLibraryVersion));
    }
}
