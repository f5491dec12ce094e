/*
 * Dispatches a view click to one of thirteen behaviours chosen by the integer kind: cases 0 to 11,
 * plus a default branch for any other value. Each branch casts the stored target and argument to
 * the types it needs, so the kind and the two objects must be paired correctly. A mismatch
 * surfaces as a ClassCastException only when the view is clicked. The first constructor accepts
 * any kind; the second fixes kind 1 for launching a suspend callback from a view.
 */
package app.ui.support;

import sticker.StickerCallback;
import sticker.StickerItem;
import sticker.StickerPanel;
import sticker.StickerViewHolder;

import emoji2.EmojiInfo;
import emoji2.EmojiPickerListener;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import model.SettingsAction;
import settings.TryAutoLoginContinuation;
import auth.AuthResult;
import app.cleanup.FavoriteEntry;
import json.JsonMap;
import app.permissions.ThemesEditorAnalytics;

import clipboard.ClipboardHistory;
import clipboard.ClipboardPresenter;
import clipboard2.ClipboardAddRecordPresenter;
import clipboard2.RecordPresenter;

import coroutines2.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity;
import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.holders.CutViewHolder;
import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;

import java.util.LinkedHashMap;
import java.util.Locale;

import ru.yandex.androidkeyboard.alice.search.AliceSearchView;
import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView;

