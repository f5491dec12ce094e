// Stand-in: the sign-in SDK's LogoutResult (a logout's outcome, as its result flows emit it), not in the tree; the tree calls no member of it.
package com.yandex.passport.api

interface LogoutResult
