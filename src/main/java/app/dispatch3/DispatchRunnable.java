/*
 * Runs one of many unrelated posted jobs, chosen by an integer kind, against an untyped target, so
 * one Runnable class can be posted to a handler or view for all of them. The constructor stores
 * both fields, and run() switches on kind and casts target to the type that case expects. A kind
 * paired with a target of the wrong type fails with ClassCastException only when the runnable
 * runs. The cases redraw or show views, commit a dictionary transaction, run held callbacks, close
 * streams, sync app locales, recreate an activity and finish a broadcast result, while several
 * kinds return without doing anything.
 */
package app.dispatch3;

import app.holder.ViewFinder;

import app.di3.MainDictionary;

import emoji2.EmojiPresenter;

import app.navigation.state.SearchPresenter;

import app.suggest.panel.SuggestPanelPresenter;

import android.app.Activity;
import android.app.LocaleManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.F_2;

import com.airbnb.lottie.G_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.yandex.passport.internal.social.GoogleNativeSocialAuthActivity;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.zip.ZipInputStream;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;
import ru.yandex.androidkeyboard.editorpandel.view.EditorPanelButton;
import ru.yandex.androidkeyboard.emoji.v2.EmojiTabLayout;
import ru.yandex.androidkeyboard.emoji.view.EmojiView;
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechResumePauseView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaNavigationView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardTapModelView;

import app.state3.SystemDictionary;

import app.sheet.SheetSettleTask;
import app.di3.PopupPanel;
import app.di3.PopupView;
import app.ui.view2.InflatingStub;
import app.dictionary.store.DictionaryStore;
import app.function.Callback;
import app.setup2.DictionaryGroup;
import app.input.DeferredActionRunnable;
import ai.tabs.AiAssistantPresenter;
import emoji2.EmojiPickerView;

import collection.CompactSet;
import collection.CompactSetIterator;
import io.Streams;
import locale.AppLocales;
import locale.PlatformLocales;
import runner.PendingRunnable;
import runner.ScheduledTask;
import task.PendingAction;

