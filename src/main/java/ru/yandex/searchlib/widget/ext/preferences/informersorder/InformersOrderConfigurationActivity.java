package ru.yandex.searchlib.widget.ext.preferences.informersorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

/**
 * The order editor of one informer line of a placed widget (opened from the widget's informer lines
 * screen): lists the line's elements under the line's label, each movable up or down; "Done" stores
 * the new order (WidgetPreferences.setLineElements) and finishes with RESULT_OK, so the caller
 * refreshes its preview. Back leaves the line as it was (RESULT_CANCELED).
 */
public class InformersOrderConfigurationActivity extends Activity {
    /** The request code the informer lines screen's onActivityResult expects. */
    public static final int REQUEST_CODE = 1;

    static final String EXTRA_APP_WIDGET_ID = "appWidgetId";
    static final String EXTRA_LINE_INDEX = "lineIndex";
    static final String EXTRA_LINE_LABEL = "lineLabel";

    private final List<String> elements = new ArrayList<>();
    private int appWidgetId;
    private int lineIndex;
    private LinearLayout rows;
    private WidgetElementProviderImpl elementProvider;

    public static void startForResult(final Fragment fragment, final int appWidgetId, final int lineIndex,
            final String label) {
        final Intent intent = new Intent(fragment.requireContext(), InformersOrderConfigurationActivity.class)
                .putExtra(EXTRA_APP_WIDGET_ID, appWidgetId)
                .putExtra(EXTRA_LINE_INDEX, lineIndex)
                .putExtra(EXTRA_LINE_LABEL, label);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        appWidgetId = intent.getIntExtra(EXTRA_APP_WIDGET_ID, 0);
        lineIndex = intent.getIntExtra(EXTRA_LINE_INDEX, 0);
        final String label = intent.getStringExtra(EXTRA_LINE_LABEL);
        if (label != null) {
            setTitle(label);
        }
        elements.addAll(WidgetPreferences.getLineElements(this, lineIndex, appWidgetId));
        elementProvider = new WidgetElementProviderImpl(this, Collections.emptyMap(),
                SearchLibInternalCommon.getInformersProviders());

        final LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        content.addView(rows);
        final Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            WidgetPreferences.setLineElements(this, new ArrayList<>(elements), lineIndex, appWidgetId);
            setResult(RESULT_OK);
            finish();
        });
        content.addView(done);
        final ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
        showRows();
    }

    private String titleOf(final String elementId) {
        final WidgetElement element = elementProvider.createElement(Collections.singletonList(elementId));
        final String title = element != null ? element.getTitle(this) : null;
        return title != null ? title : elementId;
    }

    private void showRows() {
        rows.removeAllViews();
        for (int i = 0; i < elements.size(); i++) {
            final int index = i;
            final LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            final TextView title = new TextView(this);
            title.setText(titleOf(elements.get(i)));
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            final Button up = new Button(this);
            up.setText("\u25B2");
            up.setEnabled(i > 0);
            up.setOnClickListener(v -> move(index, index - 1));
            row.addView(up);
            final Button down = new Button(this);
            down.setText("\u25BC");
            down.setEnabled(i < elements.size() - 1);
            down.setOnClickListener(v -> move(index, index + 1));
            row.addView(down);
            rows.addView(row);
        }
    }

    private void move(final int from, final int to) {
        Collections.swap(elements, from, to);
        showRows();
    }
}
