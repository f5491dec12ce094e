/*
 * Forwards every call to a wrapped text-suggest holder and adds one extra icon that is shown only
 * for trend suggests. The three-argument a lets the delegate build its views first. It then
 * inserts the icon at the front of the container holding R.id.suggest_richview_icon. The bind
 * method must run after that, because icon stays null until then.
 */
package ru.yandex.searchlib.search.suggest;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yandex.suggest.SuggestResponse;
import com.yandex.suggest.a.a_2;
import com.yandex.suggest.a.b_2;
import com.yandex.suggest.a.d_2;

import ru.yandex.searchlib.search.ui.R;

public class SLTextSuggestViewHolder extends a_2 {

    private ImageView icon;
    private final b_2<SuggestResponse.TextSuggest> delegate;

    public SLTextSuggestViewHolder(final b_2<SuggestResponse.TextSuggest> delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public View a() {
        return delegate.a();
    }

    @Override
    public void a(final LayoutInflater layoutInflater, final ViewGroup parent, final d_2 params) {
        delegate.a(layoutInflater, parent, params);

        // Put an extra icon in front of the delegate's own suggest icon
        final View delegateLayout = delegate.a();
        // Throws if the delegate's view has no R.id.suggest_richview_icon or that view's parent is
        // not a ViewGroup.
        final ViewGroup wrapper = (ViewGroup) delegateLayout.findViewById(R.id.suggest_richview_icon).getParent();
        // Because attachToRoot is false, the icon only gets the parent's layout params here. The
        // next line adds it at index 0, ahead of the existing icon.
        icon = (ImageView) layoutInflater.inflate(R.layout.searchlib_searchui_suggest_icon_hack, (ViewGroup) delegate.a(), false);
        wrapper.addView(icon, 0);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void a(final String query, final SuggestResponse.BaseSuggest suggest, final int position) {
        // The cast throws for any suggest that is not a TextSuggest.
        final SuggestResponse.TextSuggest textSuggest = (SuggestResponse.TextSuggest) suggest;
        delegate.a(query, textSuggest, position);

        final boolean isTrend = "searchlib_trend".equals(textSuggest.f());
        c = isTrend;
        // Visibility is set in both branches so that a later bind of a non-trend suggest hides an
        // icon shown by an earlier bind.
        if (isTrend) {
            icon.setImageResource(R.drawable.searchlib_widget_trending_icon);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}
