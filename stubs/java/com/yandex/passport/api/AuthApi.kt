// Stand-in: the sign-in SDK's AuthApi (its public client interface), not in the tree; the tree's code calls no member of it.
package com.yandex.passport.api

interface AuthApi
