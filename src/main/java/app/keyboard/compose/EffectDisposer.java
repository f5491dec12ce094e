package app.keyboard.compose;

import app.flow.EventBus;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.t_2;

import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;

import accounts.AccountRepository;

import elements.ElementType;

import buttons.ButtonsHolder;

import app.layout.NavigationRowContent;

import observers.LifecycleObserver;

import scheduling.CoroutineContext;
import scheduling.DispatcherType;

import scopes.CoroutineScope;

import app.themes.ai.BackgroundLoader;

import app.layout.ItemIndexOffset;

import listeners.ListenerHolder;
import listeners.ListenerItem;

import app.layout.ThemeEditorScreenModel;

/// EffectDisposer - DisposableEffectResult implementation
public final class EffectDisposer implements DisposableEffectResult {
    /**
     * kind decides how owner and callback are cast and which cleanup runs; negative kinds and
     * kinds above 6 take the ListenerHolder branch, and a mismatched pair throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object callback;

    public EffectDisposer(
            int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        Object obj1 = this.callback;
        Object obj2 = this.owner;
        switch (kind) {
            case 0:
                // KeyboardVisibilityListener removal from ViewTreeObserver
                ((View) obj2).getViewTreeObserver().removeOnGlobalLayoutListener(
                        (KeyboardVisibilityListener) obj1);
                break;

            case 1:
                // EventBus listener removal
                ((EventBus) obj2).listeners.remove(
                        (Function1) obj1);
                break;

            case 2:
                // AccountRepository listener removal
                ((AccountRepository) obj2).listeners.remove(
                        (ElementType) obj1);
                break;

            case 3:
                // Orientation unlock logic
                if (!(Boolean) ((MutableState) obj1).getValue()) {
                    ((Activity) obj2).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
                break;

            case 4:
                // Lifecycle observer removal
                ((t_2) obj2).c((LifecycleObserver) obj1);
                break;

            case 5:
                // ButtonsHolder disposal
                boolean active = (Boolean) ((MutableState) obj1).getValue();
                ButtonsHolder holder = (ButtonsHolder) obj2;
                
                // onClose runs only when the state is false, but the BackgroundLoader launch on
                // the holder's scope happens either way.
                if (!active) {
                    holder.onClose.invoke();
                }
                
                CoroutineScope scope = f0_2.k(holder);
                DispatcherType dispatcher = CoroutineDispatchers.MAIN;
                CoroutineLauncher.launch(scope, CoroutineContext.DEFAULT, new BackgroundLoader(holder, null), 2);
                break;

            case 6:
                // Stores the current size in the model's navigation row
                ItemIndexOffset offset = (ItemIndexOffset) obj1;
                // ItemSize returns height from both getters, so the row receives the same number
                // twice.
                int height = offset.size.getHeight();
                int boundsHeight = offset.size.getBoundsHeight();
                ThemeEditorScreenModel model = (ThemeEditorScreenModel) obj2;
                model.getClass(); // NPE check
                model.navigationRow = new NavigationRowContent(height, boundsHeight);
                break;

            default:
                // ListenerHolder item removal
                ((ListenerHolder) obj2).items.remove((ListenerItem) obj1);
                break;
        }
    }
}
