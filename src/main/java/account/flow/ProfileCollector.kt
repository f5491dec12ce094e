package account.flow

import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 forwards a [Uid] unless it belongs to the current account;
 * any other mode forwards the [Uid] of an [AccountSnapshot].
 */
internal class ProfileCollector(
    private val upstream: FlowCollector<Any?>,
    private val repository: ProfileRepository,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects only Uid values; any other type throws ClassCastException here.
                val uid = value as Uid
                val account = repository.getApi().e().getOrNull()
                // With no current account every Uid passes; otherwise only the current account's
                // own Uid is held back.
                if (account == null || uid.value != (account as PassportAccountImpl).a0().value) {
                    upstream.emit(value)
                }
            }
            else -> {
                // Other modes expect AccountSnapshot; its raw uid and the repository environment
                // go to Uid.create, whose result is forwarded.
                val snapshot = value as AccountSnapshot
                upstream.emit(Uid.create(repository.environment, snapshot.uid))
            }
        }
    }

    /** The frames' re-entry name for [emit]. */
    suspend fun collect(value: Any?) = emit(value)
}

/** The account's uid under the name mode 0 reads it by. */
private fun PassportAccountImpl.a0() = uid
