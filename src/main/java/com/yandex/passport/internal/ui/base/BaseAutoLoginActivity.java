/*
 * Base for the auto-login dialog shown at the top of the screen. onCreate picks light or dark
 * system bars from the theme mode, inflates the shared layout and slides the dialog in on a first
 * creation. It also starts a 5000 ms AutoLoginCountdownObserver whose callback targets onDismiss.
 * The countdown's start time is saved in the instance state so a recreated activity continues
 * rather than restarts it. finish is overridden to animate the dialog upward; hideAndFinish,
 * superFinish and callSuperFinish are the paths that reach Activity.finish directly.
 */
package com.yandex.passport.internal.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.animation.DispatchingAnimatorListener;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import div.binding.SwipeGestureListener;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import com.yandex.passport.PassportResources;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.database.MethodReference;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.autologin.AutoLoginCountdownObserver;
import com.yandex.passport.internal.ui.util.ThemeHelper;
import com.yandex.passport.legacy.LegacyViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import android.content.res.Resources;
import core.CornerTypeException;

public abstract class BaseAutoLoginActivity extends BaseActivity {
    /**
     * This is 16 dp in pixels, computed once from the system display density when the class loads.
     */
    public static final int ROUNDED_CORNER_RADIUS = (int) (Resources.getSystem().getDisplayMetrics().density * 16);
    public AutoLoginCountdownObserver autoLoginController;

    public TextView messageView;

    public TextView emailView;

    public TextView subMessageView;

    public CircleImageView avatarView;

    public Button actionButton;

    public GestureDetectorCompat gestureHelper;

    public ViewGroup dialogContent;

    /**
     * Static route to the private superFinish, for code outside the class that must end the
     * activity without the slide-out animation.
     */
    public static final void callSuperFinish(BaseAutoLoginActivity activity) {
        activity.superFinish();
    }

    /**
     * Subclasses decide what happens when the countdown runs out; the countdown observer is given
     * a reference to this method.
     */
    public abstract void onDismiss();

    public abstract PassportTheme getThemeMode();

    public void onMessage(String str) {
    }

    @Override // com.yandex.passport.internal.ui.BaseActivity
    public void onCreate(Bundle bundle) {
        // Ordinals 0 and 2 give LIGHT, 1 gives DARK, and 3 resolves from the system setting; any
        // other ordinal throws CornerTypeException.
        int ordinal = getThemeMode().ordinal();
        PassportTheme light = PassportTheme.LIGHT;
        PassportTheme theme;
        if (ordinal != 0) {
            if (ordinal == 1) {
                theme = PassportTheme.DARK;
            } else if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new CornerTypeException(0);
                }
                theme = ThemeHelper.resolveSystemTheme(this);
            } else {
                theme = light;
            }
        } else {
            theme = light;
        }
        if (theme == light) {
            // Both the status and navigation bars get the same style; the 0 scrim colours are
            // fully transparent.
            SystemBarStyle style = SystemBarStyle.Companion.light(0, 0);
            EdgeToEdge.enable(this, SystemBarStyle.Companion.light(0, 0), style);
        } else {
            SystemBarStyle style = SystemBarStyle.Companion.dark(0);
            EdgeToEdge.enable(this, SystemBarStyle.Companion.dark(0), style);
        }
        // Edge-to-edge is enabled before super.onCreate and before any content view is set.
        super.onCreate(bundle);
        // The theme is set before setContentView, so the inflated views pick it up.
        setTheme(ThemeHelper.getThemeResource(getThemeMode(), this));
        // 48 is Gravity.TOP, which pins the dialog window to the top of the screen.
        getWindow().setGravity(48);
        // 32 is FLAG_NOT_TOUCH_MODAL, so touches outside the dialog go to the windows behind it.
        getWindow().addFlags(32);
        setContentView(PassportResources.layout.passport_activity_autologin);
        this.dialogContent = (ViewGroup) findViewById(PassportResources.id.dialog_content);
        this.messageView = (TextView) findViewById(PassportResources.id.text_message);
        this.emailView = (TextView) findViewById(PassportResources.id.text_email);
        this.subMessageView = (TextView) findViewById(PassportResources.id.text_sub_message);
        this.avatarView = (CircleImageView) findViewById(PassportResources.id.image_avatar);
        this.actionButton = (Button) findViewById(PassportResources.id.button_action);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(PassportResources.id.relative_layout);
        // This runs after the views are bound. Passing the bundle lets the observer read the saved
        // "create_time", and its constructor registers it with this activity's lifecycle.
        AutoLoginCountdownObserver countdownObserver = new AutoLoginCountdownObserver(this, bundle, new MethodReference(0, this, BaseAutoLoginActivity.class, "onDismiss", "onDismiss()V", 0, 2), 5000L);
        this.autoLoginController = countdownObserver;
        // Window transitions are turned off because the dialog animates itself.
        overridePendingTransition(0, 0);
        this.gestureHelper = new GestureDetectorCompat(this, new SwipeGestureListener(2, this), null);
        this.dialogContent.setOnTouchListener(new com.google.android.material.search.f_2(2, this));
        // The slide-in starts one dialog height above its place and runs only on a fresh creation;
        // a recreated activity shows the dialog in place.
        if (bundle == null) {
            this.dialogContent.setTranslationY(-getResources().getDimension(PassportResources.dimen.passport_autologin_dialog_height));
            this.dialogContent.animate().translationY(0.0f).setDuration(getResources().getInteger(PassportResources.integer.passport_animation_duration)).start();
        }
        View childAt = this.dialogContent.getChildAt(0);
        // This applies an 8 dp elevation to the dialog's first child.
        float elevation = LegacyViewUtils.dpToPx(this, 8);
        ViewCompat.setElevation(childAt, elevation);
        ViewCompat.setOnApplyWindowInsetsListener(relativeLayout, new com.google.firebase.messaging.j_2(10));
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // Transitions are suppressed again on pause so leaving the screen shows no window
        // animation.
        overridePendingTransition(0, 0);
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        AutoLoginCountdownObserver countdownObserver = this.autoLoginController;
        // This stores the same start time the observer reads back under this key, which keeps the
        // 5000 ms budget across recreation.
        bundle.putLong("create_time", countdownObserver.createTime);
    }

    public final void hideAndFinish() {
        // The dialog is hidden instantly and the activity ends without the slide-out.
        this.dialogContent.setVisibility(8);
        super.finish();
    }

    @Override // android.app.Activity
    public void finish() {
        ViewPropertyAnimator duration = this.dialogContent.animate();
        // The dialog moves up by its own measured height over the shared animation duration; this
        // method itself never calls super.finish.
        ViewPropertyAnimator translationY = duration.translationY(-this.dialogContent.getMeasuredHeight());
        translationY.setDuration(getResources().getInteger(PassportResources.integer.passport_animation_duration));
        translationY.setListener(new DispatchingAnimatorListener(9, this));
        translationY.start();
    }

    private void superFinish() {
        super.finish();
    }
}
