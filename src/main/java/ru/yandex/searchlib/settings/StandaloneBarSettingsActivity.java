/*
 * Shows BarSettingsFragment in the base settings layout, adds a toolbar long press that copies the
 * UUID to the clipboard, and on finish returns RESULT_OK with a custom close animation.
 */
package ru.yandex.searchlib.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.ViewUtils;

/**
 * This activity shows Search Bar settings on standalone installations.
 */
public class StandaloneBarSettingsActivity extends BaseBarSettingsActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Toolbar toolbar = ViewUtils.findActivityView(this, ru.yandex.searchlib.common.ui.R.id.toolbar);
        toolbar.setLongClickable(true);
        toolbar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With a null UUID nothing is copied and no toast appears, yet the long click is
                // still consumed.
                String uuid = SearchLibInternalCommon.getIdsProvider().getUuid();
                if (uuid != null) {
                    Toast dialog = Toast.makeText(v.getContext(), "UUID in clipboard.", Toast.LENGTH_LONG);
                    dialog.setGravity(Gravity.CENTER, 0, 0);
                    dialog.show();
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("uuid", uuid));
                }
                return true; // consume the long click
            }
        });

        // replace leaves a single settings fragment in the container, even after recreation.
        BarSettingsFragment fragment = new BarSettingsFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings_container, fragment)
                .commit();
    }

    @Override
    public void finish() {
        // The result is set before super.finish() so the caller receives RESULT_OK; the close
        // animations are applied right after finish, where overridePendingTransition takes effect.
        setResult(RESULT_OK);
        super.finish();
        overridePendingTransition(R.anim.settings_close_enter, R.anim.settings_close_exit);
    }
}
