// Stand-in: the sign-in SDK's PassportAction (an action the account screens report, as its result flows emit it), not in the tree; the tree calls no member of it.
package com.yandex.passport.api

interface PassportAction
