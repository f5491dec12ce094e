/*
 * Binds one account row of a list. A FullscreenElement is built once on a themed wrapper of the
 * activity and reused, createLayoutParams gives it side and top margins, and bind fills it from a
 * RoundaboutItem. bind sets the click action and name itself, hands title, badges, background, top
 * margin and avatar to RoundaboutItemBinder, and builds an accessibility description from the view
 * texts and the badge list.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.app.Activity;
import android.text.BidiFormatter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutClickAction;

import java.util.Collection;
import java.util.List;

import adapter.BindScope;
import adapter.BindableItem;
import collections.IterableJoins;
import display.DisplayMetricsHolder;
import kotlin.Unit;
import androidx.appcompat.view.ContextThemeWrapper;
import app.views.HasRootView;

public final class AccountItem extends BindableItem {
    /**
     * Created once in the constructor and reused on every bind, so each bind must overwrite all
     * the state it changes, or text from a previous account shows through.
     */
    public final FullscreenElement binding;
    /**
     * Resolves the string resources used for the content descriptions.
     */
    public final Activity activity;
    public final BouncerWishRouter listener;

    public AccountItem(Activity activity, BouncerWishRouter bouncerWishRouter) {
        this.activity = activity;
        this.listener = bouncerWishRouter;
        // Wrapping the activity applies the given theme only to this element's views and leaves
        // the activity's own theme unchanged.
        this.binding = new FullscreenElement(new ContextThemeWrapper(activity, 2132083811));
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams(View view) {
        // The view must be a ConstraintLayout, or this cast throws ClassCastException.
        ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) view).getLayoutParams();
        // Existing margin params are reused so their other settings survive; otherwise new ones
        // get MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(-1, -2);
        DisplayMetrics metrics = DisplayMetricsHolder.metrics;
        // dp becomes pixels by multiplying by density and truncating: at density 2.75, 24 dp gives
        // 66 px, and the 6 dp top margin gives 16.5, cut to 16.
        marginLayoutParams.setMarginStart((int) (24 * metrics.density));
        marginLayoutParams.setMarginEnd((int) (24 * metrics.density));
        marginLayoutParams.topMargin = (int) (6 * metrics.density);
        return marginLayoutParams;
    }

    @Override
    public final HasRootView getUi() {
        return this.binding;
    }

    @Override
    public final Object bind(Object obj, BindScope bindScope) {
        RoundaboutItem aiFeaturesController = (RoundaboutItem) obj;
        FullscreenElement fullscreenElement = this.binding;
        com.bumptech.glide.c_2.R(fullscreenElement.getRoot(), new RoundaboutClickAction(this, aiFeaturesController, null, 1));
        // unicodeWrap isolates the name's text direction, so a right-to-left name does not reorder
        // the text around it.
        fullscreenElement.nameView.setText(BidiFormatter.getInstance().unicodeWrap(aiFeaturesController.name));
        RoundaboutItemBinder.bindTitle(fullscreenElement, aiFeaturesController);
        RoundaboutItemBinder.bindBadges(fullscreenElement, aiFeaturesController);
        List list = aiFeaturesController.badges;
        // An empty badge list is treated like no list, so no badge phrase is built.
        if (((Collection) list).isEmpty()) {
            list = null;
        }
        String badgesDescription = list != null ? this.activity.getString(R.string.passport_recyclerview_item_description_badges, IterableJoins.join(list, ", ", null, null, BadgeFormatter.toDescription, 30)) : null;
        // Falls back to an empty string so the account description gets no badge text rather than
        // the word null.
        if (badgesDescription == null) {
            badgesDescription = "";
        }
        // Reads the name and subtitle back from the views, so it runs after the name is set;
        // moving it earlier would describe the previous bind's text.
        fullscreenElement.getRoot().setContentDescription(this.activity.getString(R.string.passport_recyclerview_item_description_account, fullscreenElement.nameView.getText(), fullscreenElement.subtitleView.getText(), badgesDescription));
        RoundaboutItemBinder.bindBackground(fullscreenElement, aiFeaturesController);
        RoundaboutItemBinder.bindTopMargin(fullscreenElement, aiFeaturesController);
        RoundaboutItemBinder.bindAvatar(fullscreenElement, aiFeaturesController);
        // Unit.INSTANCE is the value the Object-returning bind signature expects.
        return Unit.INSTANCE;
    }
}
