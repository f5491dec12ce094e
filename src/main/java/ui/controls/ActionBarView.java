/*
 * Builds a horizontal bar on a translucent black background: a narrow column with a close button
 * and a save button, followed by a white, left-aligned title. Each button gets an
 * ActionClickListener bound to this view, which calls back into onCloseAction or onSaveAction when
 * it is tapped.
 */
package ui.controls;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.yandex.passport.common.util.DivViewUtils;

public final class ActionBarView extends LinearLayout {
    public final AppCompatTextView titleView;

    public final ConfigHolder onCloseAction;
    public final ConfigHolder onSaveAction;

    public ActionBarView(Context context, ConfigHolder onCloseAction, ConfigHolder onSaveAction) {
        super(context);
        this.onCloseAction = onCloseAction;
        this.onSaveAction = onSaveAction;
        AppCompatTextView view = new AppCompatTextView(context);
        // -1 is opaque white as an ARGB int.
        view.setTextColor(-1);
        view.setGravity(Gravity.LEFT);
        titleView = view;

        // The same converted padding is used on all four sides of the bar and as the right gap of
        // the button column.
        int padding = DivViewUtils.toPx(8, getResources().getDisplayMetrics());
        this.setPadding(padding, padding, padding, padding);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setBackgroundColor(Color.argb(0xBA, 0, 0, 0));
        // The elevation comes from a dimension resource.
        this.setElevation(getResources().getDimension(2131165371));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, 0, padding, 0);
        buttons.setOrientation(LinearLayout.VERTICAL);
        ImageView closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Kind 0 makes the listener run onCloseAction; kind 1 makes it run onSaveAction.
        closeButton.setOnClickListener(new ActionClickListener(this, 0));
        ImageView saveButton = new ImageView(context);
        saveButton.setImageResource(android.R.drawable.ic_menu_save);
        saveButton.setOnClickListener(new ActionClickListener(this, 1));
        buttons.addView(closeButton, new LinearLayout.LayoutParams(-2, -2));
        buttons.addView(saveButton, new LinearLayout.LayoutParams(-2, -2));
        // The column has a fixed converted width of 32 and wraps its height. It is added before
        // the title, so the buttons sit to the title's left.
        this.addView(buttons, new LinearLayout.LayoutParams(DivViewUtils.toPx(32,
                getResources().getDisplayMetrics()), -2));
        this.addView(this.titleView, new LinearLayout.LayoutParams(-2, -2));
    }
}
