package experiments

import app.keyboard4.LazyValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The experiments' test ids as the app reports them (the feedback form's form4005-test_ids): [flow] holds the
 * last loaded ids as a LazyValue of the comma-separated ids string, empty until the experiments config has
 * loaded. The form reads them as source.state.flow: source and state are this provider.
 */
class TestIdsProvider {
    @JvmField
    val flow: MutableStateFlow<Any?> = MutableStateFlow(LazyValue("", null as (() -> Any?)?))

    val source: TestIdsProvider get() = this

    val state: TestIdsProvider get() = this

    /** Stores the test ids of a newly loaded experiments config. */
    fun update(ids: String) {
        flow.value = LazyValue(ids, null as (() -> Any?)?)
    }
}
