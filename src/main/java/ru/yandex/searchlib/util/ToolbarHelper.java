/*
 * Finds the activity's toolbar view, installs it as the support action bar and, when asked, shows
 * an up arrow that closes the activity.
 */
package ru.yandex.searchlib.util;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ru.yandex.searchlib.common.ui.R;

public class ToolbarHelper {
    public static Toolbar setupToolbar(final AppCompatActivity activity, final boolean addBackButton) {
        Toolbar toolbar = (Toolbar) ViewUtils.findActivityView(activity, R.id.a);
        activity.setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed; the flag only shows the arrow,
        // and the listener below is what makes a tap finish the activity.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(addBackButton);
        if (addBackButton) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
        return toolbar;
    }
}
