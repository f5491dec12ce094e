/*
 * Sets up the passport library when the account content provider is created. It reads
 * configuration from the provider's manifest metadata and builds passport properties from it. When
 * InternalProvider.d holds, it wires up the metrics reporter, logging and the process-wide
 * dependency component. It then checks the app's manifest and resources against two error lists
 * and throws the first fatal error, so startup stops early. Background work starts only after
 * that, and the superclass result is returned unchanged.
 */
package ru.yandex.mt.auth

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.i_2
import androidx.core.app.c0_2

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.yandex.auth.sync.AccountProvider
import com.yandex.metrica.YandexMetricaInternal
import com.yandex.passport.R
import com.yandex.passport.api.g0_2
import com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent
import com.yandex.passport.internal.n_2
import com.yandex.passport.internal.properties.o_2
import com.yandex.passport.internal.provider.InternalProvider
import com.yandex.passport.internal.q_2
import com.yandex.passport.internal.r_2
import com.yandex.passport.internal.report.c_2
import com.yandex.passport.internal.s_2
import com.yandex.passport.internal.ui.bouncer.roundabout.items.m_2
import com.yandex.passport.internal.v_2

import coroutinecontext.EmptyContext

import coroutines.GlobalScope
import coroutines.Scopes

import log.LogDecorators
import log.LogLevel
import log.Logger

import logdefaults.DefaultLoggers

import support.PassportSupport

import tasks.BackgroundTask

import text.Strings

public class YandexAccountProvider : AccountProvider() {

    companion object {
        init {
            m_2()
        }
    }

    override fun onCreate(): Boolean {
        val onCreate = super.onCreate()

        // Requires InternalProvider.d to be true; otherwise check throws IllegalStateException and
        // provider creation fails.
        check(InternalProvider.d)

        val context = requireNotNull(context)
        val component = ComponentName(context, YandexAccountProvider::class.java)
        val packageManager = context.packageManager
        // API 33 and above use a separate flags value from i_2; older releases pass GET_META_DATA
        // so that providerInfo.metaData is filled in.
        val providerInfo = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getProviderInfo(component, i_2.f())
        } else {
            packageManager.getProviderInfo(component, PackageManager.GET_META_DATA)
        }
        // A provider declaration without metadata fails here with IllegalArgumentException,
        // because the configuration below is built from it.
        val metaData = requireNotNull(providerInfo.metaData)
        val applicationContext = context.applicationContext

        // configure is invoked on a fresh builder, and the resulting properties feed the logger,
        // the component and the validator below.
        val configure = c_2(1, metaData)
        val builder = o_2()
        configure.invoke(builder)
        val passportProperties = PassportSupport.buildProperties(builder)
        if (InternalProvider.d) {
            val reporter = YandexMetricaInternal.getReporter(applicationContext, "YOUR_APPMETRICA_API_KEY")
            reporter.putAppEnvironmentValue("am_version", "7.35.4")
            YandexMetricaInternal.putErrorEnvironmentValue("am_version", "7.35.4")
            // s_2 receives the previous default handler and the reporter and is installed in its
            // place; when no default handler exists, nothing is installed.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(s_2(defaultHandler, reporter))
            }
            com.yandex.passport.internal.di.a_2.b = reporter

            d_2.f = passportProperties.m
            d_2.G0(6, null, Strings.repeat(20, "="))
            d_2.G0(6, null, "LOGGER ENABLED IN RELEASE BUILD")
            d_2.G0(6, null, Strings.repeat(20, "="))
            val logger = passportProperties.m
            // With no logger in the properties, Logger falls back to the no-op sink.
            Logger.sink = if (logger != null) com.yandex.passport.internal.logging.a_2(logger) else DefaultLoggers.noOpSink
            LogDecorators.decorator = DefaultLoggers.defaultDecorator
            PassportSupport.applicationContext = applicationContext.applicationContext

