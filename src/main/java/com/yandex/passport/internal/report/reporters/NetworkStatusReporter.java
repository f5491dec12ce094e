package com.yandex.passport.internal.report.reporters;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.config.StoredValueReader;
import com.yandex.passport.internal.core.tokens.QuarantineMasterTokenStorage;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.sloth.SlothEulaSupport;
import com.yandex.passport.internal.sloth.SlothNetworkStatus;
import com.yandex.passport.internal.sloth.SlothReportDelegateImpl;
import com.yandex.passport.internal.sloth.SlothUrlCheckerImpl;
import com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer;
import com.yandex.passport.internal.sloth.performers.RequestMagicLinkParamsCommandPerformer;
import com.yandex.passport.internal.sloth.performers.SaveLoginCredentialsCommandPerformer;
import com.yandex.passport.internal.sloth.performers.WebAuthNAuthPerformer;
import com.yandex.passport.internal.sloth.performers.WebAuthNRegisterPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.BeginChangePasswordFlowCommandPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.ChangePasswordUseCase;
import com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizeCommandPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender;
import com.yandex.passport.internal.sloth.smartlock.SmartLockInterface;
import com.yandex.passport.internal.sloth.webauthn.IWebAuthNClient;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.sso.SsoApplicationsResolver;
import com.yandex.passport.internal.sso.SsoDisabler;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorView;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabUi;
import com.yandex.passport.internal.ui.bouncer.error.WrongAccountSlab;
import com.yandex.passport.internal.ui.bouncer.loading.ProgressViewBinder;
import com.yandex.passport.internal.ui.bouncer.loading.ProgressView;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundProgressBinder;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundProgressView;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddAccountItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutInnerUi;
import com.yandex.passport.internal.ui.bouncer.roundabout.LocalizedLogoHolder;
import com.yandex.passport.internal.ui.common.web.UrlChecker;

/**
 * The process and activity components' provider of the bindings built from two other bindings
 * (its name is that of the first of them that the component's reading gave it): a
 * javax.inject.Provider whose get() builds a new object of the type picked by kind from the two
 * providers in this order (first, second). It caches nothing: the components wrap the single
 * bindings in DoubleCheck. Kinds 21 to 25 are not built by any component.
 */
public final class NetworkStatusReporter implements javax.inject.Provider {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final int kind;

    public NetworkStatusReporter(javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // the web account manager's reporter
                return new SourceReporter((EventReporter) first.get(), (FeatureFlags) second.get());
            case 1:
                return new WebCardReporter((EventReporter) first.get(), (FeatureFlags) second.get());
            case 2:
                return new QuarantineMasterTokenStorage((Context) first.get(), (MasterTokenRotationReporter) second.get());
            case 3:
                return new SlothEulaSupport((Context) first.get(), (PassportProperties) second.get());
            case 4:
                return new SlothReportDelegateImpl((MetricaReporter) first.get(), (FeatureFlags) second.get());
            case 5:
                return new SlothUrlCheckerImpl((StoredValueReader) first.get(), (UrlChecker) second.get());
            case 6:
                return new RequestLoginCredentialsCommandPerformer((SmartLockInterface) first.get(), (Context) second.get());
            case 7:
                return new RequestMagicLinkParamsCommandPerformer((PassportProperties) first.get(), (AnalyticsHelper) second.get());
            case 8:
                return new SaveLoginCredentialsCommandPerformer((SmartLockInterface) first.get(), (Context) second.get());
            case 9:
                return new WebAuthNAuthPerformer((IWebAuthNClient) first.get(), (WebAuthNReporter) second.get());
            case 10:
                return new WebAuthNRegisterPerformer((IWebAuthNClient) first.get(), (WebAuthNReporter) second.get());
            case 11:
                return new BeginChangePasswordFlowCommandPerformer((WebCardEventSender) first.get(), (ChangePasswordUseCase) second.get());
            case 12:
                return new SetPopupSizeCommandPerformer((WebCardEventSender) first.get(), (FlagRepository) second.get());
            case 13:
                return new SmsRetrieverHelper((Context) first.get(), (PreferenceStorage) second.get());
            case 14:
                return new SsoApplicationsResolver((Context) first.get(), (EventReporter) second.get());
            case 15:
                return new SsoDisabler((PassportProperties) first.get(), (FlagRepository) second.get());
            case 16:
                return new BouncerErrorView((Activity) first.get(), (ProgressProperties) second.get());
            case 17:
                return new WrongAccountSlab((ErrorSlabUi) first.get(), (BouncerWishSource) second.get());
            case 18:
                return new ProgressViewBinder((ProgressView) first.get(), (com.yandex.passport.internal.ui.bouncer.BouncerWishRouter) second.get());
            case 19:
                return new BackgroundProgressBinder((BackgroundProgressView) first.get(), (com.yandex.passport.internal.ui.bouncer.BouncerWishRouter) second.get());
            case 20:
                return new SlothNetworkStatus((Activity) first.get(), (CoroutineScopes) second.get());
            case 26:
                return new DeleteAccountDialog((Activity) first.get(), (com.yandex.passport.internal.ui.bouncer.BouncerWishRouter) second.get());
            case 27:
                return new RoundaboutInnerUi((Activity) first.get(), (RoundaboutAdapter) second.get());
            case 28:
                return new LocalizedLogoHolder((Activity) first.get(), (UiLanguageProvider) second.get());
            case 29:
                return new AddAccountItem((Activity) first.get(), (com.yandex.passport.internal.ui.bouncer.BouncerWishRouter) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
