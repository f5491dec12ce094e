package arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The scope a preferences data store runs its work in, when its creator gives none. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Work on the IO dispatcher; one failed job does not cancel the others. */
    public static CoroutineScope createEditor() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }
}
