/*
 * Runs a no-argument action, chosen by caseIndex, on the receiver the reference was bound to. The
 * actions include clearing flags on the language, dictionary and sync screens, resetting or
 * clearing settings through launched tasks, retrying, going back, closing a session, and opening a
 * database. Most branches return Unit. Case 1 returns a message string after waiting up to ten
 * seconds for a background task, and cases 20 onward return the SQLiteDatabase opened from the
 * receiver's SQLiteOpenHelper. Several LanguagesViewModel branches share state such as isError,
 * isLoading, pendingTag and currentTag, so what one branch leaves set, another reads.
 */
package app.compose

import ai.assistant.presenter.BaseTabPresenter
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.abt.ResetStoreContinuation
import app.callbacks.DispatchTask
import app.composable.ClearTask
import app.composable.KeyboardSettingsViewModel
import app.composable.ResetTask
import app.flags.ItemsViewModel
import app.function.Callback
import app.language.LanguagesViewModel
import settings.ComponentHolder
import app.compose.DictionaryViewModel as GetAllAccountsContinuation
import app.passport.sync.AwaitDefaultCoroutine
import app.passport.sync.EnableSyncCoroutine
import app.passport.sync.ScreenViewModel
import app.session.SessionCloser
import app.settings3.set
import app.style.LottieStatusAdapter
import app.style.ProgressStatusAdapter
import app.util2.AndroidUtils
import android.database.sqlite.SQLiteOpenHelper as d_2
import coroutines2.CoroutineLauncher
import executor.HandlerExecutors
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Bound no-argument function reference; [caseIndex] selects which target runs.
 * The last argument of [CoroutineLauncher.launch] is the default-argument mask.
 */
