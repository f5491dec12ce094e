/*
 * Shows a permission prompt with agree, disagree and details text views, and passes the user's yes
 * or no answer on. setUserChoice forwards the choice to the action handler's presenter and reports
 * it as a nested map, each step only when that collaborator has been set through its setter. After
 * each layout pass, the details view is hidden if the view is shorter than a dimension resource,
 * and destroy cancels the debouncer built in the constructor.
 */
package ru.yandex.androidkeyboard.sap.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.b1_2;

import callback.ViewShownCallback;

import com.yandex.passport.internal.ui.authsdk.c_2;

import java.util.Map;

import keyboard.SapActionHandlerImpl;
import keyboard.SapReporterImpl;

import lifecycle.Destroyable;

import maps.MapUtils;

import ru.yandex.androidkeyboard.R;

import timer.Debouncer;

import views.ViewUtils;

public class SapPermissionView extends LinearLayout implements Destroyable {
    public static final int DEFAULT_VALUE = 0;
    public SapActionHandler sapActionHandler;
    public ViewShownCallback sapViewShownCallback;
    public SapReporter reporter;
    public Debouncer debouncer;
    /**
     * Read once from a dimension resource and truncated to int by the cast; onLayout compares the
     * view's height with it.
     */
    public final int expectedKeyboardHeight;

    public SapPermissionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below depend on this step running first.
        LayoutInflater.from(context).inflate(R.layout.kb_old_sap_permission_layout, this, true);
        debouncer = new Debouncer(100L, new b1_2(this, 11));
        expectedKeyboardHeight = (int) context.getResources().getDimension(R.dimen.kb_old_expected_keyboard_height);
        setOnClickListener(com.yandex.passport.internal.ui.webview.d_2.b);
        ((TextView) findViewById(R.id.kb_old_sap_agree)).setOnClickListener(new c_2(this, 9));
        ((TextView) findViewById(R.id.kb_old_sap_disagree)).setOnClickListener(new com.yandex.passport.internal.ui.acceptdialog.d_2(this, 13));
        ((TextView) findViewById(R.id.kb_old_sap_details)).setOnClickListener(new com.yandex.passport.internal.ui.authsdk.d_2(this, 18));
    }

    /**
     * Each collaborator is optional and skipped when null; a non-null handler or reporter must be
     * the Impl class, or the cast throws ClassCastException.
     */
    private void setUserChoice(boolean z) {
        SapActionHandler sapActionHandler2 = this.sapActionHandler;
        if (sapActionHandler2 != null) {
            ((SapActionHandlerImpl) sapActionHandler2).presenter.onSapChoice(z);
        }
        SapReporter sapReporter = this.reporter;
        if (sapReporter != null) {
            // For z true this yields {"action": {"choice": true}}.
            Map map = MapUtils.mapOf("action", MapUtils.mapOf("choice", z));
            ((SapReporterImpl) sapReporter).report(map);
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Not enough room for the details link on a short keyboard
        if (getHeight() < this.expectedKeyboardHeight) {
            // Nothing in this class shows the details view again, so it stays hidden even if a
            // later layout is taller.
            ViewUtils.hide(findViewById(R.id.kb_old_sap_details));
        }
    }

    /**
     * Static entry point that records false for the given view.
     */
    public static void onDisagreeClicked(SapPermissionView sapPermissionView) {
        sapPermissionView.setUserChoice(false);
    }

    public static void onAgreeClicked(SapPermissionView sapPermissionView) {
        sapPermissionView.setUserChoice(true);
    }

    @Override
    public final void destroy() {
        // This is the only cleanup the view performs.
        this.debouncer.cancel();
    }

    /**
     * Passing null turns reporting off, because setUserChoice skips a null reporter.
     */
    public void setReporter(SapReporter sapReporter) {
        this.reporter = sapReporter;
    }

    public void setSapActionHandler(SapActionHandler sapActionHandler2) {
        this.sapActionHandler = sapActionHandler2;
    }

    public void setSapViewShownCallback(ViewShownCallback viewShownCallback) {
        this.sapViewShownCallback = viewShownCallback;
    }

    public interface SapReporter {
    }

    public interface SapActionHandler {
    }
}
