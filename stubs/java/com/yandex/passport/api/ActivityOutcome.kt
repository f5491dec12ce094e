// Stand-in: the sign-in SDK's ActivityOutcome (an account activity's result, as its result flows emit it), not in the tree; the tree calls no member of it.
package com.yandex.passport.api

interface ActivityOutcome
