package com.yandex.passport.sloth.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yandex.passport.sloth.ui.string.StringsProvider;

import app.views.HasRootView;

/**
 * The views a sloth screen shows over its web view while the page is not on screen
 * (SlothWebViewController holds them as its presenter, SlothViewController switches them): a
 * centred column of the progress spinner, the error image, the message and one action button.
 * All but the progress start hidden; the column itself starts hidden too, the web view being the
 * first thing a screen shows.
 */
public final class SlothBinding implements HasRootView {
    public final LinearLayout root;
    public final ProgressBar progress;
    public final ImageView errorImage;
    public final TextView message;
    public final Button button;

    /** dependencies: the screen's UI dependencies (SlothWebViewController's), which these views do not read. */
    public SlothBinding(Activity activity, StringsProvider stringsProvider, Object dependencies) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int gap = (int) (16 * metrics.density);

        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setVisibility(View.GONE);

        progress = new ProgressBar(activity);
        root.addView(progress, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        errorImage = new ImageView(activity);
        errorImage.setVisibility(View.GONE);
        root.addView(errorImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        message = new TextView(activity);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(16.0f);
        message.setVisibility(View.GONE);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = gap;
        root.addView(message, messageParams);

        button = new Button(activity);
        button.setVisibility(View.GONE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = gap;
        root.addView(button, buttonParams);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
