// Stand-in: the sign-in SDK's FlagResult (the outcome of a yes/no query to the SDK), not in the tree; only its four cases as the callers match them.
package com.yandex.passport.api

sealed interface FlagResult

object FlagTrue : FlagResult

object FlagFalse : FlagResult

object FlagForbidden : FlagResult

class FlagError(@JvmField val throwable: Throwable) : FlagResult
