/*
 * Builds one service or helper, picked by the integer tag fixed at construction, from dependencies
 * read off a ServiceLocator. Each call to invoke runs the matching branch again, so wrappers,
 * controllers and other objects constructed inside it are new on every call. Each tag from 0 to 28
 * has its own branch, and any other tag falls through to a LayoutSizer. Many branches do not build
 * some dependencies here. They pass ComponentProvider or LocatorCallback objects over the same
 * locator, each with its own number, and only those wrappers are created.
 */
package app.modules

import analytics.DynamicColorsController
import android.app.Application
import android.os.Build
import app.di3.AppContextHolder
import app.di3.ComponentProvider
import app.di3.ServiceLocator
import app.dictionary2.DictionaryComponent
import app.dictionary2.DictionaryInitializer
import app.dictionary4.KeyboardViewModel
import app.functions.FunctionHolder
import app.input4.ExtractedTextProvider
import app.keyboard.haptics.HapticFeedbackController
import app.keyboard.sizing.LayoutSizer
import app.metrics.FlagWatcher
import app.metrics2.MetricsController
import app.permissions.ThemesEditorAnalytics
import app.preview.ThemeRepository
import app.preview.ThemeTitleResolver
import app.push.TaggedCallback
import app.setup2.SetupProvider
import app.storage.StoreRepository
import app.store.PreferencesStore
import app.sync.LazyHostView
import app.theme.ThemeResourceProvider
import app.themes.ThemeFactory
import app.themes2.ThemeSettingsHolder
import app.themes2.ThemeStateHolder
import app.ui.card.CardPaddingDelegate
import app.util.DictionaryEntryList
import app.version2.Holder
import app.versiondb.VersionDbStore
import app.voice.AssistantActions
import app.voice.NotificationAssistantActions
import com.yandex.passport.data.network.token.g_2
import condition.ContextCondition
import app.holder.ObjectWrapper
import ime.ConfigLoaderModule as ProviderSet
import ime.text.ImeController
import image.ExifBitmapLoader
import imageloader.BitmapLoader
import keyboard.config.ConfigDependencies
import keyboard.config.ConfigSourceSupplier
import keyboard.config.KeyboardConfigProvider
import keyboard.config.KeyboardConfigRepository
import provider.ProviderWrapper
import settings.SettingsAnalytics
import state.bundle.ScreenState
import ui.resources.IconDrawableProvider
import ui.resources.WindowSizeCalculator
import ui.viewstate.ViewStateController

