package com.yandex.passport.internal.di.component;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.autologin.AutoLoginDependencyFactory;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.reporters.LogoutReporter;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountComponentCreator;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountUiFactory;
import com.yandex.passport.internal.ui.challenge.delete.DeleteChallengeRouter;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponentCreator;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponentCreator;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponentCreator;

import java.util.Objects;

import r2.p_2;

public final class DaggerPassportProcessGlobalComponent {
    /**
     * Carries no state of its own beyond the process-wide component, so any number of instances
     * can share it.
     */
    public static final class LogoutBottomSheetActivityComponentImpl
            implements LogoutBottomSheetActivityComponent {
        private final LogoutBottomSheetActivityComponentImpl logoutBottomSheetActivityComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Only reachable through its builder, which passes the shared process-wide component.
         */
        private LogoutBottomSheetActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        private LogoutBottomSheetActivity injectLogoutBottomSheetActivity(LogoutBottomSheetActivity instance) {
            // The flag repository comes from the process-wide provider on each injection, so every
            // activity sees whatever that provider hands out.
            instance.flagRepository = (FlagRepository) this.passportProcessGlobalComponentImpl.flagRepositoryProvider.get();
            instance.logoutReporter = logoutReporterImpl();
            return instance;
        }

        /**
         * A new reporter is built on every call, so each injected activity gets its own instance
         * rather than a shared one.
         */
        private LogoutReporter logoutReporterImpl() {
            // The leading int selects the variant built by this shared reporter class.
            return new LogoutReporter(7, (EventReporter) this.passportProcessGlobalComponentImpl.eventReporterProvider.get());
        }

        @Override
        public void inject(LogoutBottomSheetActivity activity) {
            injectLogoutBottomSheetActivity(activity);
        }
    }

