/*
 * Undoes a registration or saves state when a Compose disposable effect leaves composition, with
 * kind choosing what dispose does. owner is the object the effect registered on, and callback is
 * the listener or state involved. dispose casts both to the types its branch expects, so the
 * creator must pair kind with matching objects or a ClassCastException follows. Kinds 0, 1, 2 and
 * 4 and the default branch remove a listener, 3 and 5 read a MutableState first, and 6 copies a
 * scroll position into a view model.
 */
package app.keyboard.compose;

import events.EventBus;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Lifecycle;

import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;

import accounts.AccountRepository;

import elements.ElementType;

import app.themes.ai.ThemeEditorViewModel;

import app.keyboard.style.NavigationRowContent;

import androidx.lifecycle.LifecycleObserver;

import scheduling.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import app.themes.ai.BackgroundLoader;

import androidx.compose.foundation.lazy.LazyListState;

import listeners.ListenerHolder;
import listeners.ListenerItem;

import app.keyboard.style.StyleViewModel;

/// EffectDisposer - DisposableEffectResult implementation
public final class EffectDisposer implements DisposableEffectResult {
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

            // The orientation is reset to unspecified only when the state holds false; a true
            // value leaves the requested orientation in place, and a null value throws
            // NullPointerException on unboxing.
            case 3:
                // Orientation unlock logic
                if (!(Boolean) ((MutableState) obj1).getValue()) {
                    ((Activity) obj2).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
                break;

            case 4:
                // Lifecycle observer removal
                ((Lifecycle) obj2).removeObserver((LifecycleObserver) obj1);
                break;

            case 5:
                // ButtonsHolder disposal
                boolean active = (Boolean) ((MutableState) obj1).getValue();
                ThemeEditorViewModel holder = (ThemeEditorViewModel) obj2;
                
                // onStart runs only when the state is false, but the background load below is
                // launched in either case, on the view model's own scope so it is cancelled when
                // the model is cleared.
                if (!active) {
                    holder.onStart.invoke();
                }
                
                CoroutineScope scope = ViewModelKt.getViewModelScope(holder);
                MainCoroutineDispatcher dispatcher = CoroutineDispatchers.MAIN;
                CoroutineLauncher.launch(scope, CoroutineContext.DEFAULT, new BackgroundLoader(holder, null), 2);
                break;

            case 6:
                // Stores the current size in the model's navigation row
                LazyListState offset = (LazyListState) obj1;
                // Despite the local names, these are the first visible item index and that item's
                // scroll offset, passed to NavigationRowContent in that order.
                int height = offset.getFirstVisibleItemIndex();
                int boundsHeight = offset.getFirstVisibleItemScrollOffset();
                StyleViewModel model = (StyleViewModel) obj2;
                model.getClass(); // NPE check
                model.navigationContent = new NavigationRowContent(height, boundsHeight);
                break;

            // Any kind above 6 or below 0 lands here and removes the item from the holder's list.
            default:
                // ListenerHolder item removal
                ((ListenerHolder) obj2).items.remove((ListenerItem) obj1);
                break;
        }
    }
}
