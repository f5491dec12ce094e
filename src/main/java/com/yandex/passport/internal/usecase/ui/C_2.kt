// Stand-in: the sign-in SDK's registration request parameters (shrunk C_2), not in the tree: environment, first name and client id.
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.internal.Environment

class C_2(@JvmField val environment: Environment, @JvmField val firstName: String?, @JvmField val clientId: String?)
