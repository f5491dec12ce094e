/*
 * A query suggestion that leads to a search results page. With no URL of its own, its intent
 * carries a search URL built from the title by the factory's URL builder. The search type for that
 * URL depends on whether the item came from history or from direct input, and whether a voice
 * query was set. With a URL, the intent opens that URL, adding an http scheme if none is present.
 * Drawing shows the plain title, or link-styled text when a URL exists.
 */
package ru.yandex.searchlib.items;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.yandex.searchlib.SearchLibFactory;
import ru.yandex.searchlib.SearchLibResources;
import ru.yandex.searchlib.lamesearch.SearchBaseActivity;
import ru.yandex.searchlib.search.url.SearchUrlBuilder;
import ru.yandex.searchlib.util.SearchTypes;

@Deprecated
public class SuggestSearchItem extends SearchItem {
    private String voiceQuery = null;
    /**
     * Defaults to 1 unless the four-argument constructor sets another type.
     */
    private int mItemType = 1;
    private boolean isFromInput;

    public SuggestSearchItem() {
    }

    public SuggestSearchItem(String title, String url) {
        super(title, url);
    }

    public SuggestSearchItem(String title, boolean isFromInput) {
        super(title);
        this.isFromInput = isFromInput;
    }

    public SuggestSearchItem(String title, boolean isFromInput, int type) {
        this(title, isFromInput);
        this.mItemType = type;
    }

    /**
     * getIntent only checks whether this is non-null, not its text.
     */
    public void setVoiceQuery(String voiceQuery) {
        this.voiceQuery = voiceQuery;
    }

    @Override
    public boolean proceedsToSerp() {
        return true;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    @Override
    public void drawView(final SearchBaseActivity activity, final View view) {
        TextView textView = (TextView) view.findViewById(SearchLibResources.WidgetIds.text);
        if (getUrl() == null) {
            textView.setText(getTitle().trim());
        } else {
            // Wrapping the untrimmed title in an anchor makes fromHtml style it as a link. The
            // href is a placeholder, since navigation goes through getIntent.
            textView.setText(Html.fromHtml("<a href=\"#\">" + getTitle() + "</a>"));
        }
    }

    @Override
    public Intent getIntent() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        final String url = getUrl();
        // Both null and empty URLs take the search branch.
        if (TextUtils.isEmpty(url)) {
            final SearchUrlBuilder searchUrlBuilder = SearchLibFactory.getSearchUrlBuilder();
            final int type = SearchTypes.getSearchType(isFromHistory, isFromInput);
            intent.setData(searchUrlBuilder.buildUrl(getTitle(), voiceQuery != null, type));
        } else {
            intent.setData(Uri.parse(
                    url.startsWith("http:") || url.startsWith("https:") ? url : "http://" + url));
        }
        return intent;
    }
}
