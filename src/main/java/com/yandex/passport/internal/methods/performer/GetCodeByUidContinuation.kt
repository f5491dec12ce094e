package com.yandex.passport.internal.methods.performer

import com.yandex.passport.data.network.AccountRequestParams
import com.yandex.passport.data.network.GetCodeByMasterTokenCompanion
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.credentials.CredentialProvider
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.methods.GetCodeByUidMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * GetCodeByUidPerformer's block: a one-time code for [account], asked with its master token and the
 * client credentials [credentialProvider] names (the properties' for [environment], the given ones,
 * or none); the code carries [environment].
 */
internal class GetCodeByUidContinuation(
    private val credentialProvider: CredentialProvider,
    private val performer: GetCodeByUidPerformer,
    private val environment: Environment,
    private val method: GetCodeByUidMethod,
    private val account: ModernAccount,
) : suspend (CoroutineScope) -> Any? {
    /** The form the performer builds it in (as the block it runs; the continuation is not kept). */
    constructor(
        credentialProvider: CredentialProvider,
        performer: GetCodeByUidPerformer,
        environment: Environment,
        method: GetCodeByUidMethod,
        account: ModernAccount,
        completion: Continuation<*>?,
    ) : this(credentialProvider, performer, environment, method, account)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Code {
        val credentials = when (credentialProvider) {
            CredentialProvider.FromProperties -> performer.passportProperties.credentialsFor(environment)
            is CredentialProvider.Provided -> credentialProvider.credentials
            CredentialProvider.NoCredentials -> null
        }
        val params = AccountRequestParams(
            environment = performer.networkMapper.toDataEnvironment(environment),
            locationId = account.locationId(),
            masterToken = account.masterToken,
            fields = mapOf("client_id" to credentials?.clientId, "client_secret" to credentials?.clientSecret),
        )
        val answer = performer.request.execute(params) as GetCodeByMasterTokenCompanion
        return Code(answer.codeId, environment, answer.codeValue)
    }
}