            r_2.a(applicationContext)

            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "initialize component", 8)
            }
            val componentProperties = PassportSupport.copyProperties(passportProperties)
            // The component is built from the application context, the reporter and a copy of the
            // properties, and it is assigned before countDown, so anything released by that call
            // sees it already set.
            com.yandex.passport.internal.di.a_2.a = DaggerPassportProcessGlobalComponent.builder()
                .setApplicationContext(applicationContext)
                .setIReporterInternal(reporter)
                .setProperties(componentProperties)
                .build()
            com.yandex.passport.internal.di.a_2.c.countDown()

            // Validates the manifest and resources the passport library depends on.
            val environment = passportProperties.a[com.yandex.passport.api.k_2.a] as g0_2?
            val validator = v_2(applicationContext, reporter, environment)
            val validatorPackageManager = validator.b
            val validatorContext = validator.a
            val packageName = validator.c
            d_2.L("validateAndThrow: start")
            // Problems go into two lists: anything in fatalErrorList stops startup, while
            // errorList entries do so only in debuggable builds, through the merge below.
            val fatalErrorList = ArrayList<IllegalStateException>()
            val errorList = ArrayList<IllegalStateException>()
            try {
                validator.i(fatalErrorList)
                // The content authority resource must equal the prefix resource followed by the
                // package name; with prefix "p." and package "a.b", the authority must read
                // "p.a.b".
                if (validatorContext.getString(R.string.passport_sync_adapter_prefix) + packageName !=
                    validatorContext.getString(R.string.passport_sync_adapter_content_authority)
                ) {
                    v_2.a("Invalid value in passport_sync_adapter_content_authority", fatalErrorList)
                }
                validator.l(fatalErrorList)
                // 0x8000 equals 32768, so this holds exactly when that single bit of the
                // application flags is set, which the message ties to allowBackup.
                if ((validatorPackageManager.getApplicationInfo(packageName, 0).flags and 0x8000) == 32768) {
                    v_2.a("allowBackup='true' is not allowed", fatalErrorList)
                }
                validator.b(
                    errorList,
                    "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver",
                    "reaction to system events",
                    3,
                    true
                )
                validator.c(
                    errorList,
                    "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver",
                    validator.g("android.accounts.LOGIN_ACCOUNTS_CHANGED", null, null),
                    3
                )
                validator.c(
                    errorList,
                    "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver",
                    validator.g("com.yandex.accounts.LOGIN_ACCOUNTS_CHANGED", null, null),
                    3
                )
                validator.m(errorList)
                validator.n(errorList)
                validator.k(errorList)
                // The component returned for the sync service is then looked up directly so that
                // its metadata can be read.
                val syncService = validator.b(
                    errorList,
                    "com.yandex.passport.internal.core.sync.SyncService",
                    "accounts backup",
                    2,
                    false
                )
                var hasContactsMetadata = false
                // A missing service throws NameNotFoundException, which leaves hasContactsMetadata
                // false; it yields the contacts metadata message instead of reaching the outer
                // catch.
                try {
                    val serviceInfo = validatorPackageManager.getServiceInfo(syncService, 128)
                    validator.e(errorList, serviceInfo)
                    val serviceMetaData = serviceInfo.metaData
                    hasContactsMetadata = serviceMetaData != null &&
                        serviceMetaData.get("android.provider.CONTACTS_STRUCTURE") != null
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing service is reported as missing metadata below.
                }
                if (!hasContactsMetadata) {
                    v_2.a(
                        "Passport library verification error: There is no contacts metadata in BackupAccountsService declaration please copy \n<meta-data\nandroid:name=\"android.provider.CONTACTS_STRUCTURE\"\nandroid:resource=\"@xml/contacts\" />\nto declaration of com.yandex.auth.sync.BackupAccountsService in AndroidManifest.xml",
                        errorList
                    )
                }
                validator.j(errorList)
                validator.d(errorList)
                if (!v_2.i.contains(packageName) && v_2.h == validator.e) {
                    errorList.add(IllegalStateException("Don't use credentials from the sample in your application"))
                }
            } catch (e: Exception) {
                // Any exception raised during the checks is wrapped into the non-fatal list, so it
                // stops startup only in debuggable builds, and the checks after the failing one
                // are skipped.
                errorList.add(IllegalStateException("Passport library verification error", e))
            }
            validator.h(errorList)
            validator.h(fatalErrorList)
            // In debuggable builds every error is fatal.
            if ((validatorContext.applicationInfo.flags and 2) != 0) {
                // The merge happens after both lists were handed to validator.h, so each error
                // reaches h once, in its own list.
                fatalErrorList.addAll(errorList)
            }
            d_2.L(
                "validateAndThrow: end: errorList.size()=" + errorList.size + " fatalErrorList.size()=" +
                    fatalErrorList.size
            )
            if (fatalErrorList.size > 0) {
                // Only the first fatal error is thrown; the others are not rethrown.
                throw fatalErrorList[0]
            }

            // Reached only after validation, since a thrown fatal error leaves onCreate before
            // this point.
            Thread(BackgroundTask(1)).start()
            val globalComponent = com.yandex.passport.internal.di.a_2.a()
            val preferenceStorage = globalComponent.preferenceStorage
            if (globalComponent.features.a.b()) {
                globalComponent.coroutineScopes
                e_2.W(GlobalScope, null, 0, n_2(globalComponent, null), 3)
            } else if ("7.35.4" != preferenceStorage.a()) {
                globalComponent.pushSubscriptionScheduler
            } else {
                globalComponent.pushSubscriptionScheduler
            }
            if (Build.VERSION.SDK_INT >= 28) {
                c0_2.n()
            }
            e_2.W(Scopes.create(EmptyContext), null, 0, q_2(null), 3)
        }
        // The superclass result is captured before the setup and returned as is, so the setup
        // never changes it; problems surface as exceptions thrown out of onCreate instead.
        return onCreate
    }
}
