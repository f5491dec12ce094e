/*
 * Hosts the search library's settings screen: start opens it for a result, onCreate inflates the
 * layout, sets up the toolbar and places a SettingsFragment in its container, and finish reports
 * RESULT_OK and plays a slide-out animation.
 */
package ru.yandex.searchlib.lamesearch;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibFactory;
import ru.yandex.searchlib.bar.BarResources;
import ru.yandex.searchlib.util.ViewUtils;

public class MainSettingsActivity extends AppCompatActivity {

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MainSettingsActivity.class);
        intent.putExtra("sources", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchlib_settings_main);
        setupToolbar();

        final SettingsFragment fragment = new SettingsFragment();
        // replace rather than add, so after this transaction the container holds only this
        // fragment.
        getFragmentManager().beginTransaction()
                .replace(R.id.settings_fragment_container, fragment)
                .commit();
    }

    private void setupToolbar() {
        final Toolbar toolbar = ViewUtils.findView(this, BarResources.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon uses normal back handling, which ends in finish below and so
                // also reports RESULT_OK.
                onBackPressed();
            }
        });
        toolbar.setLongClickable(true);
        // long click copies the UUID to the clipboard
        toolbar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String uuid = SearchLibFactory.getInstance().getUuid();
                // Without a UUID nothing is copied and no toast appears, but the long click is
                // still consumed by returning true.
                if (uuid != null) {
                    Toast s = Toast.makeText(v.getContext(), "UUID in clipboard.", Toast.LENGTH_LONG);
                    s.setGravity(Gravity.CENTER, 0, 0);
                    s.show();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("uuid", uuid);
                    clipboard.setPrimaryClip(clip);
                }
                return true;
            }
        });
    }


    @Override
    public void finish() {
        // Set before super.finish, so the caller's onActivityResult gets RESULT_OK however the
        // screen closes: by back, by the toolbar icon or by anything else that calls finish.
        setResult(RESULT_OK);
        super.finish();
        // Must come after finish; the entering screen uses a no-op animation while this one slides
        // out to the left.
        overridePendingTransition(R.anim.searchlib_not_animate, R.anim.searchlib_slide_out_left);
    }
}
