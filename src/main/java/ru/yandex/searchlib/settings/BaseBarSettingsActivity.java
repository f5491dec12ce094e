package ru.yandex.searchlib.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.yandex.searchlib.R;
import ru.yandex.searchlib.util.ToolbarHelper;

/**
 * Base bar settings activity: sets up the settings layout and its toolbar.
 */
public class BaseBarSettingsActivity extends AppCompatActivity {

    /**
     * Subclasses look up the toolbar and settings_container from this layout, so they must call
     * super.onCreate first.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bar_settings_activity);

        ToolbarHelper.setupToolbar(this, true);
    }
}
