/*
 * Shows a custom branding logo: bind treats the bound item as AccountListBranding.Custom, treats
 * the ActivityView's root as an ImageView, and sets on it the drawable for the item's logo
 * resource id, resolved against the application context.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.widget.ImageView;

import com.yandex.passport.api.AccountListBranding;
import com.yandex.passport.common.resources.DrawableResource;

import app.ui.helpers.UiHelpers;
import app.viewholder.ActivityView;
import app.viewholder.BaseViewHolder;
import app.viewholder.BindContext;
import app.views.HasRootView;
import kotlin.Unit;

public final class CustomBrandingView extends BaseViewHolder {
    public final ActivityView view;


    public CustomBrandingView(Activity activity) {
        super();
        view = new ActivityView(activity, 2);
    }

    @Override
    public HasRootView getDelegate() {
        return view;
    }

    @Override
    public Object bind(Object obj, BindContext ctx) {
        // The cast throws ClassCastException for any other object, so this holder must only be
        // bound to Custom branding items.
        AccountListBranding.Custom branding = (AccountListBranding.Custom) obj;
        ImageView imageView = (ImageView) view.getRoot();
        int logo = branding.logo;
        imageView.setImageDrawable(DrawableResource.getDrawable(UiHelpers.getAppContext(), logo));
        // Returns Unit because binding has no result of its own.
        return Unit.INSTANCE;
    }
}
