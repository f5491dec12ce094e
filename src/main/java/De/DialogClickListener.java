/*
 * One click handler serves dialog buttons on several screens: the constructor's kind picks a
 * branch, and target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException only when the button is pressed. The branches restart the setup wizard in a
 * fresh task and close the settings screen, open this app's page in the system settings, dismiss
 * the dialog and close the screen, finish the whole task affinity, or hand the press to a back
 * handler.
 */
package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.util3.CommonUtils;

import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.YxAuthActivity;
import com.yandex.passport.internal.ui.social.SocialFragment;
import com.yandex.passport.internal.ui.social.mail.MailAuthFragment;

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;
import ru.yandex.androidkeyboard.common.permissions.PermissionActivity;

/**
 * Dialog button handler shared by several screens; {@code kind} selects the action
 * and {@code target} is the screen it acts on.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 5 have their own branch; every other value runs the last branch.
     */
    public final int kind;
    /**
     * Held as a plain Object, so the compiler cannot check it against kind.
     */
    public final Object target;

    public DialogClickListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object object = this.target;
        // The pressed button (which) is never read, so each kind does the same thing whichever
        // button was pressed.
        switch (this.kind) {
            case 0:
                Activity activity = (SettingsActivity) object;
                Intent intent = new Intent(activity, ModernWizardActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(335544320);
                intent.putExtra("source", 3);
                CommonUtils.startActivityQuietly(activity, intent);
                // The settings screen closes right after the wizard is asked to start.
                activity.finish();
                return;
            case 1:
                int permissionsFlags = PermissionActivity.DEFAULT_FLAGS;
                PermissionActivity permissionsActivity = (PermissionActivity) object;
                // Builds a "package:" URI from this app's own package name, so the system opens
                // the details page of this app and not another one.
                CommonUtils.startActivityQuietly(permissionsActivity, new Intent().addFlags(268435456).setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", permissionsActivity.getPackageName(), null)));
                dialog.dismiss();
                return;
            case 2:
                BaseActivity baseActivity = (BaseActivity) object;
                dialog.dismiss();
                baseActivity.finish();
                return;
            case 3:
                int authFlags = YxAuthActivity.DEFAULT_FLAGS;
                ((YxAuthActivity) object).finishAffinity();
                return;
            case 4:
                ((SocialFragment) object).f0().onBackPressed();
                return;
            case 5:
                ((FragmentActivity) object).onBackPressed();
                return;
            default:
                ((MailAuthFragment) object).q0();
                return;
        }
    }
}