class VoidActionBinding(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Callback {
    /**
     * Fixes caseIndex at 5, so invoke casts f to SessionCloser and calls close. An f of another
     * type fails with ClassCastException only when invoke runs, not here.
     */
    constructor(
        f: Any?
    ) : this(
        0,
        f,
        SessionCloser::class.java,
        "close",
        "close()V",
        0,
        5
    )

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val getAllAccountsContinuation = (receiver as GetAllAccountsContinuation);
                val dictionaryService = getAllAccountsContinuation.navigator.context;
                // getDir creates the private "dicts" directory if it is missing, and the delete
                // then removes that directory with everything in it.
                val file = File(dictionaryService.getDir("dicts", Context.MODE_PRIVATE).absolutePath);
                AndroidUtils.deleteFileOrDirectory(file)
                val searchState = getAllAccountsContinuation.searchQueryState;
                // The flag is cleared only after the delete call has returned.
                searchState.set(null, false)
            }
            1 -> {
                val getAllAccountsContinuation = (receiver as GetAllAccountsContinuation);
                // This branch blocks the calling thread for up to ten seconds while the task runs
                // on the "swipe_recorder" executor.
                val latch = CountDownLatch(1);
                // The task overwrites the message and counts the latch down when it finishes.
                val result = Ref.ObjectRef<String>();
                result.element = "Unexpected error. Please try again";
                HandlerExecutors.executorFor("swipe_recorder")
                    .execute(DispatchTask(getAllAccountsContinuation, result, latch, 1))
                try {
                    // The boolean from await is ignored. After a timeout the method still returns
                    // whatever result.element holds, which is the first message unless the task
                    // wrote first. A later write by the task is no longer returned.
                    latch.await(10L, TimeUnit.SECONDS);
                } catch (e: InterruptedException) {
                    // Only an interruption while waiting yields this message; an expired wait does
                    // not.
                    result.element = "Network timeout. Please try again";
                }
                return result.element
            }
            2 -> {
                val itemsViewModel = (receiver as ItemsViewModel);
                val debugFlagsStore = itemsViewModel.repository.debugFlagsStore;
                debugFlagsStore.applyUpdate(ResetStoreContinuation(2, null))
            }
            3 -> {
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                // Launched in viewModelScope, which androidx cancels when the view model is
                // cleared, with preferenceStore as the context.
                CoroutineLauncher.launch(
                    preferencesViewModel.viewModelScope,
                    preferencesViewModel.preferenceStore,
                    ResetTask(preferencesViewModel, null),
                    2
                )
            }
            4 -> {
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                // Same launch shape as case 3; only the task differs.
                CoroutineLauncher.launch(
                    preferencesViewModel.viewModelScope,
                    preferencesViewModel.preferenceStore,
                    ClearTask(preferencesViewModel, null),
                    2
                )
            }
            5 -> {
                (receiver as SessionCloser).close()
            }
            6 -> {
                (receiver as BaseTabPresenter).onRetryClicked()
            }
            7 -> {
                (receiver as ComponentHolder).back()
            }
            8 -> {
                val activationViewModel = (receiver as ScreenViewModel);
                val gap = activationViewModel.viewModelScope;
                // repository serves as the coroutine context, and mask 2 leaves only start at its
                // default.
                CoroutineLauncher.launch(
                    gap,
                    activationViewModel.repository,
                    AwaitDefaultCoroutine(activationViewModel, null),
                    2
                )
            }
            9 -> {
                val activationViewModel = (receiver as ScreenViewModel);
                // Confirm and decline (case 10) both log the closing and hide the dialog. Only
                // confirm goes on to launch EnableSyncCoroutine.
                activationViewModel.router.track("dialog_closed", "confirm")
                val PlaylistsRepository = activationViewModel.stateValue;
                // The dialog state is set to false before the coroutine starts, so it is hidden
                // even if the launched work later fails.
                PlaylistsRepository.set(null, false)
                val gap = activationViewModel.viewModelScope;
                CoroutineLauncher.launch(
                    gap,
                    activationViewModel.repository,
                    EnableSyncCoroutine(activationViewModel, null),
                    2
                )
            }
            10 -> {
                val activationViewModel = (receiver as ScreenViewModel);
                activationViewModel.router.track("dialog_closed", "decline")
                val PlaylistsRepository = activationViewModel.stateValue;
                PlaylistsRepository.set(null, false)
            }
            11 -> {
                val lottieStatusAdapter = (receiver as LottieStatusAdapter);
                // retryHandler is nullable; with no handler set, this case does nothing.
                val callback = lottieStatusAdapter.retryHandler
                callback?.invoke();
            }
            12 -> {
                val progressStatusAdapter = (receiver as ProgressStatusAdapter);
                val callback = progressStatusAdapter.retryHandler
                callback?.invoke();
            }
            13 -> {
                val languagesViewModel = (receiver as LanguagesViewModel);
                val boolean = languagesViewModel.isError;
                boolean.set(null, false)
                val singleTypeDispatchDelegate = languagesViewModel.selectedSubtype;
                // Dismisses an error: clears isError first, then the selected subtype.
                singleTypeDispatchDelegate.clear(null)
            }
            14 -> {
                val combinedSubtypePresenter = (receiver as LanguagesViewModel);
                // Empties enabledLanguages without touching any of the other flags.
                val combinedSubtypeValues = combinedSubtypePresenter.enabledLanguages;
                combinedSubtypeValues.clear(null)
            }
            15 -> {
                val combinedSubtypePresenter = (receiver as LanguagesViewModel);
                val boolean = combinedSubtypePresenter.isLoading;
                boolean.set(null, false)
                val string3 = combinedSubtypePresenter.pendingTag;
                // pendingTag is read but left set here; case 16 is the branch that sets it to
                // null.
                if (string3 != null) {
                    val languagesPresenter = combinedSubtypePresenter.settings;
                    val languageSourcesRepository = languagesPresenter.repository;
                    // The tag is looked up in the repository's current locales, so the index
                    // matches the order getLocales returns.
                    val locales = languageSourcesRepository.getLocales();
                    // -1 when no locale carries the pending tag.
                    val index = locales.indexOfFirst { it.getTag() == string3 };
                    languagesPresenter.removeLanguage(index)
                }
            }
            16 -> {
                val languagesViewModel = (receiver as LanguagesViewModel);
                val boolean = languagesViewModel.isLoading;
                // Cancel path for a pending removal: stops loading and drops the pending tag
                // without removing anything.
                boolean.set(null, false)
                languagesViewModel.pendingTag = null
            }
            17 -> {
                val combinedSubtypePresenter = (receiver as LanguagesViewModel);
                val boolean = combinedSubtypePresenter.isDownloading;
                boolean.set(null, false)
            }
            18 -> {
                val combinedSubtypePresenter = (receiver as LanguagesViewModel);
                // Finishing an install turns isDictionaryInstalling off first, then, if currentTag
                // is set, saves it and signals refresh before resetting error, subtype and ready.
                val boolean = combinedSubtypePresenter.isDictionaryInstalling;
                boolean.set(null, false)
                val string3 = combinedSubtypePresenter.currentTag;
                if (string3 != null) {
                    val languagesPresenter = combinedSubtypePresenter.settings;
                    val keyboardConfig = languagesPresenter.store;
                    keyboardConfig.save(string3)
                    val resetReceiver = languagesPresenter.refreshHandler;
                    if (resetReceiver != null) {
                        val message = resetReceiver.obtainMessage(2);
                        // obtainMessage(2) builds a message with what set to 2 and sends it to the
                        // refresh handler, which is then dropped, so it is signalled at most once.
                        resetReceiver.sendMessage(message)
                    }
                    // Cleared even when it was already null, so only a newly set handler is
                    // signalled by a later install.
                    languagesPresenter.refreshHandler = null
                }
                val error = combinedSubtypePresenter.isError;
                error.set(null, false)
                val singleTypeDispatchDelegate = combinedSubtypePresenter.selectedSubtype;
                singleTypeDispatchDelegate.clear(null)
                val ready = combinedSubtypePresenter.isReady;
                ready.set(null, false)
            }
            19 -> {
                val languagesViewModel = (receiver as LanguagesViewModel);
                val string3 = languagesViewModel.currentTag;
                if (string3 != null) {
                    // Nothing happens when no currentTag is set.
                    languagesViewModel.selectLanguage(string3)
                }
            }
            20 -> {
                // From 20 on, even indexes return readableDatabase and odd ones return
                // writableDatabase. Opening can run the helper's create or upgrade steps on the
                // first call.
                return (receiver as d_2).readableDatabase
            }
            21 -> {
                return (receiver as d_2).writableDatabase
            }
            22 -> {
                return (receiver as d_2).readableDatabase
            }
            23 -> {
                return (receiver as d_2).writableDatabase
            }
            24 -> {
                return (receiver as d_2).readableDatabase
            }
            25 -> {
                return (receiver as d_2).writableDatabase
            }
            26 -> {
                return (receiver as d_2).readableDatabase
            }
            27 -> {
                return (receiver as d_2).writableDatabase
            }
            28 -> {
                return (receiver as d_2).readableDatabase
            }
            else -> {
                // Reached for 29 and for any other index not matched above, so such an index
                // yields a writable database.
                return (receiver as d_2).writableDatabase
            }
        }
        // Only cases 0 and 2 to 19 reach this line; the others return earlier.
        return Unit
    }
}
