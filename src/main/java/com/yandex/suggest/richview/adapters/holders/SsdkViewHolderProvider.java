/*
 * Supplies the holder classes for suggest rows, each one pairing a layout id from getLayoutId with
 * a createView that finds child views and a bind that fills them from one suggest. Views found in
 * createView are kept in fields and read again in bind, so createView must run on a holder before
 * any bind. The navigation holder does the most work: it shows or hides its URL, badges, location,
 * rating and description from the suggest's navigation meta. The two clipboard holders reuse the
 * text and URL holders' final createView and bind and change only the layout id.
 */
package com.yandex.suggest.richview.adapters.holders;

import app.ui.support.ActionClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestHighlighter;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.R;
import com.yandex.suggest.richview.adapters.holders.navigation.PaddingBackgroundColorSpan;
import com.yandex.suggest.richview.view.ThemeAttrsRetriever;
import com.yandex.suggest.utils.StringUtils;
import com.yandex.suggest.utils.ViewUtils;

import clids.ParseClidsReference;

public class SsdkViewHolderProvider {

    /**
     * Holder for rows with no content: it builds a bare view rather than inflating a layout, and
     * binds nothing of its own.
     */
    @SuppressWarnings("rawtypes")
    public static class SsdkEmptyViewHolder extends BaseSingleViewHolder<BaseSuggest> {
        /** An empty row has no layout of its own: createView makes a bare view. */
        @Override
        public int getLayoutId() {
            return 0;
        }

        /**
         * Skips the base createView, so it sets both view and actionListener itself, on the
         * parent's context; the new view is not added to parent here.
         */
        @Override
        public void createView(LayoutInflater inflater, SuggestsAttrsProvider attrsProvider, ViewGroup parent,
                SuggestViewActionListener actionListener) {
            view = new View(parent.getContext());
            this.actionListener = actionListener;
        }
    }

    /**
     * Looks up a title and an icon view, but keeps them only as locals, so bind has no fields to
     * read them from.
     */
    public static class SsdkSingleApplicationViewHolder extends BaseSingleViewHolder<BaseSuggest> {
        @Override
        public final int getLayoutId() {
            return 2131624268;
        }

        @Override
        public final void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            super.createView(inflater, attrsProvider, parent, actionListener);
            TextView titleView = ViewUtils.findViewById(view, R.id.ssdk_title);
            ImageView appIcon = ViewUtils.findViewById(view, R.id.ssdk_icon);
        }

