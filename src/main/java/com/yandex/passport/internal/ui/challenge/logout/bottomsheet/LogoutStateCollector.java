/*
 * Fills the logout bottom sheet from a LogoutState. The title and the main button text follow the
 * state's flags, and each option button gets a click handler built from that state. The this-app
 * and extra rows are made visible only when their flags are set.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import com.bumptech.glide.c_2;
import com.yandex.passport.PassportResources;
import kotlin.Unit;
import state.BaseStateHandler;
import state.StateContinuation;
import app.views.HasRootView;

public final class LogoutStateCollector extends BaseStateHandler {
    public final LogoutBottomSheetBinding binding;

    public LogoutStateCollector(LogoutBottomSheetBinding binding) {
        this.binding = binding;
    }

    @Override
    public final HasRootView getRootView() {
        return binding;
    }

    @Override
    public final Object bindState(Object state, StateContinuation stateContinuation) {
        LogoutState logoutState = (LogoutState) state;
        boolean hasThisApp = logoutState.hasThisApp;
        boolean hasExtraAction = logoutState.hasExtraAction;
        binding.titleView.setText(logoutState.isYandexApps ? PassportResources.string.passport_logout_yandex_apps : PassportResources.string.passport_logout_device);
        int i = !hasThisApp ? PassportResources.string.passport_logout : PassportResources.string.passport_logout_this_app;
        binding.logoutButton.setText(i);
        // The last lambda argument tells the buttons apart: all apps 0, this app 1, extra 2,
        // cancel 3.
        c_2.R(binding.allAppsButton, new OptionSelectionLambda(logoutState, null, 0));
        // Button and divider are shown as a pair, and only when the state has this app.
        if (hasThisApp) {
            c_2.R(binding.thisAppButton, new OptionSelectionLambda(logoutState, null, 1));
            binding.thisAppButton.setVisibility(0);
            binding.thisAppDivider.setVisibility(0);
        }
        if (hasExtraAction) {
            c_2.R(binding.extraButton, new OptionSelectionLambda(logoutState, null, 2));
            binding.extraDivider.setVisibility(0);
            binding.extraButton.setVisibility(0);
        }
        c_2.R(binding.cancelButton, new OptionSelectionLambda(logoutState, null, 3));
        // Unit.INSTANCE is the result given back once all views are bound.
        return Unit.INSTANCE;
    }
}
