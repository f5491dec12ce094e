package kotlin.jvm.internal;

/**
 * A merged helper class under its shrunk name; only the members that built callers use are here.
 */
public final class k_2 {
    private k_2() {
    }

    /**
     * The typing gym's screen of a GymViewModel, its action callback and back callback (compiled form;
     * app.auth.ui.ContentLambda kind 0 is its restart lambda): app.auth.ui.GymScreen.
     */
    public static void f(app.auth.ui.GymViewModel viewModel, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        app.auth.ui.GymScreenKt.GymScreen(viewModel, onAction, onBack, composer, changed & 0x7e);
    }
}
