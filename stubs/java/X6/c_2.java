// Stand-in: a merged helper class of the maker's UI library (not in the tree), members the account hubs call.
package X6;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.editor.compose.WindowInsetsSides;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for a merged helper class of the maker's UI library that is not in the tree, with only the
 * members the account hubs call: the application context it keeps (c, set at start; B reads it),
 * collectAsState of a view model's StateFlow (t) and the section card the hubs wrap content in (f,
 * the same card as the settings screens' UiHelpers.renderIconButton).
 */
public final class c_2 {

    /** The application context, set by the account start-up. */
    public static Context c;

    private c_2() {
    }

    public static Context B() {
        return c;
    }

    /**
     * collectAsState() of a StateFlow, in the composition's context. The state it returns is the
     * MutableState that produceState remembers, and the hubs hold it as one.
     */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> t(StateFlow<? extends T> flow, Composer composer) {
        return (MutableState<T>) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** The section card: f(modifier, sides, elevation, content); defaults bit 0 modifier, bit 2 elevation. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(Modifier modifier, WindowInsetsSides sides, float elevation, Function2 content, Composer composer,
            int changed, int defaults) {
        SectionCards.SectionCard(modifier, sides, elevation, content, defaults, composer, changed);
    }
}
