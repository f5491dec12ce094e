package com.yandex.passport.internal.ui.authsdk

import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter
import com.yandex.passport.internal.ui.bouncer.loading.LoadingBinder
import com.yandex.passport.internal.ui.bouncer.loading.StateBinder
import com.yandex.passport.internal.ui.bouncer.model.BouncerCommand
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddAccountItem

// The bouncer screens' command sink, as AuthSdkSuspendLambda names it: each screen's wish router
// (the one it was built with), and dispatch = postWish.
internal val LoadingBinder.commands: BouncerWishRouter get() = wishRouter
internal val StateBinder.commands: BouncerWishRouter get() = viewModel
internal val AddAccountItem.commands: BouncerWishRouter get() = listener

internal fun BouncerWishRouter.dispatch(command: BouncerCommand) = postWish(command)
