/*
 * One attach-state listener class serves several unrelated targets: the constructor stores a kind
 * and a target, and each callback switches on the kind, casts the target and registers or
 * unregisters the matching observer. Kind 0 keeps a MaxLinesController's pre-draw listener in step
 * with attachment, and kind 1 is a one-shot state refresh. Kinds 2 and 3 manage touch-exploration
 * listeners, 4 and 5 only clean up global-layout listeners on detach, and any other kind toggles a
 * LayoutWatcher. The caller must pair each kind with the target type its case casts to.
 */
package app.util;

import accessibility.TouchExplorationListener;
import app.holder.ViewFinder;
import holder.ViewStateHelper;
import popup.ListenerHolder;
import popup.PopupHolder;
import watchers.LayoutWatcher;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.k_2;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks; values outside 0 to 5 fall to the LayoutWatcher case.
     */
    public final int kind;
    public final Object target;

    private void onAttachIgnored(View view) {
    }

    private void onDetachIgnored(View view) {
    }

    private void onLayoutIgnored(View view) {
    }

    public AttachStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0: {
                MaxLinesController controller = (MaxLinesController) this.target;
                // Skips registration when a listener is already installed, so repeated attaches
                // never stack listeners; detach nulls the field through removePreDrawListener.
                if (controller.preDrawListener == null) {
                    ViewTreeObserver observer = controller.view.getViewTreeObserver();
                    PreDrawListener preDrawListener = new PreDrawListener(0, controller);
                    observer.addOnPreDrawListener(preDrawListener);
                    // Stored so the detach path and the listener itself can remove exactly this
                    // instance.
                    controller.preDrawListener = preDrawListener;
                    return;
                }
                return;
            }
            case 1: {
                ((View) this.target).removeOnAttachStateChangeListener(this);
                WeakHashMap map = ViewFinder.viewStates;
                ViewStateHelper.refreshState((View) this.target);
                return;
            }
            case 2: {
                SearchBar searchBar = (SearchBar) this.target;
                TouchExplorationListener touchExplorationListener = new TouchExplorationListener(searchBar.J0);
                searchBar.I0.addTouchExplorationStateChangeListener(touchExplorationListener);
                return;
            }
            case 3: {
                k_2 fieldLayout = (k_2) this.target;
                if (fieldLayout.u != null) {
                    AccessibilityManager accessibilityManager = fieldLayout.t;
                    if (accessibilityManager != null) {
                        WeakHashMap map = ViewFinder.viewStates;
                        // Listens only when the field layout's u and its accessibility manager are
                        // both present and the layout is attached.
                        if (fieldLayout.isAttachedToWindow()) {
                            accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListener(fieldLayout.u));
                        }
                    }
                }
                return;
            }
            // Kinds 4 and 5 need nothing on attach; their work happens only on detach.
            case 4:
            case 5:
                break;
            default: {
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.target;
                layoutWatcher.view.getViewTreeObserver().addOnGlobalLayoutListener(layoutWatcher.listener);
                break;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ((MaxLinesController) this.target).removePreDrawListener();
                return;
            case 1:
                // Kind 1 has no detach work.
                break;
            case 2: {
                SearchBar searchBar = (SearchBar) this.target;
                TouchExplorationListener touchExplorationListener = new TouchExplorationListener(searchBar.J0);
                searchBar.I0.removeTouchExplorationStateChangeListener(touchExplorationListener);
                break;
            }
            case 3: {
                k_2 fieldLayout = (k_2) this.target;
                if (fieldLayout.u != null) {
                    AccessibilityManager accessibilityManager = fieldLayout.t;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(fieldLayout.u));
                    }
                }
                return;
            }
            case 4: {
                PopupHolder popupHolder = (PopupHolder) this.target;
                ViewTreeObserver viewTreeObserver = popupHolder.observer;
                if (viewTreeObserver != null) {
                    // Calls on a ViewTreeObserver that is no longer alive throw, so the view's
                    // current observer is fetched before the listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        popupHolder.observer = view.getViewTreeObserver();
                    }
                    popupHolder.observer.removeGlobalOnLayoutListener(popupHolder.listener);
                }
                // Unregisters this listener, so the cleanup runs once.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 5: {
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ViewTreeObserver viewTreeObserver = listenerHolder.observer;
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        listenerHolder.observer = view.getViewTreeObserver();
                    }
                    listenerHolder.observer.removeGlobalOnLayoutListener(listenerHolder.listener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            default: {
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.target;
                layoutWatcher.view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutWatcher.listener);
                // Detach both removes the global layout listener and calls the watcher's clear,
                // while attach only re-adds the listener.
                layoutWatcher.clear();
                return;
            }
        }
    }
}
