package flow

import account.flow.AccountRef
import account.flow.AccountSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The signed-in account's OAuth token as a flow of the account states (ProfileRepository.stateFlowCopy):
 * a signed-in state (AccountSnapshot) gives its token (the snapshot's login field, which ProfileRepository
 * fills from the account's token value), any other state null. Kind 2 (the AI theme editor's tokenState)
 * passes a token on only when it changed; kind 0 (its wait after a profile refresh) passes every state's
 * token, so a refresh answers even when the token stayed the same.
 */
class FlowWrapper(private val upstream: Flow<*>, private val kind: Int) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        val tokens = upstream.map { tokenOf(it as AccountRef?) }
        when (kind) {
            2 -> tokens.distinctUntilChanged().collect(collector)
            else -> tokens.collect(collector)
        }
    }

    private fun tokenOf(state: AccountRef?): String? = (state as? AccountSnapshot)?.login
}
