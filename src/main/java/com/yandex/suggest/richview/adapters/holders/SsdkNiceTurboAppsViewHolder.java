/*
 * Single navigation-suggest holder that shows a turbo-app entry with a TurboIconView. bind fills
 * the inherited text views and passes the suggest text to the icon as its substitution text. bind
 * and onRecycle call updateIconVisibility(false, true). onImageSet puts the loaded drawable in and
 * then calls (true, false), and onUnbind calls (false, false).
 */
package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.view.FallbackIconView;
import com.yandex.suggest.richview.view.TurboIconView;
import com.yandex.suggest.utils.ViewUtils;

public class SsdkNiceTurboAppsViewHolder extends SsdkViewHolderProvider.SsdkSingleNavigationViewHolder {
    public TurboIconView turboIconView;

    @Override
    public final void createView(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        super.createView(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        this.turboIconView = (TurboIconView) ViewUtils.findView(this.view, 2131428601);
    }

    @Override
    public final int getLayoutId() {
        return 2131624292;
    }

    @Override
    public final void l() {
    }

    @Override
    public final void onRecycle() {
        // Uses the same visibility call as a fresh bind, so a recycled holder matches a newly
        // bound one until an image arrives.
        this.turboIconView.updateIconVisibility(false, true);
    }

    @Override
    public final void onImageSet(SuggestImage suggestImage) {
        FallbackIconView fallbackIconView = this.turboIconView;
        // The drawable goes into the inner icon view before the visibility update, so the switch
        // happens with the image already in place.
        fallbackIconView.iconView.setImageDrawable(suggestImage.drawable);
        fallbackIconView.updateIconVisibility(true, false);
    }

    @Override
    public final void onUnbind() {
        this.turboIconView.updateIconVisibility(false, false);
    }

    @Override
    public final void bind(String str, NavigationSuggest navigationSuggest, SuggestPosition suggestPosition) {
        super.bind(str, navigationSuggest, suggestPosition);
        this.l.setText(navigationSuggest.getText());
        this.m.setText(navigationSuggest.shortUrl);
        this.turboIconView.setSubstitutionText(navigationSuggest.getText());
        this.turboIconView.updateIconVisibility(false, true);
    }
}
