/*
 * Checks whether two accounts are linked. perform casts the method to GetLinkageStateMethod, reads
 * both uids and runs checkLinkage, and the token response helper remaps any failure. checkLinkage
 * finds both accounts in the synced account list and sends both master tokens. The credentials,
 * backend and passport uid all come from the first account. The answer becomes a LinkageResult
 * carrying a state code. The companion exposes the same check as a static call that takes the
 * performer first.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.api.exception.WrongServiceOrBrandException
import com.yandex.passport.data.network.CheckLinkageRequest as CheckLinkageClient
import com.yandex.passport.data.network.CheckLinkageRequest
import com.yandex.passport.data.network.token.TokenResponseHelper
import com.yandex.passport.internal.LinkageResult
import com.yandex.passport.internal.core.accounts.AccountsDataProvider
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.credentials.AbstractValueDecoder.Companion.getCredentialsForEnvironment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.GetLinkageStateMethod
import com.yandex.passport.internal.methods.MethodBase
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import coroutines.runSuspendCatchingAlt

internal class CheckLinkagePerformer(
    val client: CheckLinkageClient,
    val exceptionMapper: TokenResponseHelper,
    val accountsProvider: AccountsDataProvider,
    val credentialsProvider: CredentialsProvider,
    val networkMapper: EnvironmentMapper
) : Performer {

    override fun perform(method: MethodBase) = this.run {
        // Any other method type fails here with ClassCastException, which is thrown before the
        // catching block, so it is not remapped.
        val request = method as GetLinkageStateMethod
        runSuspendCatchingAlt {
            checkLinkage(
                uid1 = request.uidParam.value as Uid,
                uid2 = request.parentUidParam.value as Uid
            )
        }.recoverCatching { e ->
            throw exceptionMapper.mapException(
                e, fallbackException = WrongServiceOrBrandException(e.message.toString())
            )
        }
    }

    private suspend fun checkLinkage(
        uid1: Uid,
        uid2: Uid
    ): kotlin.Result<Any> {
        val accounts = accountsProvider.getSyncAccount()
        // A uid missing from the synced accounts throws AccountNotFoundException naming that uid.
        val account1 = accounts.findAccount(uid1) ?: throw AccountNotFoundException(uid1)
        val account2 = accounts.findAccount(uid2) ?: throw AccountNotFoundException(uid2)

        return CheckLinkageRequest.Params(
            token1 = account1.masterToken.value,
            token2 = account2.masterToken.value,
            credentials = getCredentialsForEnvironment(credentialsProvider.credentials, account1.uid.environment).secret,
            passport_ug = networkMapper.toDataEnvironment(account1.uid.environment),
            passportUid = account1.passportUid
        ).let { client.execute(it) }
            .mapCatching {
                // mapCatching turns a throw while building the result into a failed Result;
                // players are kept as their string forms.
                getLinkageResult(
                    it.parentLinked,
                    it.childLinked,
                    it.players.map { player -> player.toString() }
                )
            }
            .map { it.toLinkage() }
    }

    private fun getLinkageResult(
        parentLinked: Boolean,
        childLinked: Boolean,
        players: List<String>,
    ): LinkageResult {
        // linkage state codes understood by LinkageResult
        val state = when {
            // parentLinked is checked first, so when both flags are set the state is 4; only
            // childLinked gives 3; neither gives 2.
            parentLinked -> 4
            childLinked -> 3
            else -> 2
        }
        // Players are copied into a new list, and the other two collections start empty.
        return LinkageResult(state, ArrayList(players), ArrayList(), HashSet())
    }

    companion object {
        /** The same check, as its Java continuation frame re-enters it (owner first). */
        @JvmStatic
        @JvmName("checkLinkage")
        suspend fun checkLinkage(owner: CheckLinkagePerformer, uid1: Uid, uid2: Uid) = owner.checkLinkage(uid1, uid2)
    }
}
