/*
 * Adapter item for the add-account entry. It owns one AddAccountViewHolder built from the activity
 * and gives that holder's frame equal margins on all sides. On bind it passes the title view and
 * an AuthSdkSuspendLambda that captures this item to a helper, then sets the title's accessibility
 * description.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.authsdk.AuthSdkSuspendLambda;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;

import adapter.BindScope;
import adapter.BindableItem;
import display.DisplayMetricsHolder;
import kotlin.Unit;
import app.views.HasRootView;

public final class AddAccountItem extends BindableItem {
    public final BouncerWishRouter listener;
    public final AddAccountViewHolder viewHolder;

    public AddAccountItem(Activity activity, BouncerWishRouter bouncerWishRouter) {
        this.listener = bouncerWishRouter;
        this.viewHolder = new AddAccountViewHolder(activity);
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams(View view) {
        // The view must be a FrameLayout, or the cast throws ClassCastException; existing margin
        // params are reused, otherwise a new MATCH_PARENT by WRAP_CONTENT set is made.
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) view).getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(-1, -2);
        DisplayMetrics metrics = DisplayMetricsHolder.metrics;
        // One value serves all four margins: at density 3, 24 dp is 72 px on each side.
        int dpToPxI = (int) (24 * metrics.density);
        marginLayoutParams.setMargins(dpToPxI, dpToPxI, dpToPxI, dpToPxI);
        return marginLayoutParams;
    }

    @Override
    public final HasRootView getUi() {
        return this.viewHolder;
    }

    @Override
    public final Object bind(Object obj, BindScope bindScope) {
        ThemeEditorScreenModel themeEditorScreenModel = (ThemeEditorScreenModel) obj;
        AddAccountViewHolder addAccountViewHolder = this.viewHolder;
        com.bumptech.glide.c_2.R(addAccountViewHolder.title, new AuthSdkSuspendLambda(6, null, this));
        // The description string is looked up through the holder's own context on every bind.
        String description = ((Context) addAccountViewHolder.getCtx()).getResources().getString(R.string.passport_recyclerview_item_description);
        TextView textView = addAccountViewHolder.title;
        // Joins the title text, a period and space, the resource string, and a final period: a
        // title "Add" with description "button" gives "Add. button.".
        textView.setContentDescription(textView.getText() + ". " + description + ".");
        return Unit.INSTANCE;
    }
}
