/*
 * Turns a Sloth result into a SimpleCommand and posts it to the BouncerWishRouter held in
 * viewModel.
 */
package com.yandex.passport.internal.ui.bouncer.sloth;

import kotlin.NoWhenBranchMatchedException;

import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.bouncer.model.SimpleCommand;
import com.yandex.passport.sloth.ui.dependencies.ButtonsHolder;

public final class BouncerSlothResultHandler implements ButtonsHolder {

    public final BouncerWishRouter viewModel;

    public BouncerSlothResultHandler(BouncerWishRouter bouncerWishRouter) {
        viewModel = bouncerWishRouter;
    }

    @Override
    public final void onResult(int i) {
        // The int is mapped by x.i.c to an ordinal. Ordinal 0 posts SimpleCommand.second and 1
        // posts SimpleCommand.third; any other value throws NoWhenBranchMatchedException, and
        // nothing is posted.
        int ordinal = x.i.c(i);
        SimpleCommand simpleCommand;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            simpleCommand = SimpleCommand.third;
        } else {
            simpleCommand = SimpleCommand.second;
        }
        viewModel.postWish(simpleCommand);
    }
}
