package app.dispatch3;

import app.holder.ViewFinder;

import app.di3.MainDictionary;

import emoji2.EmojiPresenter;

import app.navigation.state.SearchPresenter;

import app.suggest.panel.SuggestPanelPresenter;

import android.app.Activity;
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
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;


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

import io.Streams;

/**
 * Runs one of several posted actions on its target; {@code kind} selects the action.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind casts target to its own type; a target of another type throws
        // ClassCastException. A kind outside 0 to 28 takes the default branch.
        switch (this.kind) {
            case 0:
                ((SpeechResumePauseView) this.target).postInvalidateOnAnimation();
                return;
            case 1: {
                // material SideSheetBehavior's settling tracker (its private drag helper and settle call; app.sheet.SheetSettleTask copies it and nothing creates one on a side sheet): nothing in the tree reaches kind 1.
                return;
            }
            case 2: {
                PopupPanel panel = (PopupPanel) this.target;
                // The overlay is inflated once, on first show, and reused on later runs.
                if (panel.overlayView == null) {
                    (panel.overlayView = (PopupView) ((InflatingStub) ViewFinder.find(panel.layout, panel.timeoutMs))
                            .inflate2()).setPresenter(panel);
                }
                View overlayView = panel.overlayView;
                // Still null here means inflation gave no view; this throws instead of showing
                // nothing.
                if (overlayView == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The overlay is made visible before the show listener and callbacks run, so they
                // see it on screen.
                overlayView.setVisibility(0);
                panel.stateListener.onShow.invoke();
                panel.callbacks.onShow();
                return;
            }
            case 3: {
                SystemDictionary dictionary = ((MainDictionary) this.target).dictionary;
                // The access time is stamped before the transaction ends and is committed.
                dictionary.lastAccessTime = SystemClock.uptimeMillis();
                DictionaryStore store = dictionary.nativeDictionary;
                // The transaction is ended before it is committed.
                store.endTransaction();
                store.commit();
                return;
            }
            case 4:
                // a library task's pending-action step (no such class in the tree): nothing in the tree creates kind 4.
                return;
            case 5: {
                Callback action = ((EditorPanelButton) this.target).getAction();
                // A button without an action does nothing.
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
                if (mediaSearchView != null && (navigation = mediaSearchView.getNavigation()) != null) {
                    promoOffsetX = navigation.getPromoOffsetX();
                } else {
                    // -1 stands for no offset when the search view or its navigation is absent.
                    promoOffsetX = -1;
                }
                presenter.selectedEmojiCategory = promoOffsetX;
                EmojiPickerView emojiKeyboard = presenter.emojiKeyboard;
                if (emojiKeyboard != null) {
                    EmojiPresenter emojiPresenter = (EmojiPresenter) emojiKeyboard;
                    // The emoji picker rebinds only when the value changes and only if its view
                    // exists.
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
                    // 4 is INVISIBLE: the panel stays in the layout but is not drawn.
                    hiddenView.setVisibility(4);
                }
                View restoredView = presenter.view;
                if (restoredView != null) {
                    // Alpha is reset to 1, so the next time the panel is shown it is fully opaque.
                    restoredView.setAlpha(1.0f);
                }
                presenter.resetAiFix(true);
                return;
            }
            case 11: {
                // appcompat's app-locales sync (AppCompatDelegate's private delegates and locale storage): nothing in the tree creates kind 11.
                return;
            }
            case 12: {
                // androidx.core's ActivityRecreator (its private reflected fields): nothing in the tree creates kind 12.
                return;
            }
            case 13: {
                // fragment's saved-state restore (the fragment's private view lifecycle owner and bundle): nothing in the tree creates kind 13.
                return;
            }
            case 14: {
                // a library's pending-runnable holder (no such class in the tree): nothing in the tree creates kind 14.
                return;
            }
            case 15:
                // a library's scheduled task (no such class in the tree): nothing in the tree creates kind 15.
                return;
            case 16:
                ((KeyboardTapModelView) this.target).invalidate();
                return;
            case 17:
                Streams.closeQuietly((InputStream) this.target);
                return;
            case 18:
                Streams.closeQuietly((ZipInputStream) this.target);
                return;
            case 19:
                // lottie's internal drawable step (its private member): nothing in the tree creates kind 19.
                return;
            case 20: {
                // material bottom app bar's private focus runnable: nothing in the tree creates kind 20.
                return;
            }
            case 21:
                // material text field's private end-icon delegate: nothing in the tree creates kind 21.
                return;
            case 22: {
                // material text field's private dropdown end-icon delegate (its popup state): nothing in the tree creates kind 22.
                return;
            }
            case 23:
                // material time picker's private text input step: nothing in the tree creates kind 23.
                return;
            case 24: {
                // firebase messaging's package-private SharedPreferencesQueue sync (its private queue, preferences, key and separator): nothing in the tree creates kind 24.
                return;
            }
            case 25:
                // Rethrows the stored exception on whichever thread runs this.
                throw (IllegalStateException) this.target;
            case 26: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                try {
                    com.yandex.passport.internal.di.a_2.a().getAccountsBackuper()
                            .d("android.intent.action.PACKAGE_FULLY_REMOVED");
                    com.yandex.passport.internal.di.a_2.a().getAccountTracker().a();
                } catch (Exception exception) {
                    com.yandex.passport.legacy.a_2.e(exception);
                } finally {
                    // Finishing in finally releases the broadcast even when backup or tracking
                    // throws; only Exception is logged, and any other Throwable still propagates
                    // after finish.
                    pendingResult.finish();
                }
                return;
            }
            case 27:
                ((GoogleNativeSocialAuthActivity) this.target).c();
                return;
            case 28:
                // the sign-in SDK's auth-SDK view model step loop (its shrunk model and event): AuthSdkContext.advance walks the steps; nothing in the tree creates kind 28.
                return;
            default: {
                // the sign-in SDK's bottom sheet expand step (BottomSheetBehavior's private callback list): nothing in the tree creates a kind above 28.
                return;
            }
        }
    }
}
