/*
 * Horizontal holder that shows turbo-app suggests in a HorizontalGroupSuggestsView carousel, with
 * a divider view on each side. createView sets up the carousel once: fixed measuring, a minimum
 * item margin, a turbo-app text cropper and the holder's action listener. bindSuggests sets the
 * carousel's padding based on whether the query is empty, posts a visibility task to the view, and
 * hands the suggests and position to the carousel. resetState sets animationState to 0, and each
 * bind reads it. bindImageLoader passes the image loader straight to the carousel.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.suggest.adapter.BaseHorizontalViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.ssdk.SsdkSuggestImageLoader;
import com.yandex.suggest.model.TurboAppSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.horizontal.HorizontalGroupSuggestsView;
import com.yandex.suggest.richview.horizontal.TurboAppTextCropper;
import com.yandex.suggest.richview.view.floating.FloatingViewHolder;
import com.yandex.suggest.utils.StringUtils;

import suggest.view.ViewVisibilityRunnable;

import java.util.ArrayList;

public class SsdkTurboCarouselViewHolder extends BaseHorizontalViewHolder<TurboAppSuggest> implements FloatingViewHolder {
    public HorizontalGroupSuggestsView carouselView;
    /**
     * A value of 1 makes bindSuggests pass true to the posted visibility task; any other value
     * passes false.
     */
    public int animationState = 0;
    public View leftDivider;
    public View rightDivider;

    @Override
    public final void createView(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        super.createView(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        this.carouselView = (HorizontalGroupSuggestsView) this.view.findViewById(2131428597);
        this.leftDivider = this.view.findViewById(2131428620);
        this.rightDivider = this.view.findViewById(2131428586);
        this.carouselView.setDynamicMeasuringEnabled(false);
        this.carouselView.setMinItemMarginRes(2131166335);
        this.carouselView.setTextCropper(new TurboAppTextCropper());
        // The carousel gets the listener the holder has at the moment createView runs.
        this.carouselView.setActionListener(this.actionListener);
    }

    @Override
    public final void resetState() {
        this.animationState = 0;
    }

    @Override
    public final void bindSuggests(String str, ArrayList arrayList, SuggestPosition suggestPosition) {
        // Binding before createView has set up the view throws IllegalStateException.
        if (this.view != null) {
            this.position = suggestPosition;
            boolean isQueryEmpty = StringUtils.isEmpty(str);
            // An empty query selects one pair of top and bottom padding dimensions, and a
            // non-empty query selects another pair.
            int topPaddingRes = isQueryEmpty ? 2131166330 : 2131166329;
            int bottomPaddingRes = isQueryEmpty ? 2131166327 : 2131166326;
            View view = this.carouselView;
            Resources resources = view.getContext().getResources();
            view.getPaddingLeft();
            // Left padding always comes from one fixed dimension, right padding keeps its current
            // value, and top and bottom come from the dimensions chosen above.
            int dimensionPixelSize = resources.getDimensionPixelSize(2131166328);
            int paddingTop = view.getPaddingTop();
            if (topPaddingRes != -1) {
                paddingTop = resources.getDimensionPixelSize(topPaddingRes);
            }
            int paddingRight = view.getPaddingRight();
            int paddingBottom = view.getPaddingBottom();
            if (bottomPaddingRes != -1) {
                paddingBottom = resources.getDimensionPixelSize(bottomPaddingRes);
            }
            view.setPadding(dimensionPixelSize, paddingTop, paddingRight, paddingBottom);
            boolean z = this.animationState == 1;
            // post runs the task later on the view's message queue, after this bind returns, with
            // the animation flag read now.
            this.view.post(new ViewVisibilityRunnable(1, this, z));
            this.carouselView.setItems(arrayList, suggestPosition);
            return;
        }
        throw new IllegalStateException("Not initialized yet!");
    }

    @Override
    public final int getLayoutId() {
        // Layout mode 2 selects one carousel layout; any other mode selects the other.
        return attrsProvider.getLayoutMode() == 2 ? 2131624283 : 2131624282;
    }

    @Override
    public final void bindImageLoader(SsdkSuggestImageLoader ssdkSuggestImageLoader) {
        // Needs createView to have run first, since carouselView is null until then.
        this.carouselView.setImageLoader(ssdkSuggestImageLoader);
    }
}
