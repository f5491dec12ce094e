/*
 * Builds the screen's content view: a TouchViewPager created on the host activity, given
 * over-scroll mode 2 (View.OVER_SCROLL_NEVER) and the content_pager id.
 */
package app.di6;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.yandex.passport.R;

import app.screen.BaseScreenDelegate;

public final class ContentViewFactory extends BaseScreenDelegate {
    public final ComponentActivity host;

    public ContentViewFactory(ComponentActivity host) {
        super(2, false);
        this.host = host;
    }

    @Override
    public final View createView() {
        TouchViewPager pager = new TouchViewPager(host);
        pager.setOverScrollMode(2);
        pager.setId(R.id.content_pager);
        return pager;
    }
}
