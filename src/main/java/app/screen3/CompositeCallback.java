/*
 * Bundles three unrelated callbacks behind one Function1, chosen by kind. Kind 0 registers a
 * destination listener on the navigation controller and returns an EffectResult that holds it.
 * Kind 1 cancels a delayed action posted to the main-thread handler, and any other kind releases a
 * semaphore. The two Object slots are cast differently for each kind, so the constructor arguments
 * must match the kind chosen.
 */
package app.screen3;

import app.mainthread.MainThreadHandler;
import app.semaphore.Semaphore;
import app.semaphore.SemaphoreState;
import effect.EffectResult;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import navigation.BackStackEntry;
import navigation.Destination;
import androidx.navigation.NavHostController;
import tasks.DelayedAction;

import java.util.Collections;

public final class CompositeCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Listens for destination changes and clears the editor config once the editor screen is left.
                final NavHostController navigatorState = (NavHostController) this.first;
                final DialogVisibilityController configHolder = (DialogVisibilityController) this.second;
                final ControllerRef controllerRef = new ControllerRef(configHolder);
                navigatorState.destinationListeners.add(controllerRef);
                ArrayDeque backStack = navigatorState.backQueue;
                // Only the current top entry is checked, and only once, when the listener is
                // registered. An empty back stack clears nothing. A top route of "themes_list"
                // clears the config, while "theme_edit_screen" keeps it.
                if (!backStack.isEmpty()) {
                    BackStackEntry backStackEntry = (BackStackEntry) backStack.last();
                    Destination destination = backStackEntry.destination;
                    backStackEntry.consume();
                    if (!CollectionsKt.contains(Collections.singletonList("theme_edit_screen"), destination.route)) {
                        configHolder.clear();
                    }
                }
                // The result holds the same controller and listener instance that was added above.
                return new EffectResult(4, navigatorState, controllerRef);
            case 1:
                // Kind 1 does not read the throwable; removeCallbacks drops the DelayedAction if
                // it is still queued on the handler.
                Throwable th = (Throwable) obj;
                ((MainThreadHandler) this.first).handler.removeCallbacks((DelayedAction) this.second);
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                final SemaphoreState semaphoreState = (SemaphoreState) this.second;
                // getClass() throws a NullPointerException when the state is null, before the
                // semaphore is released.
                semaphoreState.getClass();
                ((Semaphore) this.first).release(null);
                return Unit.INSTANCE;
        }
    }
}