    /**
     * Holds providers for the four values supplied through the builder, alongside the process-wide
     * providers reached through the global component.
     */
    public static final class LogoutComponentImpl implements LogoutComponent {
        private D9.a_2 behaviourProvider;
        private D9.a_2 logoutModelProvider;
        private D9.a_2 themeProvider;
        private D9.a_2 uidProvider;
        private D9.a_2 viewModelProvider;
        private final LogoutComponentImpl logoutComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Providers are wired in the constructor, so a built component is fully initialized before
         * any getter can run.
         */
        private LogoutComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, Uid uidArg, PassportTheme themeArg, LogoutViewModel viewModelArg, LogoutBehaviour behaviourArg) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(uidArg, themeArg, viewModelArg, behaviourArg);
        }

        /**
         * Assignment order matters here: the four argument providers must be set before the
         * factory below is built, because it is passed the current field values. Moving that
         * construction above them would hand it null providers.
         */
        private void initialize(Uid uidArg, PassportTheme themeArg, LogoutViewModel viewModelArg, LogoutBehaviour behaviourArg) {
            this.uidProvider = z9.d_2.a(uidArg);
            this.themeProvider = z9.d_2.a(themeArg);
            this.viewModelProvider = z9.d_2.a(viewModelArg);
            this.behaviourProvider = z9.d_2.a(behaviourArg);
            // The trailing int selects which dependency the shared factory builds.
            this.logoutModelProvider = new AutoLoginDependencyFactory(this.uidProvider, this.themeProvider, this.viewModelProvider, this.passportProcessGlobalComponentImpl.challengeHelperProvider, this.passportProcessGlobalComponentImpl.logoutUseCaseProvider, this.behaviourProvider, this.passportProcessGlobalComponentImpl.findMasterAccountUseCaseProvider, this.passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 6);
        }

        @Override
        public D9.a_2 getSessionProvider() {
            // Returns the same provider object for the lifetime of this component; it is created
            // once in initialize and never replaced.
            return this.logoutModelProvider;
        }
    }

    public static final class SetCurrentAccountComponentBuilder
            implements SetCurrentAccountComponentCreator {
        /**
         * These stay null until their setters run. Calling a setter again replaces the earlier
         * value, and the last call wins.
         */
        private PassportTheme theme;
        private Uid uid;
        private SetCurrentAccountUiFactory viewModel;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private SetCurrentAccountComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public SetCurrentAccountComponent build() {
            // Setters reject null as soon as they are called, so a value can only be missing here
            // if its setter was never called. Every required value is checked before the component
            // is created.
            p_2.g(this.uid, Uid.class);
            p_2.g(this.theme, PassportTheme.class);
            p_2.g(this.viewModel, SetCurrentAccountUiFactory.class);
            return new SetCurrentAccountComponentImpl(this.passportProcessGlobalComponentImpl, this.uid, this.theme, this.viewModel);
        }

        @Override
        public SetCurrentAccountComponentBuilder theme(PassportTheme theme) {
            // A null theme throws here instead of being deferred to build.
            this.theme = Objects.requireNonNull(theme);
            return this;
        }

        @Override
        public SetCurrentAccountComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        @Override
        public SetCurrentAccountComponentBuilder viewModel(SetCurrentAccountUiFactory viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }
    }

    public static final class DeleteForeverComponentBuilder
            implements DeleteForeverComponentCreator {
        /**
         * Held boxed so an unset flag stays null and can be told apart from an explicit false.
         * Once the setter runs, autoboxing means it is never null.
         */
        private Boolean isChallengeNeeded;
        private PassportTheme theme;
        private Uid uid;
        private DeleteChallengeRouter viewModel;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private DeleteForeverComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public DeleteForeverComponent build() {
            // All four values, including the challenge flag, are checked before construction.
            // Skipping any setter leaves that field null.
            p_2.g(this.uid, Uid.class);
            p_2.g(this.theme, PassportTheme.class);
            p_2.g(this.isChallengeNeeded, Boolean.class);
            p_2.g(this.viewModel, DeleteChallengeRouter.class);
            return new DeleteForeverComponentImpl(this.passportProcessGlobalComponentImpl, this.uid, this.theme, this.isChallengeNeeded, this.viewModel);
        }

        /**
         * A primitive argument cannot be null, so unlike the other setters this one needs no null
         * check.
         */
        @Override
        public DeleteForeverComponentBuilder isChallengeNeeded(boolean needed) {
            this.isChallengeNeeded = needed;
            return this;
        }

        @Override
        public DeleteForeverComponentBuilder theme(PassportTheme theme) {
            this.theme = Objects.requireNonNull(theme);
            return this;
        }

        @Override
        public DeleteForeverComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        @Override
        public DeleteForeverComponentBuilder viewModel(DeleteChallengeRouter viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }
    }

    /**
     * Takes no arguments, and each build call returns a fresh component bound to the same
     * process-wide component.
     */
    public static final class LogoutBottomSheetActivityComponentBuilder
            implements LogoutBottomSheetActivityComponentCreator {
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private LogoutBottomSheetActivityComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public LogoutBottomSheetActivityComponent build() {
            return new LogoutBottomSheetActivityComponentImpl(this.passportProcessGlobalComponentImpl);
        }
    }

    public static final class LogoutComponentBuilder implements LogoutComponentCreator {
        /**
         * These stay null until their setters run. Repeated setter calls overwrite the earlier
         * value.
         */
        private LogoutBehaviour behaviour;
        private PassportTheme theme;
        private Uid uid;
        private LogoutViewModel viewModel;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private LogoutComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public LogoutComponentBuilder behaviour(LogoutBehaviour behaviour) {
            this.behaviour = Objects.requireNonNull(behaviour);
            return this;
        }

        @Override
        public LogoutComponent build() {
            // The behaviour value is required in addition to uid, theme and view model.
            p_2.g(this.uid, Uid.class);
            p_2.g(this.theme, PassportTheme.class);
            p_2.g(this.viewModel, LogoutViewModel.class);
            p_2.g(this.behaviour, LogoutBehaviour.class);
            return new LogoutComponentImpl(this.passportProcessGlobalComponentImpl, this.uid, this.theme, this.viewModel, this.behaviour);
        }

        @Override
        public LogoutComponentBuilder theme(PassportTheme theme) {
            this.theme = Objects.requireNonNull(theme);
            return this;
        }

        @Override
        public LogoutComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        @Override
        public LogoutComponentBuilder viewModel(LogoutViewModel viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }
    }
}
