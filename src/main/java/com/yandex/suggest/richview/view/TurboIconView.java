/*
 * A FallbackIconView that, once inflated, looks up its history icon child so callers can show or
 * hide it through setHistoryIconVisibility.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yandex.suggest.richview.R;
import com.yandex.suggest.utils.ViewUtils;

public class TurboIconView extends FallbackIconView {
    public ImageView historyIcon;

    public TurboIconView(Context context) {
        super(context);
    }

    public TurboIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TurboIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.historyIcon = (ImageView) ViewUtils.findView(this, R.id.history_icon);
    }

    /**
     * historyIcon is only set in onFinishInflate, so this needs the view to have finished
     * inflating first.
     */
    public void setHistoryIconVisibility(boolean visible) {
        ViewUtils.setVisible(this.historyIcon, visible);
    }
}
