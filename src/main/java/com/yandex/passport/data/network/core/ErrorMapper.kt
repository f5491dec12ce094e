package com.yandex.passport.data.network.core

/**
 * What the backend requests made with a master token are given to answer a rejected token (the
 * process component's master token tombstone manager). The requests built so far only pass it on
 * to their base, so it declares no members yet.
 */
interface ErrorMapper