import text.SpanCopier;
import ui.suggest2.AliceSuggestHandler;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 11 is handled as an Alice search
     * request.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The callback is cast to SuspendLambda here, so a plain Function1 fails at construction
     * rather than on click.
     */
    public ActionClickListener(View anchor, kotlin.jvm.functions.Function1 callback) {
        kind = 1;
        this.target = anchor;
        this.argument = (suspending.SuspendLambda) callback;
    }

    @Override
    public final void onClick(View view) {
        Object t = this.target;
        Object a = this.argument;
        switch (this.kind) {
            case 0: {
                // Kind 0 is the wrapper built by CustomSnackbar.setAction; the caller's listener
                // runs first, and the snackbar is dismissed only after that listener returns.
                CustomSnackbar snackbar = (CustomSnackbar) t;
                ((View.OnClickListener) a).onClick(view);
                snackbar.dispatchDismiss(1);
                return;
            }
            case 1: {
                Activity activity = com.yandex.passport.common.util.k_2.m((View) t);
                // If the activity is a LifecycleOwner, the coroutine is launched in its lifecycle
                // scope; otherwise it runs with EmptyCoroutineContext.
                LifecycleOwner lifecycleOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
                CoroutineLauncher.launch(lifecycleOwner != null ? LifecycleOwnerKt.getLifecycleScope(lifecycleOwner) : EmptyCoroutineContext.INSTANCE, null, new SettingsAction((kotlin.jvm.functions.Function1) (suspending.SuspendLambda) a, null), 3);
                return;
            }
            case 2: {
                // The sticker is read from the holder at click time, so a holder rebound to
                // another item saves the new one.
                StickerItem item = ((StickerViewHolder) t).sticker;
                ((StickerPanel) ((StickerCallback) a)).saveSticker(item);
                return;
            }
            case 3: {
                // Kinds 3 and 4 make the same picker call with target and argument in swapped
                // roles; both pass false as the last flag.
                EmojiInfo popular = (EmojiInfo) t;
                ((EmojiPickerListener) a).onEmojiPicked(popular.index, popular.text, false);
                return;
            }
            case 4: {
                EmojiInfo info = (EmojiInfo) a;
                ((EmojiPickerListener) t).onEmojiPicked(info.index, info.text, false);
                return;
            }
            case 5: {
                ((AccountNotAuthorizedActivity) t).i(((ModernAccount) a).userInfo.getAvatarUrl());
                return;
            }
            case 6: {
                ((View.OnClickListener) a).onClick(view);
                return;
            }
            case 7: {
                ((TryAutoLoginContinuation) t).invoke((AuthResult) a);
                return;
            }
            case 8: {
                // Kind 8 does nothing while the view has no presenter.
                ClipboardAddRecordView recordView = (ClipboardAddRecordView) t;
                RecordPresenter contract = recordView.presenter;
                if (contract != null) {
                    String record = recordView.inputField.getText().toString();
                    ClipboardAddRecordPresenter presenter = (ClipboardAddRecordPresenter) contract;
                    String trimmed = SpanCopier.trim(record).toString();
                    // The empty check uses the trimmed text, so input of only spaces finishes with
                    // false and stores nothing.
                    if (trimmed.length() == 0) {
                        presenter.finish(false);
                        return;
                    }
                    String original = (String) a;
                    ClipboardPresenter analytics = presenter.analytics;
                    // A null original text means a new record, saved in its trimmed form;
                    // otherwise an existing favourite is being edited.
                    if (original == null) {
                        analytics.saveClipboardItem(3, trimmed);
                    } else {
                        // The edit path keeps the untrimmed text, both here and as the new
                        // favourite key.
                        analytics.lastText = record;
                        ClipboardHistory host = analytics.host;
                        LinkedHashMap favs = host.favoriteItems;
                        // The entry is re-keyed by its new text but keeps its addedAt.
                        // LinkedHashMap appends new keys, so the edited favourite moves to the end
                        // of the iteration order. If the original is not a favourite, the map is
                        // left untouched, but the edit is still logged.
                        FavoriteEntry old = (FavoriteEntry) favs.remove(original);
                        if (old != null) {
                            FavoriteEntry updated = new FavoriteEntry(record, old.getAddedAt());
                            favs.put(updated.getText(), updated);
                            host.notifyRefresh();
                            host.scheduleFavoritesSave();
                        }
                        // For example, editing "hello" (5) into "hello world" (11) logs old_length
                        // 5 and new_length 11.
                        int oldLen = original.length();
                        int newLen = record.length();
                        ThemesEditorAnalytics stats = analytics.analytics;
                        JsonMap map = new JsonMap();
                        // Locale.ROOT keeps the lowercasing independent of the device locale,
                        // yielding "text" and "editor".
                        Locale locale = Locale.ROOT;
                        map.put("type", "TEXT".toLowerCase(locale));
                        map.put("from", "EDITOR".toLowerCase(locale));
                        map.put("old_length", oldLen);
                        map.put("new_length", newLen);
                        JsonMap edit = map.build();
                        JsonMap payload = new JsonMap();
                        // The logged shape is {"edit_favourite": {type, from, old_length,
                        // new_length}}.
                        payload.put("edit_favourite", edit);
                        stats.logClipboard(payload.build());
                    }
                    presenter.finish(true);
                    return;
                }
                return;
            }
            case 9: {
                ((CutViewHolder) t).actionListener.onAction(null, (SuggestPosition) a, 8);
                return;
            }
            case 10: {
                BaseSuggestViewHolder holder = (SsdkViewHolderProvider.SsdkSingleCutEndViewHolder) t;
                SuggestPosition pos = (SuggestPosition) a;
                // Keeps the group and subIndex but replaces the middle index with the container
                // provider's value. For example, (group 2, subIndex 1) with the provider returning
                // 5 becomes (2, 5, 1), reported with code 9.
                holder.actionListener.onAction(null, new SuggestPosition(pos.group, ((Integer) ((SsdkViewHolderProvider.SsdkSingleCutEndViewHolder) holder).containerProvider.get()).intValue(), pos.subIndex), 9);
                return;
            }
            case 11: {
                ((kotlin.jvm.functions.Function0) t).invoke();
                ((PopupWindow) a).dismiss();
                return;
            }
            default: {
                // The current input is read at click time, not when the listener was built.
                String input = ((AliceSearchView) a).getInput$search_release();
                ((AliceSuggestHandler) t).openAliceSearch(input);
                return;
            }
        }
    }
}
