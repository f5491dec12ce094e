// Stand-in: the sign-in SDK's push-subscription step (a shrunk internal interface the tree has no code for): i runs the step.
package com.yandex.passport.internal.push

interface v_2 {
    suspend fun i()
}
