/*
 * Routes one two-argument call to one of eleven handlers chosen by fnId, casting the bound
 * receiver and the first argument to the types that handler expects. The handlers cover
 * settings-screen auth actions and editor states, color and theme-config selection, pending style
 * events, setup-wizard analytics, auth failure reports, account state changes, account load
 * results and one composable content call. Only fnId 7 reads the second argument, and every branch
 * returns Unit. A receiver or argument of the wrong type for the chosen fnId fails at the first
 * cast, before any work is done.
 */
package De

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.android.inputmethod.latin.settings.SettingsActivity as SettingsActivity2
import app.settings3.ThemesViewModel
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import passport.auth.AuthAction
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.properties.AutoLoginProperties
import app.preview.EditorState
import app.preview.SeasonViewModel
import app.keyboard.compose.ElementConfig as IndexedLambda
import app.prefs.SettingsState
import profile.AutoLoginResult
import account.flow.IdleRef as LoggedOut
import profile.LoginResult
import profile.LogoutResult
import account.flow.EmptyRef as NeedsAutoLogin
import account.flow.ProfileRepository
import account.flow.ProfileStateEmitter
import profile.ResultFailure
import account.flow.UidRef
import app.metrics.DictionaryErrorReporter
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity
import onboarding.SetupStep
import style.NoStyleEvent
import style.PendingStyleEvent
import style.StyleSource
import app.keyboard.style.StyleViewModel
import style.ThemeLoadJob
import app.suggest.panel.SuggestPanelPresenter
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestsPresenter.AiFixState as TabSelection
import themes.PreviewStyleUpdater as ThemeConfigListener
import app.themes2.ThemeStateHolder
import app.ui4.ThemeConfig
import app.screen3.background
import l0.a
import androidx.activity.result.ActivityResultLauncher

/**
 * Function reference adapter; [fnId] selects the target that the receiver is called with.
 */
class ViewModelEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val fnId: Int
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = receiver
        return when (fnId) {
            0 -> {
                // Auth action requested by the settings screen, reset to NONE once handled
                val authAction = p1 as AuthAction
                val activity = target as SettingsActivity2

                // Branches follow the action's ordinal
                when (authAction.ordinal) {
                    // Ordinal 0 and any ordinal above 4 match no branch, so only the trailing NONE
                    // hand-off runs. Branches 1 to 3 need pushMessageSubscriber to be non-null,
                    // and requireNotNull throws IllegalArgumentException otherwise.
                    1 -> {
                        requireNotNull(activity.pushMessageSubscriber).F()
                    }
                    2 -> {
                        val pushHandler = requireNotNull(activity.pushMessageSubscriber)
                        val profileRepo = (pushHandler.b as app.http.Headers).value as ProfileRepository
                        val currentState = profileRepo.stateFlow.value
                        // A Uid is built only while the repository state is a UidRef. Any other
                        // state leaves uid null, and then branch 2 launches nothing.
                        val uid = if (currentState is UidRef) {
                            com.yandex.passport.internal.entities.Uid.create(profileRepo.environment, currentState.uidValue)
                        } else null
                        if (uid != null) {
                            // The lambda, constructed with uid and pushHandler, is run on a fresh
                            // builder. The built value is then converted and passed to
                            // notAuthorizedLauncher, so the builder must be configured before the
                            // conversion.
                            val configure = IndexedLambda(23, uid, pushHandler)
                            val handler = pushHandler.a as SettingsState
                            val argsBuilder = com.yandex.passport.internal.properties.a_2()
                            configure.invoke(argsBuilder)
                            val accountArgs = com.yandex.passport.internal.i.s(argsBuilder)
                            (handler.notAuthorizedLauncher as ActivityResultLauncher<Any?>).launch(accountArgs)
                        }
                    }
                    3 -> {
                        val pushHandler = requireNotNull(activity.pushMessageSubscriber)
                        val handler = pushHandler.a as SettingsState
                        val match = pushHandler.z()
                        val filter = pushHandler.d as Filter?
                        if (filter == null) {
                            // A null filter ends branch 3 with a NullPointerException before any
                            // properties are built or any coroutine is launched.
                            com.yandex.passport.internal.database.a_2.b0("You must set filter")
                            throw NullPointerException()
                        }
                        val properties = AutoLoginProperties(X.q.j0(filter), match, 2, null, false)
                        val manager = handler.autoLogin as com.yandex.passport.internal.autologin.AutoLoginManager
                        // The flag is set to false before the job is launched on the IO
                        // dispatcher, not from inside the job.
                        manager.h = false
                        coroutines2.CoroutineLauncher.launch(
                            manager.e,
                            kotlinx.coroutines.Dispatchers.IO,
                            com.yandex.passport.internal.autologin.J_2(manager, properties, null),
                            2
                        )
                    }
                    4 -> {
                        // The job runs in the activity's lifecycle scope, so it is cancelled when
                        // that lifecycle is destroyed.
                        coroutines2.CoroutineLauncher.launch(
                            activity.lifecycle.coroutineScope,
                            null,
                            AuthLaunchJob(activity, null),
                            3
                        )
                    }
                }

                // This runs after any branch that returns normally, including ordinals with no
                // branch, so AuthAction.NONE is handed to authAction once the action has been
                // dispatched. It is skipped only when a branch throws.
                val themeViewModel = activity.preferencesViewModel.value as ThemesViewModel
                themeViewModel.authAction.k(null, AuthAction.NONE)
                Unit
            }
            1 -> {
                // Editor state change of the settings screen; ordinal 0 is ignored
                val editorState = p1 as EditorState
                val activity = target as SettingsActivity2
                val ordinal = editorState.ordinal

                // Ordinal 0 leaves both the editor and its state untouched. Any ordinal other than
                // 0, 1 or 2 throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    val flagAction = EditorState.NONE
                    val paletteViewModel = activity.themeListViewModel
                    when (ordinal) {
                        1 -> {
                            // The editor holder is cleared before the state is handed
                            // EditorState.NONE.
                            activity.editorStateHolder.clear()
                            (paletteViewModel.value as SeasonViewModel).editorState.k(null, flagAction)
                        }
                        2 -> {
                            val controller = activity.navigationController()
                            // Any pending theme is dropped before the current spec is read from
                            // ThemeStateHolder.
                            controller.pendingTheme = null
                            val spec = (controller.themeState as ThemeStateHolder).theme.value

                            val theme = spec.id
                            val category = spec.category
                            // The theme is reported with both trailing flags false, whatever its
                            // category.
                            controller.analytics.reportTheme(theme, category, false, false)

                            // Custom themes are applied in place and their image ids are recorded.
                            // Every other category loads through ThemeLoadJob on the controller's
                            // viewModelScope and dispatcher. Both paths end by handing
                            // EditorState.NONE to the palette view model.
                            if (category == "CUSTOM_THEMES") {
                                // Apply custom theme colors and remember the images they use
                                val primary = spec.primary
                                val secondary = spec.secondary
                                controller.applyTheme(true, spec.id, primary, secondary)
                                controller.customTheme = spec
                                controller.styleSource = StyleSource.CUSTOM
                                controller.primaryImageId = primary.background?.imageId()
                                controller.secondaryImageId = secondary?.background?.imageId()
                                controller.primaryPreviewId = primary.background?.previewId()
                                controller.secondaryPreviewId = secondary?.background?.previewId()

                                // Each id is added only when it is non-null. Example: a primary
                                // background that yields both ids, with no secondary style, adds
                                // exactly two entries to imageIds.
                                controller.primaryImageId?.let { controller.imageIds.add(it) }
                                controller.secondaryImageId?.let { controller.imageIds.add(it) }
                                controller.primaryPreviewId?.let { controller.imageIds.add(it) }
                                controller.secondaryPreviewId?.let { controller.imageIds.add(it) }
                            } else {
                                coroutines2.CoroutineLauncher.launch(
                                    controller.viewModelScope,
                                    controller.dispatcher,
                                    ThemeLoadJob(null, spec, controller),
                                    2
                                )
                            }

                            (paletteViewModel.value as SeasonViewModel).editorState.k(null, flagAction)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            2 -> {
                // Color picker selection
                val color = (p1 as l0.r_2).a
                val styleViewModel = target as StyleViewModel
                styleViewModel.onColorPicked(color)
                Unit
            }
            3 -> {
                // Pending style event is handed over and then marked as consumed
                val event = p1
                val activity = target as SettingsActivity2
                // Any event that is not a PendingStyleEvent, NoStyleEvent included, is ignored. A
                // pending event's payload is handled first, and only then is styleEvent handed
                // NoStyleEvent.
                if (event is PendingStyleEvent) {
                    activity.styleEventHandler.value.handle(event.payload)
                    val controller = activity.navigationController()
                    controller.styleEvent.k(null, NoStyleEvent)
                }
                Unit
            }
            4 -> {
                // Wizard step analytics
                val event = p1 as SetupStep
                val activity = target as ModernWizardActivity

                // Ordinals 0 to 2 each send one analytics report, and any other step sends
                // nothing. Steps 0 and 1 report a keyboard count, and step 2 sends an empty map.
                when (event.ordinal) {
                    0 -> {
                        val analytics = activity.analytics
                        // The reported count is the size of the list held in keyboardInfo.c, which
                        // must be an ArrayList or the cast throws.
                        analytics.report(
                            "enable_keyboard",
                            "open",
                            u.u_2.b(
                                "installed_yandex_keyboards" to
                                    (analytics.keyboardInfo.c as ArrayList<*>).size
                            )
                        )
                    }
                    1 -> {
                        val analytics = activity.analytics
                        val context = analytics.keyboardInfo.b as Context
                        // If reading the default_input_method setting fails, the result is null,
                        // and then only the enabled list is counted.
                        val defaultInputMethod = try {
                            Settings.Secure.getString(
                                context.contentResolver,
                                "default_input_method"
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A missing InputMethodManager makes requireNotNull throw. That exception
                        // is caught here like any other failure and yields an empty list, so the
                        // count becomes 0.
                        val inputMethods = try {
                            val imManager = requireNotNull(
                                androidx.core.content.ContextCompat.getSystemService(context, InputMethodManager::class.java)
                            )
                            (imManager as InputMethodManager).enabledInputMethodList
                        } catch (e: Exception) {
                            emptyList()
                        }
                        val imList = L.q.k(inputMethods)
                        // The default input method counts as well when it is one of ours but not listed
                        val keyboards = if (defaultInputMethod != null &&
                            ba.k_2.k0(defaultInputMethod, "ru.yandex.androidkeyboard", false) &&
                            !imList.contains(defaultInputMethod)
                        ) {
                            // Example: if imList has 2 entries and the default id passes the
                            // package check but is not among them, 3 is reported. If the default
                            // is already listed, 2 is reported.
                            imList + defaultInputMethod
                        } else {
                            imList
                        }
                        analytics.report(
                            "select_keyboard",
                            "open",
                            u.u_2.b(
                                "enabled_yandex_keyboards" to
                                    keyboards.size
                            )
                        )
                    }
                    2 -> {
                        val analytics = activity.analytics
                        analytics.report(
                            "select_keyboard",
                            "select_success",
                            emptyMap()
                        )
                    }
                }
                Unit
            }
            5 -> {
                // Auth failure report
                val failure = p1 as ResultFailure
                val analytics = target as DictionaryErrorReporter
                // A ResultFailure outside the three listed subtypes throws
                // NoWhenBranchMatchedException before any report is sent.
                val category = when (failure) {
                    is LoginResult -> "login"
                    is LogoutResult -> "logout"
                    is AutoLoginResult -> "autologin"
                    else -> throw NoWhenBranchMatchedException()
                }
                // failure.error becomes the cause of a new Throwable whose message names the
                // category. For example, a LogoutResult gives the message "Auth error: logout".
                analytics.report(
                    false,
                    "auth",
                    category,
                    analytics.extras(),
                    Throwable("Auth error: ".plus(category), failure.error)
                )
                Unit
            }
            6 -> {
                // Suggestion event handler
                val suggestion = p1 as TabSelection
                val presenter = target as SuggestPanelPresenter
                presenter.applyAiFixState(suggestion)
                Unit
            }
            7 -> {
                // Composable content call
                val composer = p1 as androidx.compose.runtime.Composer
                // p2 arrives as a Number and is narrowed to Int. It is passed ahead of the
                // composer in the content call.
                val changed = (p2 as Number).toInt()
                val content = target as a0.d_2
                content.a(changed, composer)
                Unit
            }
            8 -> {
                // Account state change mapped to the auth action to perform
                val accountRef = p1
                val themesViewModel = target as ThemesViewModel
                val authAction = themesViewModel.authAction

                // Only these three account states change authAction. Any other value passed in
                // leaves it as it was.
                if (accountRef is NeedsAutoLogin) {
                    authAction.k(null, AuthAction.AUTOLOGIN)
                } else if (accountRef is UidRef) {
                    authAction.k(null, AuthAction.RELOGIN)
                } else if (accountRef is LoggedOut) {
                    authAction.k(null, AuthAction.LOGOUT)
                }
                Unit
            }
            9 -> {
                // Account load result; a failure is emitted as an autologin error
                val result = p1 as Result<*>
                val themesRepo = target as ProfileRepository

                val throwable = result.exceptionOrNull()
                // On success the account goes straight to setAccount on the calling thread. On
                // failure the throwable is wrapped in AutoLoginResult and emitted from a coroutine
                // launched in the repository's scope.
                if (throwable == null) {
                    themesRepo.setAccount(result.getOrNull() as com.yandex.passport.api.PassportAccount)
                } else {
                    val failedState = AutoLoginResult(throwable)
                    coroutines2.CoroutineLauncher.launch(
                        themesRepo.scope,
                        null,
                        ProfileStateEmitter(themesRepo, failedState, null),
                        3
                    )
                }
                Unit
            }
            else -> {
                // Theme config selection
                val config = p1 as ThemeConfig
                // Any fnId not matched above lands here, so an unlisted id with a mismatched
                // receiver fails at this cast.
                val listener = target as ThemeConfigListener
                listener.editor.onConfigSelected(config)
                Unit
            }
        }
    }
}
