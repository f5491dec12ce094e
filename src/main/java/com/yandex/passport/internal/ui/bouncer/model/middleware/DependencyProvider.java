/*
 * A javax.inject Provider whose get builds a new object of one of thirty types, chosen by the
 * fixed providerId: ids 0 to 28 each have their own constructor, and every other id, negatives
 * included, yields CommandPerformers. Each call first asks delegate for one object, casts it to
 * the type that constructor takes and passes it in. Nothing is cached, so the delegate is queried
 * again on every get, and whether delegate and id fit together is checked only at that cast.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import android.app.Activity;
import android.content.Context;
import com.yandex.passport.internal.account.AccountsSnapshot;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.report.reporters.Reporter;
import com.yandex.passport.internal.report.reporters.LoginReporter;
import com.yandex.passport.internal.report.reporters.MembersReporter;
import com.yandex.passport.internal.sloth.performers.PerformerProvider;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardPerformer;
import com.yandex.passport.internal.ui.bouncer.model.sloth.PerformerHolder;
import com.yandex.passport.internal.ui.bouncer.roundabout.BrandingHolder;
import com.yandex.passport.internal.ui.bouncer.roundabout.CustomBrandingView;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheet;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutHeaderView;
import com.yandex.passport.internal.ui.challenge.ChallengeArguments;
import com.yandex.passport.internal.ui.challenge.ChallengeView;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSlothDeps;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSlothUi;
import com.yandex.passport.internal.ui.common.web.WebViewContainer;
import com.yandex.passport.internal.ui.common.web.WebErrorPresenter;
import com.yandex.passport.internal.ui.common.web.WebLayout;
import com.yandex.passport.internal.ui.common.web.ParseClidsReference;
import com.yandex.passport.internal.ui.domik.DomikFlowRouter;
import com.yandex.passport.internal.ui.domik.DomikViewModel;
import com.yandex.passport.internal.ui.domik.PhoneNumberRouter;
import com.yandex.passport.internal.ui.sloth.SlothActivityHelper;
import com.yandex.passport.internal.ui.sloth.SlothContextProvider;
import com.yandex.passport.internal.ui.sloth.SlothDispatcherHolder;
import com.yandex.passport.internal.ui.sloth.SlothMenuArgs;
import com.yandex.passport.internal.ui.sloth.SlothMenuProvider;
import com.yandex.passport.internal.ui.sloth.SlothPerformerFactory;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothArgs;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothProvider;
import com.yandex.passport.internal.ui.sloth.menu.MenuActivityHelper;
import com.yandex.passport.internal.ui.sloth.menu.MenuArgs;
import com.yandex.passport.internal.ui.sloth.menu.MenuProvider;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardPerformerHolder;
import com.yandex.passport.internal.usecase.AccountListSource;
import com.yandex.passport.internal.usecase.AccountListUseCase;
import com.yandex.passport.internal.usecase.GetNotLoggedInMembersUseCase;
import com.yandex.passport.internal.usecase.LoggedInMembersUseCase;
import com.yandex.passport.internal.usecase.ui.ProfileUseCase;
import com.yandex.passport.internal.usecase.ui.ChallengeInputUseCase;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.sloth.CommandPerformers;
import com.yandex.passport.sloth.WebAmEventReporter;
import javax.inject.Provider;

public final class DependencyProvider implements Provider {

    /**
     * Branch selector for get, fixed at construction; any value below 0 or above 28 lands in the
     * default branch.
     */
    public final int providerId;
    /**
     * Source of the single constructor argument; its get runs once for each call to this
     * provider's get.
     */
    public final Provider delegate;

    /**
     * Arguments come delegate first, then id, the reverse of the field order. Nothing here checks
     * that the id fits what the delegate yields; a mismatch shows up as a ClassCastException on
     * the first get.
     */
    public DependencyProvider(Provider delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    /**
     * One delegate.get(), one cast, one constructor. For example, providerId 14 casts the
     * delegate's object to WebLayout and returns a new WebErrorPresenter around it; a delegate
     * yielding an Activity there throws ClassCastException before anything is built.
     */
    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                return new AccountRepository((ChallengeArguments) delegate.get());
            case 1:
                // Id 1 builds this package's UseCaseMiddleware around a ChallengeInputUseCase.
                return new UseCaseMiddleware((ChallengeInputUseCase) delegate.get());
            case 2:
                return new ObjectSpec((LoginReporter) delegate.get());
            case 3:
                // CurrentAccountManager is written fully qualified because it is not imported.
                return new AccountsActionMiddleware((com.yandex.passport.internal.account.CurrentAccountManager) delegate.get());
            case 4:
                return new ReportingMiddleware((Reporter) delegate.get());
            case 5:
                return new ProviderMiddleware((ProfileUseCase) delegate.get());
            case 6:
                // PerformerProvider feeds two ids: 6 builds a PerformerHolder and 19 a
                // SlothPerformerFactory, so one such delegate can serve either id.
                return new PerformerHolder((PerformerProvider) delegate.get());
            case 7:
                // Activity is the input for ids 7 to 11, 21 and 24. A provider around an Activity
                // delegate also works with id 18, since an Activity is a Context.
                return new CustomBrandingView((Activity) delegate.get());
            case 8:
                return new RoundaboutBottomSheet((Activity) delegate.get());
            case 9:
                return new RoundaboutHeaderView((Activity) delegate.get());
            case 10:
                return new BrandingHolder((Activity) delegate.get());
            case 11:
                return new ChallengeView((Activity) delegate.get());
            case 12:
                return new DeleteForeverSlothUi((DeleteForeverSlothDeps) delegate.get());
            case 13:
                return new WebViewContainer((ParseClidsReference) delegate.get());
            case 14:
                return new WebErrorPresenter((WebLayout) delegate.get());
            case 15:
                // Ids 15 and 16 both take a DomikViewModel, building a DomikFlowRouter and a
                // PhoneNumberRouter respectively.
                return new DomikFlowRouter((DomikViewModel) delegate.get());
            case 16:
                return new PhoneNumberRouter((DomikViewModel) delegate.get());
            case 17:
                return new SlothDispatcherHolder((CoroutineDispatchers) delegate.get());
            case 18:
                return new SlothContextProvider((Context) delegate.get());
            case 19:
                return new SlothPerformerFactory((PerformerProvider) delegate.get());
            case 20:
                return new SlothMenuProvider((SlothMenuArgs) delegate.get());
            case 21:
                return new SlothActivityHelper((Activity) delegate.get());
            case 22:
                return new AuthSdkSlothProvider((AuthSdkSlothArgs) delegate.get());
            case 23:
                return new MenuProvider((MenuArgs) delegate.get());
            case 24:
                return new MenuActivityHelper((Activity) delegate.get());
            case 25:
                return new WebCardPerformerHolder((WebCardPerformer) delegate.get());
            case 26:
                return new GetNotLoggedInMembersUseCase((AccountsUpdater) delegate.get());
            case 27:
                return new LoggedInMembersUseCase((MembersReporter) delegate.get());
            case 28:
                return new AccountListUseCase((AccountListSource) delegate.get());
            default:
                // Any id not matched above wraps a WebAmEventReporter in CommandPerformers. An
                // unexpected id is therefore not rejected here; it fails at the cast unless the
                // delegate's object is a WebAmEventReporter.
                return new CommandPerformers((WebAmEventReporter) delegate.get());
        }
    }
}
