// Stand-in: the sign-in SDK's account-removal callback (a shrunk internal interface the tree has no code for): c on success, onFailure with the error.
package com.yandex.passport.internal.core.accounts

interface e_2 {
    fun c()

    fun onFailure(accountException: Exception)
}
