/*
 * Reports one analytics event per banner action. The parameters hold the type "banner", the given
 * action string and the package name of the current editor. The event is sent under the name
 * "alice_banner".
 */
package app.banner;

import android.view.inputmethod.EditorInfo;

import app.ime.ServiceHolder;
import app.metrics.EventReporter;

import com.yandex.passport.common.util.CommonUtils;

import eventparams.JsonMap;

public final class BannerLogger {

    public final EventReporter logBannerEvent;

    public final ServiceHolder keyboardLayout;

    public BannerLogger(EventReporter logBannerEvent, ServiceHolder keyboardLayout) {
        this.logBannerEvent = logBannerEvent;
        this.keyboardLayout = keyboardLayout;
    }

    public final void logBannerEvent(String action) {
        var params = new JsonMap();
        CommonUtils.putType(params, "banner");
        CommonUtils.putAction(params, action);
        // Looked up on every call, so the package is the app in focus at that moment. With no
        // editor info, null is logged as the package name.
        EditorInfo info = keyboardLayout.service.getCurrentInputEditorInfo();
        CommonUtils.putPackageName(params, info != null ? info.packageName : null);
        logBannerEvent.reportEventMap("alice_banner", params.build());
    }


}