/** Creates one service. tag picks which one. */
class ServiceFactory(
    @JvmField val component: ServiceLocator,
    @JvmField val tag: Int
) : () -> Any? {
  /**
   * Returns non-null Any, which narrows the Any? result of the function type. The when always
   * yields a value because of its else branch.
   */
  override fun invoke(): Any {
    // Copies the field into a local of the same name, and every branch below reads that local.
    val component = component
    return when (tag) {
      25 -> {
        // clockStore.value is read separately for the ObjectWrapper and for Holder(18, …), so each
        // gets what the property yields at its own read.
        val themeRepo = component.clockStore.value
        val themeSettings = ObjectWrapper(themeRepo)

        val clockView = component.clockStore.value
        val iconStore = Holder(18, clockView)

        val themeSettingsPresenter = ImeController(29, themeSettings, iconStore)

        val gestureDetector = FunctionHolder(7)
        // The same presenter reaches ThemeSettingsHolder twice: directly as the first argument and
        // wrapped in an ObjectWrapper as the last.
        val wrappedPresenter = ObjectWrapper(themeSettingsPresenter)
        val uptimeStore = component.eventBus
        ThemeSettingsHolder(
            themeSettingsPresenter,
            uptimeStore,
            gestureDetector,
            wrappedPresenter
        )
      }

      26 -> {
        // wifiStore.value is read once here for DynamicColorsController and again for
        // SetupProvider.
        val dynamicColors = DynamicColorsController(component.application, component.wifiStore.value)

        val setup = SetupProvider(component.wifiStore.value)

        val wrappedThemeVisibility = ObjectWrapper(component.networkStateStore.value)

        val properties = ThemeStateHolder.delegatedProperties

        val registry = component.themeRegistry.value

        val themeIdSetter = component.outboxStore.value

        // This LocatorCallback gets the locator with 0. Branch 2 builds another one with 1.
        val setOf = LocatorCallback(component, 0)

        val resourceProvider =
                ThemeResourceProvider(
                    component.application,
                    component.backoffPolicy,
                    g_2(16)
                )

        val backgroundImageLoader =
                component.notificationStore.value

        val themeStorage = component.themeStore.value

        val themeProvider = component.application

        val uptimeStore = component.eventBus

        val clock = component.lifecycleOwner

        val staticEnv = component.networkClientConfig

        // Arguments are passed by position in an order that differs from the declarations above.
        // For example, dynamicColors is built first but goes seventh.
        ThemeStateHolder(
            themeProvider,
            registry,
            themeIdSetter,
            setOf,
            setup,
            uptimeStore,
            dynamicColors,
            resourceProvider,
            backgroundImageLoader,
            themeStorage,
            wrappedThemeVisibility,
            clock,
            staticEnv
        )
      }

      // Returns a ComponentProvider numbered 3 over the same locator rather than a built service.
      3 -> ComponentProvider(component, 3)

      21 -> ThemeTitleResolver(
          component.application
      )

      // The second argument comes from the locator's settings object, not directly from the
      // locator.
      7 -> HapticFeedbackController(component.application, component.settings.passwordRepo)

      10 -> SettingsAnalytics(
          component.scheduler
      )

      13 -> ExifBitmapLoader(
          component.application
      )

      11 -> BitmapLoader(component.application)

      15 -> AppContextHolder(component.application)

      18 -> WindowSizeCalculator(
          component.application,
          component.rateLimiter,
          component.imageLoaderAlias
      )

      // Both repositories come from component.settings, while the scheduler is read directly.
      8 -> ScreenState(
          component.scheduler,
          component.settings.authStore,
          component.settings.mailRepo
      )

      19 -> IconDrawableProvider(component.application)

      24 -> {
        val eventReporter = component.scheduler

        // One ThemesEditorAnalytics built over the scheduler is passed as defaultCallback to
        // whichever action class is picked below.
        val defaultCallback = ThemesEditorAnalytics(eventReporter)

        val eventReporter2 = component.scheduler

        val notificationStore = app.features2.FeatureSet(component.remoteConfig)

        // True on Xiaomi devices that report a MIUI version name.
        val isMiui = Build.MANUFACTURER == "Xiaomi" && (try {
          // Because && short-circuits, reflection runs only when the manufacturer is exactly
          // "Xiaomi". The class is looked up by name because it is not part of the public SDK.
          val n = Class.forName("android.os.SystemProperties")
          val m = n.getMethod("get", String::class.java)
          // get is static, so the receiver passed to invoke is ignored. A non-String result fails
          // the cast and lands in the catch.
          val versionName = m.invoke(n, "ro.miui.ui.version.name") as String?
          !versionName.isNullOrEmpty()
        } catch (e: Throwable) {
          // Any Throwable from lookup, invocation or cast counts as not MIUI. For example, a
          // missing method sends a Xiaomi device to AssistantActions.
          false
        })

        val application = component.application

        // Only the MIUI path also receives eventReporter2, a second scheduler read. Both classes
        // share the application, the callback and the FeatureSet.
        if (isMiui) {
          NotificationAssistantActions(
              application,
              eventReporter2,
              defaultCallback,
              notificationStore
          )
        } else {
          AssistantActions(
              application,
              defaultCallback,
              notificationStore
          )
        }
      }

      14 -> {
        val application = component.remoteConfig

        val eventReporter = component.scheduler

        // TaggedCallback receives the locator with 14, the same number as this branch's tag.
        val taggedCallback = TaggedCallback(14, component)

        MetricsController(
            application,
            eventReporter,
            taggedCallback
        )
      }

      22 -> FlagWatcher(
          component.settings.sessionRepo
      )

      // Two ComponentProviders over the same locator, numbered 6 and 7, are passed as the second
      // and third arguments.
      17 -> ConfigDependencies(
          component.application,
          ComponentProvider(component, 6),
          ComponentProvider(component, 7)
      )

      5 -> {
        val mapOf =
                KeyboardConfigRepository.delegatedProperties

        val application = component.application

        // createExecutor() is called anew each time this branch runs, so every
        // KeyboardConfigRepository built here gets the result of its own call.
        val settings = component.createExecutor()

        val identify = component.analytics

        val clock = component.networkClientConfig

        val session = component.lifecycleOwner

        // Positional order is analytics, application, lifecycleOwner, networkClientConfig, then
        // the executor.
        KeyboardConfigRepository(
            identify,
            application,
            session,
            clock,
            settings
        )
      }

      20 -> ViewStateController(
          ComponentProvider(component, 2),
          component.lifecycleOwner
      )

      1 -> {
        // The cast with as throws ClassCastException if applicationContext is not an Application
        // instance.
        val themeInstaller = component.application.applicationContext as Application

        val nsd = component.remoteConfig

        val settingsState = component.scheduler

        val captureProvider = component.analyticsStore

        val eventBus = component.lifecycleOwner

        // Arguments run application, lifecycleOwner, remoteConfig, scheduler, analyticsStore,
        // which is not the order of the locals above.
        LazyHostView(themeInstaller, eventBus, nsd, settingsState, captureProvider)
      }

      12 -> {
        val mapOf = PreferencesStore.properties

        val application = component.application

        val clock = component.createExecutor()

        val identify = component.analytics

        val session = component.lifecycleOwner

        // Unlike branches 5 and 28, PreferencesStore takes no networkClientConfig. Its fourth
        // argument is the createExecutor() result.
        PreferencesStore(identify, application, session, clock)
      }

      6 -> {
        val steps =
                ExtractedTextProvider.delaySteps

        // Three ComponentProviders numbered 16, 17 and 18 are passed in that order.
        val imeQueue = ComponentProvider(component, 16)
        val observer = ComponentProvider(component, 17)

        ExtractedTextProvider(imeQueue, observer, ComponentProvider(component, 18))
      }

      27 -> VersionDbStore(
          component.application,
          component.lifecycleOwner,
          component.networkClientConfig
      )

      28 -> {
        val properties = StoreRepository.delegatedProperties

        val application = component.application

        val executor = component.createExecutor()

        val identify = component.analytics

        val session = component.lifecycleOwner

        val clock = component.networkClientConfig

        // Same argument order as branch 5, with the fresh executor last.
        StoreRepository(identify, application, session, clock, executor)
      }

      // networkStateStore.value is cast to ThemeFactory and throws ClassCastException if it holds
      // another type. Branch 26 wraps the same value without a cast. A new CardPaddingDelegate is
      // made on each call.
      4 -> ThemeRepository(
          component.themeRegistry.value,
          component.networkStateStore.value as ThemeFactory,
          component.pushTokenStore.value,
          CardPaddingDelegate()
      )

      16 -> {
        val reporter = component.scheduler

        // scheduler is read twice and wrapped separately in EventReporterRef and ErrorReporterRef,
        // and ImeController(7, …) then takes both.
        val eventReporterRef = EventReporterRef(reporter)

        val eventReporter = component.scheduler

        val errorReporterRef = ErrorReporterRef(eventReporter)

        val generatedKey = ImeController(7, eventReporterRef, errorReporterRef)

        val connectivity = component.getSessionStore()

        // getSessionStore() is called once per build, and its result feeds ContextCondition(4, …).
        val contextCondition = ContextCondition(4, connectivity)

        // This FunctionHolder(6) is used below as the source of ConfigSourceSupplier(9, …), which
        // becomes the parser supplier.
        val unused = FunctionHolder(6)

        val topDocStore = ComponentProvider(component, 19)

        val modelCache = ComponentProvider(component, 20)

        val textApi = ComponentProvider(component, 21)

        val s1 =
            ConfigSourceSupplier(8, generatedKey)

        // Provider 22 is wrapped in ProviderWrapper, while providers 19 to 21 are passed bare.
        val fwi = ProviderWrapper(ComponentProvider(component, 22))
        val iid = ConfigSourceSupplier(9, unused)
        // s1 and storage are two separate ConfigSourceSupplier(8, …) instances over the same
        // ImeController. s1 goes straight to KeyboardConfigProvider, and storage becomes the
        // logger supplier.
        val storage = ConfigSourceSupplier(8, generatedKey)
        val operationMetrics = ProviderSet()

        // The three supplier fields are set after construction and before the module is handed to
        // KeyboardConfigProvider, so it arrives with all three assigned.
        operationMetrics.parserSupplier = iid
        operationMetrics.loggerSupplier = storage
        operationMetrics.listenerProvider = ComponentProvider(component, 23)

        KeyboardConfigProvider(topDocStore, modelCache, textApi, contextCondition, s1, fwi, operationMetrics)
      }

      23 -> {
        val app = component.application

        // Takes the lifecycle owner from ProcessLifecycleOwner rather than from
        // component.lifecycleOwner, which branches 1, 5, 12, 20, 26, 27 and 28 use.
        val session = androidx.lifecycle.ProcessLifecycleOwner.get() // the process lifecycle owner

        val viewport = component.locationProvider

        val spannableString = component.remoteConfig

        KeyboardViewModel(
            app,
            session,
            viewport,
            spannableString
        )
      }

      2 -> {
        // DictionaryComponent gets, in order, a DictionaryEntryList(5), a LocatorCallback numbered
        // 1, providers 10 to 13 and the locator's settings.
        val originalText = DictionaryEntryList(5)

        val application2 = LocatorCallback(
            component,
            1
        )

        val activity = ComponentProvider(component, 10)
        val activitySettings = ComponentProvider(component, 11)
        val exifInfoWrapper = ComponentProvider(component, 12)
        val staticMapUrlStore = ComponentProvider(component, 13)
        val keyboardUrl = component.settings
        val webEngine = DictionaryComponent(
            originalText,
            application2,
            activity,
            activitySettings,
            exifInfoWrapper,
            staticMapUrlStore,
            keyboardUrl
        )

        webEngine
      }

      0 -> {
        val setting = component.preferences
        val onCancelled = ComponentProvider(component, 24)
        val onSettingsChangedCallback = component.connectivityMonitor

        // Arguments go preferences, connectivityMonitor, then provider 24, which is not the order
        // the locals were declared.
        DictionaryInitializer(
            setting,
            onSettingsChangedCallback,
            onCancelled
        )
      }

      9 -> {
        val httpC = FunctionHolder(4)
        val providerFactory = FunctionHolder(3)
        val wrappedApiProvider = component.wifiStore.value

        val configDir = component.fileCache

        // providerFactory, built second, is passed last. wifiStore.value and fileCache fill the
        // middle positions.
        ThemeFactory(
            httpC,
            wrappedApiProvider,
            configDir,
            providerFactory
        )
      }

      else -> {
        // Reached for every tag outside 0 to 28, such as 29 or -1. Those tags get a LayoutSizer
        // over batteryStore.value instead of an error.
        val wrappedInputConnection = component.batteryStore.value
        LayoutSizer(wrappedInputConnection)
      }
    }
  }
}
