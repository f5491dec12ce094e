package com.yandex.srow.api;

import android.content.Context;
import android.content.Intent;

import com.yandex.metrica.IReporterInternal;
import com.yandex.srow.internal.LoginPropertiesFactory;
import com.yandex.srow.internal.LoginResultMapper;
import com.yandex.srow.internal.AutoLoginPropertiesFactory;
import com.yandex.srow.internal.CredentialsFactory;
import com.yandex.srow.internal.impl.PassportApiImpl;
import com.yandex.srow.internal.SdkInitializer;
import com.yandex.srow.internal.PropertiesFactory;
import com.yandex.srow.internal.PassportEnvironmentImpl;
import com.yandex.srow.internal.FilterFactory;
import com.yandex.srow.internal.util.ProcessUtils;

/**
 * Static entry point of the SDK. The nested Factory classes in the api interfaces delegate to
 * these methods, so builders made either way are the same kind.
 */
public class Passport {
    /**
     * Public aliases of the PassportEnvironmentImpl instances, so callers pass the same objects
     * the internal code uses.
     */
    public static final PassportEnvironment PASSPORT_ENVIRONMENT_PRODUCTION =
            PassportEnvironmentImpl.PRODUCTION;
    public static final PassportEnvironment PASSPORT_ENVIRONMENT_TEAM_PRODUCTION =
            PassportEnvironmentImpl.TEAM_PRODUCTION;
    public static final PassportEnvironment PASSPORT_ENVIRONMENT_TESTING =
            PassportEnvironmentImpl.TESTING;
    public static final PassportEnvironment PASSPORT_ENVIRONMENT_TEAM_TESTING =
            PassportEnvironmentImpl.TEAM_TESTING;
    public static final PassportEnvironment PASSPORT_ENVIRONMENT_RC =
            PassportEnvironmentImpl.RC;

    /**
     * Создаёт {@code PassportApi} для взаимодействия с аккаунтами пользователя.
     * @param context Это контекст внутри {@code Application} или {@code Activity}
     * @return Инициализированный {@code PassportApi}
     */
    public static PassportApi createPassportApi(Context context) {
        // The reporter is built from the passed context and set up by SdkInitializer before the
        // API object receives it.
        IReporterInternal reporter = PassportApiImpl.createReporter(context);
        SdkInitializer.initializeReporter(context, reporter);
        // The API object gets the application context, not the context passed in.
        return new PassportApiImpl(context.getApplicationContext(), reporter);
    }

    /**
     * Инициализация SDK.
     *
     * @param context Это контекст внутри {@code Application} или {@code Activity}
     * @param passportProperties {@code PassportProperties} для инициализации
     */
    public static void initializePassport(Context context,
                                          PassportProperties passportProperties) {
        SdkInitializer.initialize(context, passportProperties);
    }

    /**
     * Фабрика для создания {@link PassportFilter.Builder}
     */
    public static PassportFilter.Builder createPassportFilterBuilder() {
        // This and each builder factory below return a new, independent builder on every call.
        return new FilterFactory.FilterBuilder();
    }

    /**
     * Фабрика для создания {@link PassportProperties.Builder}
     */
    public static PassportProperties.Builder createPassportPropertiesBuilder() {
        return new PropertiesFactory.PropertiesBuilder();
    }

    /**
     * Фабрика для создания {@link PassportLoginProperties.Builder}
     */
    public static PassportLoginProperties.Builder createPassportLoginPropertiesBuilder() {
        return new LoginPropertiesFactory.LoginPropertiesBuilder();
    }

    /**
     * Фабрика для создания {@link PassportAutoLoginProperties.Builder}
     */
    public static PassportAutoLoginProperties.Builder createPassportAutoLoginPropertiesBuilder() {
        return new AutoLoginPropertiesFactory.AutoLoginPropertiesBuilder();
    }

    /**
     * Создаёт {@link PassportCredentials}
     *
     * @param encryptedId {@link PassportCredentials#getEncryptedId()}
     * @param encryptedSecret {@link PassportCredentials#getEncryptedSecret()}
     */
    public static PassportCredentials createPassportCredentials(String encryptedId,
                                                                String encryptedSecret) {
        // Argument order matters: id first, then secret. Both are plain Strings, so the compiler
        // does not catch a swap.
        return CredentialsFactory.Companion.create(encryptedId, encryptedSecret);
    }

    /**
     * Конвертирует {@link Intent}-результат авторизации в {@link PassportLoginResult}
     * @param data Результат авторизации, полученный для {@link PassportApi#createLoginIntent(Context,
     *             PassportLoginProperties)}
     * @return {@link PassportLoginResult}, созданный по результату авторизации
     */
    public static PassportLoginResult createPassportLoginResult(Intent data) {
        // data must not be null, or getExtras throws NullPointerException. An intent without
        // extras passes null on to fromBundle.
        return LoginResultMapper.fromBundle(data.getExtras());
    }

    public static boolean isInPassportProcess() {
        return ProcessUtils.isInPassportProcess();
    }

}
