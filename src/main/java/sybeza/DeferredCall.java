/*
 * Wraps one of eleven small jobs behind a single Callable. The job is picked by caseIndex and fed
 * by the untyped arg, so any of them can be handed to code that runs Callables. Each branch casts
 * arg to the type it needs, so pairing a caseIndex with the wrong kind of object fails with
 * ClassCastException when call() runs, not when the object is built. Some branches return arg
 * itself, some build or fetch an object from it, and one may report a calling package. The default
 * branch runs a runnable for its side effect and returns null.
 */
package sybeza;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import androidx.collection.ArrayMap;
import app.packages.CollectionUtils;
import app.settings.compat.SettingsUtils;
import app.util2.AndroidUtils;

import com.yandex.passport.internal.analytics.L_2;
import com.yandex.passport.internal.ui.SocialBindActivity;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.social.gimap.GimapTrack;
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity;
import com.yandex.searchlib.reactive.Observables$UnsafeRunnable;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.json.JSONException;

// Runs one of several deferred tasks chosen by caseIndex.
public final class DeferredCall implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 9 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Input for the chosen branch; its runtime type must match what that branch casts it to.
     */
    public final Object arg;

    public DeferredCall(int caseIndex, Object obj) {
        this.caseIndex = caseIndex;
        this.arg = obj;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException, NoSuchAlgorithmException, JSONException {
        // Stays null unless case 3 reaches its reporting step, so every early return in that case
        // yields null.
        String result = null;
        switch (this.caseIndex) {
            case 0:
                PictureStorage pictureStorage = (PictureStorage) this.arg;
                // Clears the storage's transient picture directory through
                // AndroidUtils.deleteDirectory, passing false as given, and returns whatever that
                // call returns; the persistent directory is left alone.
                return AndroidUtils.deleteDirectory(pictureStorage.transientDir, false);
            case 1:
                com.yandex.passport.internal.ui.base.i viewModel = (com.yandex.passport.internal.ui.base.i) this.arg;
                // Cases 1 and 2 do no work: they return arg unchanged, after a cast that only
                // checks its type.
                return viewModel;
            case 2:
                Bitmap bitmap = (Bitmap) this.arg;
                return bitmap;
            case 3:
                // reports a calling package whose signature does not match this app's
                com.yandex.passport.internal.ui.c_2 activity = (com.yandex.passport.internal.ui.c_2) this.arg;
                // No check is made when the caller is this app's own package, and result then
                // stays null.
                String callingPackage = activity.A.d();
                if (!callingPackage.equals(activity.getPackageName())) {
                    PackageManager packageManager = activity.getPackageManager();
                    byte[] staticSignature = com.yandex.passport.internal.entities.g_2.c;
                    com.yandex.passport.internal.entities.g_2 signatureInfo = CollectionUtils.loadSignature(packageManager, callingPackage);
                    // When c() holds for the caller's signature, the branch ends with null and
                    // nothing is reported.
                    if (!signatureInfo.c()) {
                        boolean isDebuggable = SettingsUtils.isDebuggable(activity);
                        com.yandex.passport.internal.entities.g_2 signatureInfo1 = CollectionUtils.loadOwnSignature(activity.getPackageManager(), activity.getPackageName());
                        // The caller passes only if b() holds for its signature or this app is
                        // debuggable, and its signature bytes also equal this app's own. For
                        // example, a debuggable build called by a package with the same bytes
                        // returns null here, while a non-debuggable build with b() false goes on
                        // to the report.
                        if (signatureInfo.b() || isDebuggable) {
                            byte[] bytes = signatureInfo.a();
                            if (Arrays.equals(signatureInfo1.a(), bytes)) {
                                return result;
                            }
                        }
                        L_2 analyticsReporter = activity.B;
                        // Flag 2 is Base64.NO_WRAP, so the fingerprint is a single line with no
                        // line breaks.
                        String encodeToString = Base64.encodeToString(signatureInfo.a(), 2);
                        ArrayMap event = new ArrayMap(0);
                        event.put("package", callingPackage);
                        event.put("fingerprint", encodeToString);
                        com.yandex.passport.internal.analytics.h_2 analyticsEvent = com.yandex.passport.internal.analytics.h_2.l;
                        // The event map carries the package name and fingerprint. After the report
                        // the package name becomes the result, so a non-null return from this case
                        // means a report was sent.
                        analyticsReporter.a.a(analyticsEvent, event);
                        result = callingPackage;
                    }
                }
                return result;
            case 4:
                SocialBindActivity bindActivity = (SocialBindActivity) this.arg;
                return bindActivity.D.a().c(bindActivity.C.c);
            case 5:
                com.yandex.passport.internal.ui.base.BaseDialogFragment baseDialogFragment = (com.yandex.passport.internal.ui.base.BaseDialogFragment) this.arg;
                // Asks the fragment to create a view model from its own component field and
                // returns it.
                return baseDialogFragment.createViewModel(baseDialogFragment.component);
            case 6:
                com.yandex.passport.internal.ui.authbytrack.a_2 screenFactory = new com.yandex.passport.internal.ui.authbytrack.a_2(3);
                // Cases 6 and 7 hand the track to the same b_2.q0 helper. They differ only in
                // track type, the number given to the a_2 factory (3 with a RegTrack, 1 with an
                // AuthTrack) and the cast of the result.
                return (com.yandex.passport.internal.ui.domik.phone_number.a_2) com.yandex.passport.internal.ui.domik.base.b_2.q0((RegTrack) this.arg, screenFactory);
            case 7:
                com.yandex.passport.internal.ui.authbytrack.a_2 screenFactory2 = new com.yandex.passport.internal.ui.authbytrack.a_2(1);
                return (com.yandex.passport.internal.ui.domik.extaction.a_2) com.yandex.passport.internal.ui.domik.base.b_2.q0((AuthTrack) this.arg, screenFactory2);
            case 8:
                MailGIMAPActivity mailGIMAPActivity = (MailGIMAPActivity) this.arg;
                com.yandex.passport.internal.ui.social.gimap.GimapViewModel gimapViewModel = mailGIMAPActivity.E;
                GimapTrack track;
                // The track reference is read while holding the view model's lock; its email field
                // is read after the lock is released.
                synchronized (gimapViewModel) {
                    track = gimapViewModel.track;
                }
                String email = track.email;

                Fragment fragment = new com.yandex.passport.internal.ui.social.gimap.h_2();
                Bundle bundle = new Bundle();
                // With a non-null email the fragment gets the LOGIN state; with a null email the
                // bundle is left empty.
                if (email != null) {
                    bundle.putSerializable("current_state", com.yandex.passport.internal.ui.social.gimap.g_2.LOGIN);
                }

                // Arguments are set before the fragment is returned, so they are in place before
                // the caller can attach it.
                fragment.setArguments(bundle);
                return fragment;

            case 9:
                return ((com.yandex.passport.internal.util.e_2) this.arg).a();
            default:
                Observables$UnsafeRunnable unsafeRunnable = (Observables$UnsafeRunnable) this.arg;
                // An exception thrown by run() propagates out of call(); null is returned only
                // after run() completes.
                unsafeRunnable.run();
                return null;

        }
    }
}