/**
 * Runs one of several posted actions on its target; {@code kind} selects the action.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own cases, and any other value
     * reaches the default case, which returns.
     */
    public final int kind;
    /**
     * Object the selected case acts on. It must be an instance of the type that case casts it to,
     * or run() throws.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SpeechResumePauseView) this.target).postInvalidateOnAnimation();
                return;
            case 1: {
                // material SideSheetBehavior's settling tracker (its private drag helper and settle call): nothing in the tree creates a side-sheet SheetSettleTask, so nothing reaches kind 1.
                return;
            }
            case 2: {
                PopupPanel panel = (PopupPanel) this.target;
                // The overlay is inflated lazily on the first run: the view found through
                // ViewFinder from layout and timeoutMs is cast to InflatingStub and inflated, and
                // the panel becomes its presenter. Later runs reuse the stored overlay.
                if (panel.overlayView == null) {
                    (panel.overlayView = (PopupView) ((InflatingStub) ViewFinder.find(panel.layout, panel.timeoutMs))
                            .inflate2()).setPresenter(panel);
                }
                View overlayView = panel.overlayView;
                // If the overlay is still null here, the method stops with
                // IllegalArgumentException before any listener is told the panel is shown.
                if (overlayView == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // 0 is View.VISIBLE. The view is made visible before the state listener and then
                // the callbacks are notified, so both see a shown panel.
                overlayView.setVisibility(0);
                panel.stateListener.onShow.invoke();
                panel.callbacks.onShow();
                return;
            }
            case 3: {
                SystemDictionary dictionary = ((MainDictionary) this.target).dictionary;
                // The access time is stamped before the store work, so it is recorded even if the
                // commit throws.
                dictionary.lastAccessTime = SystemClock.uptimeMillis();
                DictionaryStore store = dictionary.nativeDictionary;
                // The transaction is ended before commit() is called. This order is kept on every
                // run.
                store.endTransaction();
                store.commit();
                return;
            }
            case 4:
                ((PendingAction) this.target).perform();
                return;
            case 5: {
                Callback action = ((EditorPanelButton) this.target).getAction();
                // A button with no action set does nothing when tapped.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 6:
                ((AiAssistantPresenter) this.target).onReset.invoke();
                return;
            case 7:
                EmojiTabLayout.clearTabLoader((EmojiTabLayout) this.target);
                return;
            case 8: {
                SearchPresenter presenter = (SearchPresenter) this.target;
                MediaSearchView mediaSearchView = presenter.mediaSearchView;
                MediaNavigationView navigation;
                int promoOffsetX;
                // The offset is -1 when either the search view or its navigation is absent. For
                // example, a null mediaSearchView gives selectedEmojiCategory = -1.
                if (mediaSearchView != null && (navigation = mediaSearchView.getNavigation()) != null) {
                    promoOffsetX = navigation.getPromoOffsetX();
                } else {
                    promoOffsetX = -1;
                }
                // The value is stored on the presenter on every run, even when it has not changed.
                presenter.selectedEmojiCategory = promoOffsetX;
                EmojiPickerView emojiKeyboard = presenter.emojiKeyboard;
                if (emojiKeyboard != null) {
                    // The picker is assumed to be an EmojiPresenter. Any other EmojiPickerView
                    // implementation throws ClassCastException here.
                    EmojiPresenter emojiPresenter = (EmojiPresenter) emojiKeyboard;
                    // The items are rebound only when the index changes. For example, a
                    // selectedIndex of 0 and an offset of 3 sets the index to 3 and rebinds, while
                    // 3 and 3 does nothing. With no view attached, the index is still updated but
                    // nothing is bound.
                    if (emojiPresenter.selectedIndex != promoOffsetX) {
                        emojiPresenter.selectedIndex = promoOffsetX;
                        EmojiView emojiView = emojiPresenter.view;
                        if (emojiView != null) {
                            emojiPresenter.bindItems(emojiView);
                        }
                    }
                }
                return;
            }
            case 9:
                ((AiAssistantTextsTabViewImpl) this.target).updatePadding();
                return;
            case 10: {
                SuggestPanelPresenter presenter = (SuggestPanelPresenter) this.target;
                View hiddenView = presenter.view;
                if (hiddenView != null) {
                    // 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
                    hiddenView.setVisibility(4);
                }
                View restoredView = presenter.view;
                if (restoredView != null) {
                    // Alpha is restored to fully opaque while the view is hidden, so it is not
                    // faded the next time it is shown.
                    restoredView.setAlpha(1.0f);
                }
                presenter.resetAiFix(true);
                return;
            }
            case 11: {
                int sdk = Build.VERSION.SDK_INT;
                // LocaleManager exists only from API 33. On older versions only the flag at the
                // end is set.
                if (sdk >= 33) {
                    Context context = (Context) this.target;
                    ComponentName name = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED. The component serves as a once-only
                    // marker: after the sync below enables it, later runs skip the whole block.
                    if (context.getPackageManager().getComponentEnabledSetting(name) != 1) {
                        AppLocales locales;
                        if (sdk >= 33) {
                            Object localeManager = null;
                            // The weak references are walked in iteration order. Cleared
                            // references, and delegates whose context is null, are skipped, and
                            // the first usable context supplies the "locale" system service.
                            CompactSet delegates = androidx.appcompat.app.r_2.g;
                            CompactSetIterator iterator = new CompactSetIterator(delegates);
                            while (iterator.hasNext()) {
                                androidx.appcompat.app.r_2 delegate = (androidx.appcompat.app.r_2) ((WeakReference) iterator
                                        .next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((F_2) delegate).k;
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            // With no usable delegate context, the runtime locales count as empty,
                            // and this leads to the stored tags being applied below.
                            if (localeManager != null) {
                                LocaleList list = ((LocaleManager) localeManager).getApplicationLocales();
                                locales = new AppLocales(new PlatformLocales(list));
                            } else {
                                locales = AppLocales.EMPTY;
                            }
                        } else {
                            locales = androidx.appcompat.app.r_2.c;
                            if (locales == null) {
                                locales = AppLocales.EMPTY;
                            }
                        }
                        // Nothing requested at runtime: hand the stored locales over to the system
                        if (locales.impl.localeList.isEmpty()) {
                            // LocaleList.forLanguageTags parses this string as a comma-separated
                            // list of language tags.
                            String storedLocales = androidx.core.app.i.f(context);
                            Object systemService = context.getSystemService("locale");
                            // If the system service is unavailable, nothing is applied, but the
                            // component is still enabled below, so the sync is not retried.
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(storedLocales));
                            }
                        }
                        // The arguments are state 1 (enabled) and flag 1
                        // (PackageManager.DONT_KILL_APP), so marking the sync done does not kill
                        // the running app.
                        context.getPackageManager().setComponentEnabledSetting(name, 1, 1);
                    }
                }
                // The flag is set on every run, including below API 33 and when the component was
                // already enabled.
                androidx.appcompat.app.r_2.f = true;
                return;
            }
            case 12: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 a plain recreate() is used directly.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // API 26 and 27 relaunch through the reflected method. Other versions
                        // below 28 call recreate() inside the same lifecycle-callback wrapping.
                        boolean isOreo = sdk == 26 || sdk == 27;
                        Method requestRelaunch = androidx.core.app.h_2.f;
                        // Every path that leaves this block falls back to a plain recreate()
                        relaunch: {
                            // On 26 and 27 the reflected method must exist, and on every pre-28
                            // version at least one of the two static fields must be non-null. If
                            // not, the code falls through to a plain recreate().
                            if ((!isOreo || requestRelaunch != null)
                                    && (androidx.core.app.h_2.e != null || androidx.core.app.h_2.d != null)) {
                                Object token;
                                Object activityThread;
                                Application application;
                                androidx.core.app.g_2 callbacks;
                                try {
                                    // Both values are read reflectively from the activity. A null
                                    // result, or any Throwable while reading them or registering
                                    // the callbacks, abandons the wrapped path.
                                    token = androidx.core.app.h_2.c.get(activity);
                                    if (token == null) {
                                        break relaunch;
                                    }
                                    activityThread = androidx.core.app.h_2.b.get(activity);
                                    if (activityThread == null) {
                                        break relaunch;
                                    }
                                    application = activity.getApplication();
                                    callbacks = new androidx.core.app.g_2(activity);
                                    // The callbacks are registered before the relaunch, so they
                                    // see the lifecycle events it causes.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                } catch (Throwable e) {
                                    break relaunch;
                                }
                                Handler handler = androidx.core.app.h_2.g;
                                try {
                                    // This job is posted to the handler before the relaunch and
                                    // carries the token, so it runs only after this method
                                    // returns.
                                    handler.post(new DeferredActionRunnable(2, callbacks, token, false));
                                    try {
                                        if (sdk != 26 && sdk != 27) {
                                            activity.recreate();
                                        } else {
                                            // The activity thread is the receiver, followed by
                                            // nine arguments.
                                            requestRelaunch.invoke(activityThread, token, null, null, 0, Boolean.FALSE,
                                                    null, null, Boolean.FALSE, Boolean.FALSE);
                                        }
                                    } catch (Throwable e) {
                                        // The kind-3 job is posted on both the failure path and
                                        // the success path below, so the registered callbacks get
                                        // the same follow-up either way.
                                        handler.post(new DeferredActionRunnable(3, application, callbacks, false));
                                        // The rethrown error is caught by the outer catch, which
                                        // breaks to the plain recreate(), so a failed relaunch
                                        // still recreates the activity.
                                        throw e;
                                    }
                                    handler.post(new DeferredActionRunnable(3, application, callbacks, false));
                                    return;
                                } catch (Throwable e) {
                                    break relaunch;
                                }
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 13: {
                // fragment's saved-state restore (the fragment's private view lifecycle owner and bundle): nothing in the tree creates kind 13.
                return;
            }
            case 14: {
                PendingRunnable holder = (PendingRunnable) this.target;
                // The runnable is cleared only after it completes, so a repeated post runs it
                // once. If it throws, it stays set and runs again on the next post.
                Runnable pending = holder.pending;
                if (pending != null) {
                    pending.run();
                    holder.pending = null;
                }
                return;
            }
            case 15:
                ScheduledTask.execute((ScheduledTask) this.target);
                return;
            case 16:
                ((KeyboardTapModelView) this.target).invalidate();
                return;
            case 17:
                Streams.closeQuietly((InputStream) this.target);
                return;
            case 18:
                // ZipInputStream is itself an InputStream, so this kind differs from 17 only in
                // the cast.
                Streams.closeQuietly((ZipInputStream) this.target);
                return;
            case 19:
                ((G_2) this.target).c();
                return;
            case 20: {
                View editText = (EditText) this.target;
                // Focus is requested first. The follow-up is posted to the view's queue, so it
                // runs after this focus request has been handled.
                editText.requestFocus();
                editText.post(new com.google.android.material.bottomappbar.a_2(editText, 1));
                return;
            }
            case 21:
                ((com.google.android.material.textfield.c_2) this.target).t(true);
                return;
            case 22: {
                com.google.android.material.textfield.h_2 endIconDelegate = (com.google.android.material.textfield.h_2) this.target;
                // The popup-showing state is read once, and that same value is passed to t() and
                // stored in m.
                boolean popupShowing = endIconDelegate.h.isPopupShowing();
                endIconDelegate.t(popupShowing);
                endIconDelegate.m = popupShowing;
                return;
            }
            case 23:
                ((com.google.android.material.timepicker.e_2) this.target).X0();
                return;
            case 24: {
                // firebase messaging's package-private SharedPreferencesQueue sync (its private queue, preferences, key and separator): nothing in the tree creates kind 24.
                return;
            }
            case 25:
                // The exception stored as target is thrown on whatever thread runs this runnable.
                throw (IllegalStateException) this.target;
            case 26: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                // Any Exception from the account work is logged rather than propagated. The
                // pending result is finished in every case, so the broadcast is always released.
                try {
                    com.yandex.passport.internal.di.ComponentHolder.getComponent().getAccountsBackuper()
                            .d("android.intent.action.PACKAGE_FULLY_REMOVED");
                    com.yandex.passport.internal.di.ComponentHolder.getComponent().getAccountTracker().a();
                } catch (Exception exception) {
                    com.yandex.passport.legacy.LegacyLogger.log(Log.ERROR, exception.getMessage(), exception);
                } finally {
                    pendingResult.finish();
                }
                return;
            }
            case 27:
                ((GoogleNativeSocialAuthActivity) this.target).c();
                return;
            case 28:
                // the sign-in SDK's auth-SDK step loop (its shrunk view model and event): AuthSdkContext.advance walks the steps; nothing in the tree creates kind 28.
                return;
            default: {
                // the sign-in SDK's bottom sheet expand step (BottomSheetBehavior's private callback list): nothing in the tree creates a kind above 28.
                return;
            }
        }
    }
}
