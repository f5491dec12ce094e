package app.common.helpers;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Shared helpers, and the base of the small state objects that extend it. The run* helpers run a
 * suspend block to its end on the calling thread.
 */
public class CommonUtils {
    public CommonUtils() {
    }

    public static String itself(String value) {
        return value;
    }

    /** The block's result, or a failed Result holding what it threw. */
    public static Object runSuspendCatching(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }

    public static Object runSuspendCatchingAlt(Function2 block) {
        return runSuspendCatching(block);
    }

    /** The block's result; what it throws goes to the caller. */
    public static Object runBlockingWithResult(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The error for an expression of a layout that does not parse: its key, its text and the parser's failure. */
    public static RuntimeException expressionParseFailure(String key, String expression, Throwable cause) {
        return new IllegalStateException("Failed to parse expression '" + expression + "' of '" + key + "'", cause);
    }

    /**
     * The debug info line of the about screen's title button (ui.passport.compose.TitledButtonLambda)
     * from the installed version's record: the host app's version name and code, the keyboard
     * library's and the native library's versions. The layout of the text is a guess.
     */
    public static String formatDebugInfoFrom(app.versiondb.VersionRecord record) {
        return record.getHostAppVersionName() + " (" + record.getHostAppVersionCode() + "), library "
                + record.getKeyboardLibraryVersionName() + " (" + record.getKeyboardLibraryVersionCode() + "), native "
                + record.getKeyboardNativeLibraryVersion();
    }

    /** The version history screen of its view model and back callback (compiled composable form): ui.passport.compose.VersionHistoryScreen. */
    public static void ContentWithPlaceholder(ui.passport.compose.PassportViewModel viewModel, app.function.Callback onBack, androidx.compose.runtime.Composer composer, int changed) {
        ui.passport.compose.VersionHistoryScreenKt.VersionHistoryScreen(viewModel, onBack, composer, changed & 0x7e);
    }

    /**
     * A value card's picture, drawable id across the width (compiled form: id, changed flags, defaults mask;
     * app.compose.text.SpacedComposableLambda kind 1 is its restart lambda): app.common.helpers.CardImages.LayoutContainer.
     */
    public static void LayoutContainer(int id, int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-435722167);
        app.compose.text.CallTargets.CardImage(id, modifier, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.text.SpacedComposableLambda(id, modifier, 1, defaults));
        }
    }
}
