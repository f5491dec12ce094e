/*
 * One no-argument callback class that runs one of many small actions, chosen by selector, on the
 * captured arg. Each case casts arg to its own type, so the selector and arg must be created as a
 * matching pair or invoke throws ClassCastException. Some cases read state or call provider
 * functions, some build helpers or find views, and some only cause side effects and return Unit or
 * null. Any selector outside 0 to 20 returns arg cast to a List.
 */
package app.search.compose;

import app.holder.ViewFinder;

import app.auth.ui.GymStepState;

import kotlin.Unit;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import app.function.Callback;

import com.android.inputmethod.latin.spellcheck.SpellCheckerSettingsActivity;
import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;

import java.util.List;

import passport.state.ViewState;
import sticker.LazyStickerView;
import emoji.search.EmojiPanelVisibility;
import app.fendeto.ControllerHolder;
import app.fendeto.FendetoPresenter;
import app.fendeto.ViewVisibilityHelper;
import app.navigation.MainSearchPresenter;
import ui.suggest2.AliceSuggestHandler;
import ai.assistant.congratulate.CongratulateTabStyler;
import app.compose.VoidActionBinding;
import app.style.ButtonsAdapter;
import ai.Assistant;
import app.di.Context2;
import sybeza.Presenter;
import sybeza.PictureStorage;
import app.sybeza.ui.GifAdapter;
import app.preview.PreviewModel;
import app.dispatch.SwitchedAction;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;
import ru.yandex.androidkeyboard.floating.mode.DragPanelView;
import ru.yandex.androidkeyboard.floating.mode.FloatingContainer;
import ru.yandex.androidkeyboard.floating.mode.KeyboardContainerLayout;
import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView;
import ru.yandex.androidkeyboard.sybeza.views.SybeZaView;
import ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.v1.MoreKeysKeyboardViewV1;

public final class SwitchedSupplier implements Callback {
    public final int selector;
    public final Object arg;

    public SwitchedSupplier(int selector, Object arg) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.arg;
        switch (this.selector) {
            case 0:
                // Reads the number held in the state and returns it as a float.
                return ((Number) ((State) obj).getValue()).floatValue();
            case 1:
                GymStepState gymStepState = (GymStepState) obj;
                // Returns true when the step is not correct.
                return Boolean.valueOf(!gymStepState.isCorrect());
            case 2:
                SpellCheckerSettingsActivity spellCheckerSettingsActivity = (SpellCheckerSettingsActivity) obj;
                // Passes a back press to the activity's dispatcher.
                spellCheckerSettingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 3:
                ViewState viewState = (ViewState) obj;
                // Returns true while the state is not listening.
                return Boolean.valueOf(!viewState.isListening());
            case 4:
                LazyStickerView lazyStickerView = (LazyStickerView) obj;
                // Cases 4, 5 and 7 return whatever the captured provider function yields.
                return lazyStickerView.repository.invoke();
            case 5:
                EmojiPanelVisibility emojiPanelVisibility = (EmojiPanelVisibility) obj;
                return emojiPanelVisibility.host.invoke();
            case 6:
                return new ControllerHolder((FendetoPresenter) obj);
            case 7:
                ViewVisibilityHelper viewVisibilityHelper = (ViewVisibilityHelper) obj;
                return viewVisibilityHelper.viewProvider.invoke();
            case 8:
                MainSearchPresenter mainSearchPresenter = (MainSearchPresenter) obj;
                // Passes the navigation view from ensureNavigationView to hostCallbacks and casts
                // the result.
                return (AliceSuggestHandler) mainSearchPresenter.hostCallbacks.invoke(mainSearchPresenter.ensureNavigationView());
            case 9:
                AiAssistantCongratulateTabViewImpl aiAssistantCongratulateTabViewImpl = (AiAssistantCongratulateTabViewImpl) obj;
                return new CongratulateTabStyler(aiAssistantCongratulateTabViewImpl.binding);
            case 10:
                FloatingContainer floatingContainer = (FloatingContainer) obj;
                // Cases 10 and 11 look up child views by id. The cast fails if the id maps to a
                // view of another type.
                return (KeyboardContainerLayout) ViewFinder.find(floatingContainer, R.id.keyboard_container);
            case 11:
                KeyboardContainerLayout keyboardContainerLayout = (KeyboardContainerLayout) obj;
                return (DragPanelView) ViewFinder.find(keyboardContainerLayout, R.id.drag_panel_view);
            case 12:
                ButtonsAdapter buttonsAdapter = (ButtonsAdapter) obj;
                VoidActionBinding listener = (VoidActionBinding) buttonsAdapter.listener;
                // With no listener set, nothing runs and Unit is still returned.
                if (listener != null) {
                    listener.invoke();
                }
                return unit;
            case 13:
                Assistant assistant = (Assistant) obj;
                // The state is read only after refresh has run.
                assistant.refresh();
                return assistant.state;
            case 14:
                Integer num = (Integer) obj;
                // Divides by 100 as a float, so 75 becomes 0.75. A null Integer throws when it is
                // unboxed.
                return Float.valueOf(num.intValue() / 100.0f);
            case 15:
                AutoLoginRetryActivity autoLoginRetryActivity = (AutoLoginRetryActivity) obj;
                // Result code 0 is the activity's cancelled result. The activity finishes right
                // after it is set.
                autoLoginRetryActivity.setResult(0);
                autoLoginRetryActivity.finish();
                return null;
            case 16:
                DomikActivity domikActivity = (DomikActivity) obj;
                domikActivity.J.o.k(null);
                return null;
            case 17:
                SybeZaPreviewView sybeZaPreviewView = (SybeZaPreviewView) obj;
                Context2 networkRequestFactory = sybeZaPreviewView.networkRequestFactory;
                // The request factory must be present before the adapter is built. Without it,
                // this throws instead of returning a view.
                if (networkRequestFactory == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Presenter presenter = sybeZaPreviewView.presenter;
                SybeZaView searchView = (SybeZaView) ViewFinder.find(sybeZaPreviewView, 2131428039);
                // The found view gets the preview's presenter, then an adapter built from its
                // context, a new picture storage, the view itself and the request factory.
                searchView.setPresenter(presenter);
                searchView.setSearchPicturesAdapter(new GifAdapter(searchView.getContext(),
                        new PictureStorage(searchView.getContext()), searchView, networkRequestFactory));
                return searchView;
            case 18:
                MoreKeysKeyboardViewV1 moreKeysKeyboardViewV1 = (MoreKeysKeyboardViewV1) obj;
                // The result is truncated to an int. At density 2.75, 5dp gives 13.75 pixels,
                // which becomes 13.
                DisplayMetrics displayMetrics = moreKeysKeyboardViewV1.getResources().getDisplayMetrics();
                // 5dp converted to pixels
                return Integer.valueOf((int) TypedValue.applyDimension(1, 5, displayMetrics));
            case 19:
                Uri uri = (Uri) obj;
                // Wraps the URI in new snapshot state with structural equality.
                return SnapshotStateKt.mutableStateOf(uri, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                // Returns another switched action with selector 3 bound to the preview model.
                return new SwitchedAction(3, (PreviewModel) obj);
            default:
                // The fallback for any other selector is an unchecked cast of arg to a List.
                return (List) obj;
        }
    }
}