        @Override
        public final void bind(String query, BaseSuggest suggest, SuggestPosition position) {
            // The concrete suggest type is not available, so any non-null suggest fails the cast.
            if (suggest != null) {
                throw new ClassCastException();
            }
            super.bind(query, null, position);
            try {
                view.getContext().getPackageManager();
                throw null;
            } catch (Exception exception) {
                throw null;
            }
        }
    }

    public static class SsdkActionsViewHolder extends BaseSingleViewHolder<BaseSuggest> {

        @Override
        public final int getLayoutId() {
            return 2131624267;
        }

        @Override
        public final void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            super.createView(inflater, attrsProvider, parent, actionListener);
            TextView titleView = ViewUtils.findViewById(view, R.id.ssdk_action_title_text);
        }

        @Override
        public final void bind(String query, BaseSuggest suggest, SuggestPosition position) {
            // The concrete suggest type is not available, so any non-null suggest fails the cast.
            if (suggest == null) {
                super.bind(query, null, position);
                view.setOnClickListener(null);
                throw null;
            }
            throw new ClassCastException();
        }
    }

    public static class SsdkSingleCutStartViewHolder extends BaseSingleViewHolder<BaseSuggest> {
        @Override
        public final int getLayoutId() {
            return 2131624276;
        }

        @Override
        public final void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            super.createView(inflater, attrsProvider, parent, actionListener);
            TextView qActionView = ViewUtils.findViewById(view, R.id.ssdk_qaction_text);
        }

        @Override
        public final void bind(String query, BaseSuggest suggest, SuggestPosition position) {
            // The concrete suggest type is not available, so any non-null suggest fails the cast.
            if (suggest == null) {
                super.bind(query, null, position);
                throw null;
            }
            throw new ClassCastException();
        }
    }

    public static class SsdkSingleCutEndViewHolder extends BaseSingleViewHolder<BaseSuggest> {
        @Override
        public final int getLayoutId() {
            return 2131624274;
        }

        @Override
        public final void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            super.createView(inflater, attrsProvider, parent, actionListener);
            TextView cActionView = ViewUtils.findViewById(view, R.id.ssdk_caction_text);
        }

        @Override
        public final void bind(String query, BaseSuggest suggest, SuggestPosition position) {
            // The concrete suggest type is not available, so any non-null suggest fails the cast.
            if (suggest != null) {
                throw new ClassCastException();
            }
            super.bind(query, null, position);

            // Each bind sets a new listener carrying this bind's position, which replaces the
            // listener left by an earlier bind of a reused holder.
            view.setOnClickListener(new ActionClickListener(10, this, position));
        }
    }

    /**
     * URL row holder with a title, a URL and three image views that each get a click listener when
     * created.
     */
    public static class SsdkOmniUrlViewHolder extends BaseSingleViewHolder<BaseSuggest> {

        public ImageView j;
        public ImageView k;
        public ImageView l;

        @Override
        public final int getLayoutId() {
            return 2131624294;
        }

        @Override
        public final void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            // The base createView runs first, and the lookups below read view after it, so this
            // order must stay.
            super.createView(inflater, attrsProvider, parent, actionListener);
            TextView titleView = ViewUtils.findViewById(view, R.id.ssdk_title);
            TextView urlView = ViewUtils.findViewById(view, R.id.ssdk_url);
            j = ViewUtils.findViewById(view, R.id.ssdk_fingerprint_first);
            k = ViewUtils.findViewById(view, R.id.ssdk_fingerprint_second);
            l = ViewUtils.findViewById(view, R.id.ssdk_fingerprint_third);
            // Each of the three image views gets its own listener, built with the index 0, 1 or 2
            // that matches its place in the row.
            j.setOnClickListener(new ParseClidsReference(this, 0));
            k.setOnClickListener(new ParseClidsReference(this, 1));
            l.setOnClickListener(new ParseClidsReference(this, 2));
            attrsProvider.b();
        }

        @Override
        public final void bind(String query, BaseSuggest suggest, SuggestPosition position) {
            // The concrete suggest type is not available, so any non-null suggest fails the cast.
            if (suggest == null) {
                super.bind(query, null, position);
                throw null;
            }
            throw new ClassCastException();
        }
    }

    /**
     * Fact row holder: the first text view shows the suggest's text and the second its
     * description.
     */
    public static class SsdkSingleFactViewHolder extends BaseSingleViewHolderWithNetworkIcon<FactSuggest> {

        public TextView l;
        public TextView m;

        @Override
        public final int getLayoutId() {
            return 2131624278;
        }

        @Override
        public final void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            super.createView(inflater, attrsProvider, parent, actionListener);
            l = ViewUtils.findViewById(view, R.id.ssdk_title);
            m = ViewUtils.findViewById(view, R.id.ssdk_url);
        }

        @Override
        public final void bind(String query, FactSuggest suggest, SuggestPosition position) {
            FactSuggest factSuggest = (FactSuggest) suggest;
            // The base bind runs before the text views are filled, with the same query and
            // position this method received.
            super.bind(query, factSuggest, position);
            l.setText(factSuggest.getText());
            m.setText(factSuggest.description);
        }
    }

    /**
     * Navigation row holder. Every optional part (URL, ad button, three badges, ad icon, location,
     * rating, description) is shown or hidden on each bind, so a reused holder never keeps a part
     * from an earlier suggest.
     */
    public static class SsdkSingleNavigationViewHolder extends BaseSingleViewHolderWithNetworkIcon<NavigationSuggest> {

        public TextView l;
        /**
         * Resources of the parent, taken in createView and read in bind to get the description
         * padding.
         */
        public Resources y;
        public TextView m;
        public TextView n;
        public TextView p;
        public TextView q;

        public View r;
        public View s;
        public View t;

        public View u;
        public TextView w;

        public View v;
        /**
         * Format strings loaded once in createView: o formats the location line and x the rating
         * text, so bind does no resource lookups for them.
         */
        public String o;
        public String x;
        /**
         * The attrs provider from createView; bind passes c.a() to ThemeAttrsRetriever to read the
         * description background color.
         */
        public SuggestsAttrsProvider c;

        @Override
        public int getLayoutId() {
            return 2131624291;
        }

        @Override
        public void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            super.createView(inflater, attrsProvider, parent, actionListener);
            l = ViewUtils.findViewById(view, R.id.ssdk_title);
            m = ViewUtils.findViewById(view, R.id.ssdk_url);
            n = ViewUtils.findViewById(view, R.id.ssdk_location);
            o = view.getContext().getString(2132019865);
            p = ViewUtils.findViewById(view, R.id.ssdk_description);
            q = ViewUtils.findViewById(view, R.id.ssdk_info_button);

            u = ViewUtils.findViewById(view, R.id.rating_container);
            w = ViewUtils.findViewById(view, R.id.rating);
            x = view.getContext().getString(2132019866);

            v = view.findViewById(R.id.ssdk_ad_icon);
            this.c = attrsProvider;
            // Finds the three badge views r, t and s; bind reads them, so this call has to come
            // before any bind.
            l();
            y = parent.getResources();
        }

        @Override
        public void bind(String query, NavigationSuggest suggest, SuggestPosition position) {
            // The base bind runs first, then the title always gets the suggest's text; every other
            // view below depends on the suggest's fields.
            super.bind(query, suggest, position);
            l.setText(suggest.getText());
            String shortUrl = suggest.shortUrl;
            // With no short URL the URL view is hidden and the title takes the style for a title
            // without a URL; otherwise the title takes the other style and the URL view shows the
            // short URL.
            final boolean isUrlEmpty = StringUtils.isEmpty(shortUrl);
            ViewUtils.setVisible(m, !isUrlEmpty);
            if (isUrlEmpty) {
                l.setTextAppearance(2132083417);
            } else {
                l.setTextAppearance(2132083424);
                m.setText(shortUrl);
            }

            // The info button shows only when SuggestHelper reports the suggest as an ad.
            ViewUtils.setVisible(q, SuggestHelper.isAd(suggest));
            View verifiedBadgeView = r;
            // A badge shows only when the navigation meta and its marks are both non-null and
            // marks contain its word: "verified" for r, "yaservice" for s, "turbo" for t. A null
            // meta hides all three.
            boolean z = (suggest.getNavigationMeta() == null || suggest.getNavigationMeta().marks == null || !suggest.getNavigationMeta().marks.contains("verified")) ? false : true;
            ViewUtils.setVisible(verifiedBadgeView, z);
            z = suggest.getNavigationMeta() != null && suggest.getNavigationMeta().marks != null && suggest.getNavigationMeta().marks.contains("yaservice");
            ViewUtils.setVisible(s, z);
            z = suggest.getNavigationMeta() != null && suggest.getNavigationMeta().marks != null && suggest.getNavigationMeta().marks.contains("turbo");
            ViewUtils.setVisible(t, z);
            // Calling equals on the literal keeps a null server source from throwing; such a
            // suggest hides the ad icon.
            ViewUtils.setVisible(v, "App_ad".equals(suggest.getServerSrc()));

            // location
            String location = suggest.getNavigationMeta() != null
                    ? suggest.getNavigationMeta().age : null;
            // The location line is built by putting the meta's age value into format o; a null
            // meta or null age leaves meta null, and the line is then hidden.
            String meta = location != null
                    ? String.format(o, location)
                    : null;
            final boolean isMetaEmpty = TextUtils.isEmpty(meta);
            ViewUtils.setVisible(n, !isMetaEmpty);
            if (!isMetaEmpty) {
                n.setText(meta);
            }

            // rating
            final NavigationSuggestMeta.Rating rating = suggest.getNavigationMeta() != null
                    ? suggest.getNavigationMeta().rating : null;
            // The rating block shows only when the meta has a rating, and its text is rating.value
            // put into format x.
            ViewUtils.setVisible(u, rating != null);
            if (rating != null) {
                w.setText(String.format(x, rating.value));
            }

            // description
            String description = suggest.getNavigationMeta() != null
                    ? suggest.getNavigationMeta().warn : null;
            ViewUtils.setVisible(p, description != null);
            if (description != null) {
                // A non-zero warnLen marks the description as expanded: it may then use any number
                // of lines and gets the theme's background color. With warnLen 0 it is held to one
                // line and the color is 0.
                final boolean expanded =
                        (suggest.getNavigationMeta() != null ? suggest.getNavigationMeta().warnLen : 0) != 0;
                p.setMaxLines(expanded ? Integer.MAX_VALUE : 1);
                int color;
                if (expanded) {
                    Context context = p.getContext();
                    // Reads the description background color from the theme through the attrs
                    // provider kept in createView, with 0 as the default when the attribute is not
                    // set.
                    color = new ThemeAttrsRetriever(context, c.a(), ru.yandex.androidkeyboard.R.styleable.ssdkDescriptionAttrs).a(ru.yandex.androidkeyboard.R.styleable.ssdkDescriptionAttrs_ssdkDescriptionBackgroundColor, 0);
                } else {
                    color = 0;
                }
                SpannableString spannable = null;
                // If an earlier bind left a SpannableString in the view, every span on it is
                // removed before the new text is set.
                if (p.getText() instanceof SpannableString) {
                    spannable = (SpannableString) p.getText();
                }
                if (spannable != null) {
                    Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
                    for (Object span : spans) {
                        spannable.removeSpan(span);
                    }
                }
                // The span gets the background color chosen above, a padding read from resources
                // and an empty Rect, which is filled later when the span is used.
                int padding = y.getDimensionPixelSize(2131166380);
                PaddingBackgroundColorSpan bgColorSpan = new PaddingBackgroundColorSpan();
                bgColorSpan.backgroundColor = color;
                bgColorSpan.padding = padding;
                bgColorSpan.bounds = new Rect();
                // The same padding is used as the shadow radius, and the shadow color is 0.
                p.setShadowLayer(padding, 0.0F, 0.0F, 0);
                // The span covers the whole description, from 0 to its length, and the view then
                // gets this new SpannableString as its text.
                final SpannableString spannedDesc = new SpannableString(description);
                spannedDesc.setSpan(bgColorSpan, 0, spannedDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                p.setText(spannedDesc);
            }
        }

        /**
         * Kept apart from createView so the three badge lookups live in one place; note that r is
         * verified, t is turbo and s is yaservice.
         */
        public void l() {
            r = ViewUtils.findViewById(view, R.id.ssdk_badge_verified);
            t = ViewUtils.findViewById(view, R.id.ssdk_badge_turbo);
            s = ViewUtils.findViewById(view, R.id.ssdk_badge_yaservice);
        }
    }

    /**
     * Text holder for clipboard content: it reuses the parent's final createView and bind, and
     * only its layout id differs.
     */
    public static class SsdkSingleClipboardTextViewHolder extends SsdkSingleTextViewHolder {

        @Override
        public final int getLayoutId() {
            return 2131624271;
        }
    }

    /**
     * URL holder for clipboard content: it reuses the parent's final createView and bind with its
     * own layout id.
     */
    public static class SsdkSingleClipboardUrlViewHolder extends SsdkSingleUrlViewHolder {

        @Override
        public final int getLayoutId() {
            return 2131624272;
        }
    }

    /**
     * getLayoutId is not final here so that the clipboard URL holder can return its own layout.
     */
    public static class SsdkSingleUrlViewHolder extends BaseSingleViewHolder<BaseSuggest> {

        @Override
        public int getLayoutId() {
            return 2131624302;
        }

        @Override
        public final void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            super.createView(inflater, attrsProvider, parent, actionListener);
            TextView linkView = ViewUtils.findViewById(view, R.id.ssdk_title);
        }

        @Override
        public final void bind(String query, BaseSuggest suggest, SuggestPosition position) {
            // The concrete suggest type is not available, so any non-null suggest fails the cast.
            if (suggest == null) {
                super.bind(query, null, position);
                throw null;
            }
            throw new ClassCastException();
        }
    }

    /**
     * Plain text row holder; getLayoutId is left open for the clipboard text holder, while
     * createView and bind are final.
     */
    public static class SsdkSingleTextViewHolder extends BaseSingleViewHolder<TextSuggest> {

        public TextView j;

        @Override
        public int getLayoutId() {
            return 2131624299;
        }

        @Override
        public final void createView(
                LayoutInflater inflater,
                SuggestsAttrsProvider attrsProvider,
                ViewGroup parent,
                SuggestViewActionListener actionListener) {
            super.createView(inflater, attrsProvider, parent, actionListener);
            j = ViewUtils.findViewById(view, R.id.ssdk_title);
        }

        @Override
        public final void bind(String query, TextSuggest suggest, SuggestPosition position) {
            TextSuggest textSuggest = (TextSuggest) suggest;
            super.bind(query, textSuggest, position);
            TextView textView = this.j;
            String text = textSuggest.getText();
            SuggestHighlighter highlighter = this.highlighter;
            // When a highlighter is set, the title shows its result for the query and the text;
            // when it is null the text is shown as it is, so a holder without a highlighter still
            // binds.
            CharSequence charSequence = highlighter != null ? highlighter.highlight(query, text) : text;
            textView.setText(charSequence);
        }
    }
}
