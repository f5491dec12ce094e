/*
 * Turns an error redirect URL into a URL check result. parse reads the error codes from the URL,
 * reports them to analytics, splits them into SlothError objects and then picks one of three
 * outcomes. A wrong-way error hands the list to WrongWayErrorsHandler on the session scope, an
 * errorShownToUser flag marks the error as already shown, and anything else becomes a UrlError.
 * The reporter, performers and scope are fixed at construction.
 */
package com.yandex.passport.sloth;

import android.net.Uri;

import com.yandex.passport.common.url.UrlHelper2;
import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.sloth.SlothAnalytics;
import com.yandex.passport.sloth.url.UrlCheckResult;
import com.yandex.passport.sloth.url.UrlError;
import com.yandex.passport.sloth.url.UrlResultConstants;

import coroutines2.CoroutineLauncher;
import kotlin.collections.EmptyList;
import app.collections.ListsKt;
import text.SpanCopier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ErrorUrlParser {

    public final WebAmEventReporter reporter;

    public final CommandPerformers commandPerformers;

    public final SlothCoroutineScope scope;

    public ErrorUrlParser(WebAmEventReporter webAmEventReporter, CommandPerformers commandPerformers, SlothCoroutineScope slothCoroutineScope) {
        this.reporter = webAmEventReporter;
        this.commandPerformers = commandPerformers;
        this.scope = slothCoroutineScope;
    }

    public final UrlCheckResult parse(String str) {
        // The errors parameter wins; the singular error parameter is read only when errors is
        // absent.
        String errors = UrlHelper2.getParameter(str, "errors");
        if (errors == null) {
            errors = (String) UrlHelper2.getParameters(str, Collections.singleton("error")).get("error");
        }
        // Analytics gets the raw text, or N/A when neither parameter is present.
        Map map = Collections.singletonMap("error", errors == null ? "N/A" : errors);
        SlothAnalytics slothAnalytics = this.reporter.analytics;
        if (slothAnalytics.isEnabled()) {
            String eventName = "sloth.reportWebAmEvent.".concat(EnumLabels.webEventName(5));
            slothAnalytics.eventReporter.report(eventName, map);
        }
        List list = null;
        if (errors != null) {
            Set set = SlothError.WRONG_WAY_ERRORS;
            // The error codes are a comma-separated list.
            Iterable<String> parts = (Iterable<String>) SpanCopier.split(errors, new String[]{","}, 6);
            ArrayList arrayList = new ArrayList(ListsKt.sizeOrDefault(parts, 10));
            list = arrayList;
            // Each part is trimmed, so errors=a, b yields the codes a and b.
            for (String part : parts) {
                arrayList.add(new SlothError(SpanCopier.trim(part).toString()));
            }
        }
        // With no error parameter the list is empty, so the scan finds nothing and the result is
        // ERROR_SHOWN or a UrlError with null text.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Iterable iterable = list;
        boolean hasWrongWayError = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Codes are lowercased with Locale.ROOT before the lookup, so Foo and foo match
                // the same entry; the first hit ends the scan.
                if (SlothError.WRONG_WAY_ERRORS.contains(((SlothError) it.next()).code.toLowerCase(Locale.ROOT))) {
                    hasWrongWayError = true;
                    break;
                }
            }
        }
        if (hasWrongWayError) {
            SlothCoroutineScope slothCoroutineScope = this.scope;
            CoroutineLauncher.launch(slothCoroutineScope, null, new WrongWayErrorsHandler(this, list, null), 3);
            return UrlResultConstants.WRONG_WAY;
        }
        // Android's getBooleanQueryParameter reads a missing flag as false and any value other
        // than false or 0 as true.
        if (Uri.parse(str).getBooleanQueryParameter("errorShownToUser", false)) {
            return UrlResultConstants.ERROR_SHOWN;
        }
        return new UrlError(errors);
    }
}
