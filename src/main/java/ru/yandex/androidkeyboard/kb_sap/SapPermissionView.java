/*
 * A consent panel with agree, disagree and details controls that passes the user's choice to an
 * ActionHandler and reports opens, detail views and choices to a ReportListener under the label
 * "sap". resetTimer restarts a DelayedTask whose callback, onShown, makes the panel visible only
 * if a handler is set by then. The details control opens an AlertDialog tied to this view's
 * window. onLayout hides that control when the panel is shorter than the expected keyboard height.
 * Handler and reporter are both optional, and each use checks them for null.
 */
package ru.yandex.androidkeyboard.kb_sap;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import ru.yandex.mt.ui.Resettable;
import ru.yandex.mt.utils.Params;
import ru.yandex.mt.views.ViewUtils;

public class SapPermissionView extends LinearLayout implements Resettable {
    private final ru.yandex.androidkeyboard.kb_sap.DelayedTask delayedTask;
    private final int keyboardHeight;

    @Nullable
    private ReportListener reporter;

    @Nullable
    private ActionHandler handler;

    public SapPermissionView(Context context) {
        this(context, null);
    }

    public SapPermissionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SapPermissionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.sap_permission_layout, this, true);

        delayedTask = new ru.yandex.androidkeyboard.kb_sap.DelayedTask(100L, this::onShown);
        // getDimension returns pixels as a float and the cast drops the fraction; onLayout
        // compares this value with the measured height.
        keyboardHeight = (int) context.getResources().getDimension(R.dimen.expected_keyboard_height);

        ((TextView)findViewById(R.id.sap_agree)).setOnClickListener(this::onAgreeClicked);
        ((TextView)findViewById(R.id.sap_disagree)).setOnClickListener(this::onDisagreeClicked);
        ((TextView)findViewById(R.id.sap_details)).setOnClickListener(this::onDetailsClicked);
    }

    private void onShown() {
        // Without a handler the panel stays hidden, but the open event is still reported.
        if (handler != null) {
            ViewUtils.show(this);
        }

        if (reporter != null) {
            reporter.report("sap", Params.of("action", "open"));
        }
    }

    private void onAgreeClicked(View v) {
        setUserChoice(true);
    }

    private void onDisagreeClicked(View v) {
        setUserChoice(false);
    }

    private void onDetailsClicked(View v) {
        showDetails();
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private void showDetails() {
        final Context context = getContext();
        // The dialog is created before it is shown so its window can be checked and configured
        // first.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        Window window = alertDialog.getWindow();
        if (window != null) {
            View v = LayoutInflater.from(context).inflate(R.layout.sap_details, null);
            alertDialog.setView(v);
            v.findViewById(R.id.sap_details_close).setOnClickListener(view -> dismissDialog(alertDialog, view));
            ((TextView)v.findViewById(R.id.sap_details_tv))
                    .setMovementMethod(new ScrollingMovementMethod());

            WindowManager.LayoutParams lp = window.getAttributes();
            // The attached-dialog type and this view's window token tie the dialog to the window
            // that hosts the panel; getWindowToken is null while the view is detached.
            lp.token = this.getWindowToken();
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            window.setAttributes(lp);
            // For a focusable window this flag means it does not interact with the input method,
            // so the dialog is not treated as a text target.
            window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            alertDialog.show();

            if (reporter != null) {
                reporter.report("sap", Params.of("action", "detail"));
            }
        } else {
            // In this branch the dialog is only logged: it is not shown and no detail event is
            // reported.
            Log.e("SapPermissionView", "Dialog has no window");
        }
    }

    private void setUserChoice(boolean isAccepted) {
        if (handler != null) {
            handler.setUserChoice(isAccepted);
        }

        if (reporter != null) {
            // Here the value under "action" is itself a map holding the choice, while the open and
            // detail events put a plain string there.
            reporter.report("sap", Params.of("action", Params.of("choice", isAccepted)));
        }
    }

    public void resetTimer() {
        // Cancelling before starting means each call restarts any pending delay rather than
        // leaving the earlier one running.
        delayedTask.cancel();
        delayedTask.start();
    }

    @Override
    public void unbind() {
        // Only the pending show is cancelled; the click listeners on the three controls stay set.
        delayedTask.cancel();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The check runs after super.onLayout, so getHeight reflects the new bounds; no code here
        // shows the control again.
        if (getHeight() < keyboardHeight) {
            ViewUtils.hide(findViewById(R.id.sap_details));
        }
    }

    public void setReporter(@Nullable ReportListener reporter) {
        this.reporter = reporter;
    }

    public void setSapActionHandler(@Nullable ActionHandler handler) {
        this.handler = handler;
    }

    public interface ActionHandler {
        void setUserChoice(boolean isAccepted);
    }

    public interface ReportListener {
        void report(String label, Map<String, Object> params);
    }
}
