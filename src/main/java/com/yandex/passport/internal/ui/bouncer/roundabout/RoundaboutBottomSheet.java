/*
 * Builds the bottom sheet that hosts the roundabout content. The constructor creates a SlotHolder
 * around a SlotView, a hideable BottomSheetBehavior and a SheetRootView that holds the slot's
 * view. createView later builds a coordinator layout and registers that root with it. onBind
 * installs a window-insets listener on the layout. The slot, behavior and root are created once
 * per instance, and every createView call reuses the same rootView.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evraro.slab.SlotView;
import com.yandex.passport.PassportResources;
import com.yandex.passport.common.ui.view.SheetRootView;
import com.yandex.passport.internal.ui.bouncer.ConstantViewFunction;
import app.dispatch2.AbstractViewHandler;
import app.flow.SkipPredicate;
import androidx.core.view.ViewCompat;
import app.holder.ViewFinder;
import app.settings.ui.ContextProvider;
import app.ui.layout2.ThemedCoordinatorLayout;
import slots.SlotHolder;
import app.views.HasContext;

import java.util.WeakHashMap;

public final class RoundaboutBottomSheet extends AbstractViewHandler {

    public final BottomSheetBehavior bottomSheetBehavior;
    public final SlotHolder sheetContent;
    public final SheetRootView rootView;

    public RoundaboutBottomSheet(Activity activity) {
        super(activity, 2);
        Context themedContext = com.bumptech.glide.d_2.W(activity, 0);
        SlotView slot = new SlotView(themedContext, null, 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(slot);
        }
        // sheetContent owns the slot whose view becomes the sheet body; its content is swapped
        // through this holder.
        sheetContent = new SlotHolder(slot);
        BottomSheetBehavior behavior = new BottomSheetBehavior(activity, null);
        behavior.setSkipCollapsed(false);
        // With a peek height of 0, state 4 (STATE_COLLAPSED) shows none of the sheet, yet it stays
        // collapsible, while setHideable also allows the hidden state.
        behavior.setPeekHeight(0);
        behavior.setState(4);
        behavior.setHideable(true);
        // Every instance registers the same static callback from HelpScreenContent.
        behavior.addBottomSheetCallback(HelpScreenContent.sheetCallback);
        bottomSheetBehavior = behavior;
        SheetRootView sheetRoot = new SheetRootView(com.bumptech.glide.d_2.W(activity, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(sheetRoot);
        }
        // The root carries the sheet background; the slot content is drawn inside it.
        sheetRoot.setBackgroundResource(PassportResources.drawable.passport_roundabout_bottomsheet_background);
        View content = sheetContent.view;
        View child = (View) new ConstantViewFunction(content, 1).apply(com.bumptech.glide.d_2.W(sheetRoot.getCtx(), 0), 0, 0);
        sheetRoot.addContent(child);
        // Existing layout params are kept; a child without params gets MATCH_PARENT width and
        // WRAP_CONTENT height (-1, -2).
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(-1, -2);
        }
        child.setLayoutParams(params);
        // Insets are requested at once only when the root is already attached to a window;
        // otherwise an attach-state listener is registered on the root instead.
        if (sheetRoot.isAttachedToWindow()) {
            WeakHashMap views = ViewFinder.views;
            ViewCompat.requestApplyInsets(sheetRoot);
        } else {
            sheetRoot.addOnAttachStateChangeListener(new androidx.fragment.app.C_2(1, sheetRoot, sheetRoot));
        }
        rootView = sheetRoot;
    }

    @Override
    public void onBind(View view) {
        // The view must be the CoordinatorLayout produced by createView; anything else makes the
        // cast throw.
        CoordinatorLayout layout = (CoordinatorLayout) view;
        SkipPredicate listener = new SkipPredicate(9, this, layout);
        WeakHashMap views = ViewFinder.views;
        ViewCompat.setOnApplyWindowInsetsListener(layout, listener);
    }

    @Override
    public View createView(HasContext hasContext) {
        Context ctx = com.bumptech.glide.d_2.W(hasContext.getCtx(), 0);
        ThemedCoordinatorLayout layout = new ThemedCoordinatorLayout(ctx, 0, 0);
        if (hasContext instanceof ContextProvider) {
            ((ContextProvider) hasContext).onChildAttached(layout);
        }
        // Each call makes a new layout but registers the same rootView with it, paired with a
        // ClickCallback that holds the layout and this handler.
        ClickCallback callback = new ClickCallback(layout, this);
        layout.delegate.setChildListener(rootView, callback);
        return layout;
    }

}
