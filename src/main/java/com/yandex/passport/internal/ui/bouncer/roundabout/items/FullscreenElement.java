package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.util.DisplayMetrics;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.yandex.passport.R;

import app.views.HasRootView;

/**
 * The views of one account row of the roundabout list (AccountItem builds it once, RoundaboutItemBinder
 * rebinds it): the avatar at the start, the name and the subtitle line beside it, and the badge chips
 * under them, all in a ConstraintLayout root (AccountItem's layout params expect one).
 */
public final class FullscreenElement implements HasRootView {
    private final Context context;
    private final ConstraintLayout root;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView subtitleView;
    public final ChipGroup badgesGroup;

    public FullscreenElement(Context context) {
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int avatarSize = (int) (40 * metrics.density);
        int gap = (int) (12 * metrics.density);

        root = new ConstraintLayout(context);
        root.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setPadding(gap, gap, gap, gap);
        root.setBackgroundResource(R.drawable.passport_roundabout_account);

        avatarView = new ImageView(context);
        avatarView.setId(View.generateViewId());
        avatarView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ConstraintLayout.LayoutParams avatarParams = new ConstraintLayout.LayoutParams(avatarSize, avatarSize);
        avatarParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        avatarParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(avatarView, avatarParams);

        nameView = new TextView(context);
        nameView.setId(View.generateViewId());
        nameView.setTextSize(16.0f);
        nameView.setMaxLines(1);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setTextColor(context.getColor(R.color.passport_roundabout_text_primary));
        ConstraintLayout.LayoutParams nameParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.startToEnd = avatarView.getId();
        nameParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        nameParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        nameParams.setMarginStart(gap);
        root.addView(nameView, nameParams);

        subtitleView = new TextView(context);
        subtitleView.setId(View.generateViewId());
        subtitleView.setTextSize(14.0f);
        subtitleView.setMaxLines(1);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        ConstraintLayout.LayoutParams subtitleParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleParams.startToStart = nameView.getId();
        subtitleParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        subtitleParams.topToBottom = nameView.getId();
        root.addView(subtitleView, subtitleParams);

        badgesGroup = new ChipGroup(context);
        badgesGroup.setId(View.generateViewId());
        badgesGroup.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams badgesParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        badgesParams.startToStart = nameView.getId();
        badgesParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        badgesParams.topToBottom = subtitleView.getId();
        root.addView(badgesGroup, badgesParams);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public Context getContext() {
        return context;
    }

    /** The binder's name for the subtitle line (title of the account: login, child or social label). */
    public TextView getTitleView() {
        return subtitleView;
    }
}
