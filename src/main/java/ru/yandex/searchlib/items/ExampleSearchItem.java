/*
 * A sample query shown in the suggestion list. It keeps the suggest item's search behaviour but
 * reports a fixed item type. It renders its title as HTML and writes itself to history under the
 * SuggestSearchItem class name, not its own.
 */
package ru.yandex.searchlib.items;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import ru.yandex.searchlib.SearchLibResources;
import ru.yandex.searchlib.lamesearch.SearchBaseActivity;
import ru.yandex.searchlib.search.HistoryRecord;

public class ExampleSearchItem extends SuggestSearchItem {

    public ExampleSearchItem() {
        super();
    }

    public ExampleSearchItem(String title, String url) {
        super(title, url);
    }

    public ExampleSearchItem(String title) {
        // A null URL makes the inherited getIntent build a search URL from the title.
        super(title, null);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void drawView(final SearchBaseActivity activity, final View view) {
        TextView textView = (TextView) view.findViewById(SearchLibResources.WidgetIds.text);
        // The title is trimmed, then parsed as HTML, so any markup in it is rendered, not shown as
        // text.
        textView.setText(Html.fromHtml(getTitle().trim()));
    }

    @Override
    public HistoryRecord prepareForHistory() {
        // Uses the parent class name, so the history record names SuggestSearchItem and not
        // ExampleSearchItem.
        return new HistoryRecord(SuggestSearchItem.class.getName(), serializeToJSON(), new Date());
    }
}
