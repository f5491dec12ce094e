package com.yandex.passport.internal.push;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.datastore.core.DataStore;

import com.yandex.passport.internal.flags.experiments.Experiments;
import com.yandex.passport.internal.network.NetworkConfig;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.diary.DiaryUploadErrorReporter;
import com.yandex.passport.internal.report.reporters.BadgesReporter;
import com.yandex.passport.internal.report.reporters.BindPhoneNumberReporter;
import com.yandex.passport.internal.report.reporters.ConfigReporter;
import com.yandex.passport.internal.report.reporters.EnvironmentReporter;
import com.yandex.passport.internal.report.reporters.ErrorReporter;
import com.yandex.passport.internal.report.reporters.ExperimentHolderReporter;
import com.yandex.passport.internal.report.reporters.LinkHandlingReporter;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.report.reporters.StorageReporter;
import com.yandex.passport.internal.report.reporters.WebAuthNReporter;
import com.yandex.passport.internal.sloth.SlothAuthCookieProviderImpl;
import com.yandex.passport.internal.sloth.SlothAuthDelegateImpl;
import com.yandex.passport.internal.sloth.SlothBaseUrlProviderImpl;
import com.yandex.passport.internal.sloth.SlothConnectionTypeImpl;
import com.yandex.passport.internal.sloth.SlothEulaSupport;
import com.yandex.passport.internal.sloth.TwoFactorOtp;
import com.yandex.passport.internal.sloth.performers.AppSignatureProvider;
import com.yandex.passport.internal.sloth.performers.ClientEnvironmentPerformer;
import com.yandex.passport.internal.sloth.performers.ExperimentsPerformer;
import com.yandex.passport.internal.sloth.performers.GetCustomEulaStringsCommandPerformer;
import com.yandex.passport.internal.sloth.performers.GetOtpCommandPerformer;
import com.yandex.passport.internal.sloth.performers.PhoneRegionPerformer;
import com.yandex.passport.internal.sloth.performers.usermenu.FinishWithItemCommandPerformer;
import com.yandex.passport.internal.sloth.performers.usermenu.ItemClickCommandPerformer;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSenderImpl;
import com.yandex.passport.internal.storage.AccountsDatabase;
import com.yandex.passport.internal.storage.datastore.DataStoreReader;
import com.yandex.passport.internal.ui.accountupgrade.AccountUpgradeLaunchUseCase;
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderViewModel;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerRenderer;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabDetailsUi;
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishMapper;
import com.yandex.passport.internal.usecase.FetchAuthCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;

import io.appmetrica.analytics.IReporterYandex;

/**
 * The process and activity components' provider of the bindings built from one other binding: a
 * javax.inject.Provider whose get() builds a new object of the type picked by kind from the one
 * provider. It caches nothing: the components wrap the single bindings in DoubleCheck.
 */
public final class PushFactory implements javax.inject.Provider {
    public final javax.inject.Provider provider;
    public final int kind;

    public PushFactory(javax.inject.Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new PushAvailabilityDetector((Context) provider.get());
            case 1:
                return new PushPayloadFactory((PushReporter) provider.get());
            case 2:
                // the environment reporter writes to the metrics reporter itself
                return new EnvironmentReporter((IReporterYandex) provider.get());
            case 3:
                // the diary reporter
                return new DiaryUploadErrorReporter(7, provider.get());
            case 4:
                return new BadgesReporter((EventReporter) provider.get());
            case 5:
                return new ConfigReporter((EventReporter) provider.get());
            case 6:
                return new ExperimentHolderReporter((EnvironmentReporter) provider.get());
            case 7:
                return new LinkHandlingReporter((EventReporter) provider.get());
            case 8:
                // the silent push reporter
                return new ErrorReporter(7, provider.get());
            case 9:
                return new StorageReporter((EventReporter) provider.get());
            case 10:
                return new WebAuthNReporter((EventReporter) provider.get());
            case 11:
                return new SlothAuthCookieProviderImpl((FetchAuthCookieUseCase) provider.get());
            case 12:
                return new SlothAuthDelegateImpl((AuthByCookieUseCase) provider.get());
            case 13:
                return new SlothBaseUrlProviderImpl((NetworkConfig) provider.get());
            case 14:
                return new SlothConnectionTypeImpl((Context) provider.get());
            case 15:
                // the sms verification hash command (debug builds): the app signature's hash
                return new AppSignatureProvider((Context) provider.get());
            case 16:
                return new GetCustomEulaStringsCommandPerformer((SlothEulaSupport) provider.get());
            case 17:
                return new GetOtpCommandPerformer((TwoFactorOtp) provider.get());
            case 18:
                // the phone region code command
                return new PhoneRegionPerformer((Context) provider.get());
            case 19:
                // the x-token client id command
                return new ClientEnvironmentPerformer((PassportProperties) provider.get());
            case 20:
                // the saved experiments command
                return new ExperimentsPerformer((Experiments) provider.get());
            case 21:
                return new FinishWithItemCommandPerformer((UserMenuEventSenderImpl) provider.get());
            case 22:
                return new ItemClickCommandPerformer((UserMenuEventSenderImpl) provider.get());
            case 23:
                // the preference storage (also read as the accounts' stored values)
                return new AccountsDatabase((Context) provider.get());
            case 24:
                // the data store manager
                return new DataStoreReader((DataStore) provider.get());
            case 25:
                return new AccountUpgraderViewModel((AccountUpgradeLaunchUseCase) provider.get());
            case 26:
                return new BouncerRenderer((BouncerActivity) provider.get());
            case 27:
                return new BouncerWishRouter((ComponentActivity) provider.get());
            case 28:
                return new ErrorSlabDetailsUi((Activity) provider.get());
            case 29:
                return new BouncerWishMapper((BindPhoneNumberReporter) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
