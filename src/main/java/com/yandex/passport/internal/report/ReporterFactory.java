package com.yandex.passport.internal.report;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.database.diary.DiaryDatabase;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.diary.DiaryCounter;
import com.yandex.passport.internal.report.diary.DiaryDataSource;
import com.yandex.passport.internal.report.diary.DiaryDatabaseAccess;
import com.yandex.passport.internal.report.reporters.*;

import javax.inject.Provider;

/**
 * The process component's provider of its reporters (and of the common report parameters and the
 * diary's recorder and data source), one object per kind: the kind picks the class built from the
 * two providers. Most kinds are a reporter built from the EventReporter and the FeatureFlags; the
 * kind numbers are the component's.
 */
public final class ReporterFactory implements Provider<Object> {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ReporterFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // The common parameters of every event.
                return new ReportBuilder((ClientEnvironment) this.first.get(), (PassportProperties) this.second.get());
            case 1:
                // The diary's recorder of method calls and their arguments.
                return new DiaryCounter((CommonConfig) this.first.get(), (DiaryDatabaseAccess) this.second.get());
            case 2:
                // The diary's data source over its upload dao.
                return new DiaryDataSource((DiaryDatabase) this.first.get(), (CoroutineDispatchers) this.second.get());
            case 3:
                return new AccountDeleteForeverReporter(eventReporter(), features());
            case 4:
                return new AccountUpgradeReporter(eventReporter(), features());
            case 5:
                return new AnnouncementReporter(eventReporter(), features());
            case 6:
                return new AuthSdkReporter(eventReporter(), features());
            case 7:
                return new AuthorizationReporter(eventReporter(), features());
            case 8:
                return new AutoLoginReporter(eventReporter(), features());
            case 9:
                return new BackendReporter(eventReporter(), features());
            case 10:
                return new BindPhoneNumberReporter(eventReporter(), features());
            case 11:
                return new ChallengeReporter(eventReporter(), features());
            case 12:
                return new EncryptReporter(eventReporter(), features());
            case 13:
                return new ExperimentReporter(eventReporter(), features());
            case 14:
                return new GetAuthorizationUrlReporter(eventReporter(), features());
            case 15:
                return new LinkAuthReporter(eventReporter(), features());
            case 16:
                return new LocalUidReporter(eventReporter(), features());
            case 17:
                return new ManagingPlusDevicesReporter(eventReporter(), features());
            case 18:
                return new MasterTokenRotationReporter(eventReporter(), features());
            // The phonish reporter: the component reads it as a UidReporter.
            case 19:
                return new UidReporter(eventReporter(), features());
            case 20:
                return new PushReporter(eventReporter(), features());
            case 21:
                return new SendAuthToTrackReporter(eventReporter(), features());
            case 22:
                return new SocialReporter(eventReporter(), features());
            // The standalone screens' reporter: the component reads it as an ExperimentReporter.
            case 23:
                return new ExperimentReporter(eventReporter(), features());
            case 24:
                return new StashReporter(eventReporter(), features());
            case 25:
                return new SuggestedLanguageReporter(eventReporter(), features());
            // The token actions' reporter: read both as AuthReporter and as TokenActionReporter, which is one.
            case 26:
                return new TokenActionReporter(eventReporter(), features());
            case 27:
                return new TombstoneReporter(eventReporter(), features());
            case 28:
                return new UserInfoReporter(eventReporter(), features());
            // The web view warm-up's reporter: the component reads it as a TokenReporter.
            case 29:
                return new TokenReporter(eventReporter(), features());
            default:
                throw new AssertionError(this.kind);
        }
    }

    private EventReporter eventReporter() {
        return (EventReporter) this.first.get();
    }

    private FeatureFlags features() {
        return (FeatureFlags) this.second.get();
    }
}
