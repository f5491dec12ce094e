/*
 * Reports a start event, then answers with a WebAuthn availability flag. When
 * properties.reportEnabled is set, it asks WebAuthnChecker and reports either success with the
 * flag or failure with the throwable. When reportEnabled is off, or the check fails, the answer
 * carries false. It returns at once without suspending.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.FlowHolder;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportStart;
import com.yandex.passport.internal.report.ReportSuccess;
import com.yandex.passport.internal.report.ReportValue;
import com.yandex.passport.internal.report.ThrowableParam;
import com.yandex.passport.internal.report.reporters.WebAuthNReporter;
import com.yandex.passport.internal.sloth.webauthn.WebAuthnChecker;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandFactory;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.data.SlothParams;

public final class WebAuthnPerformer implements CommandPerformer {
    public final PassportProperties properties;
    public final WebAuthNReporter reporter;
    public final WebAuthnChecker webauthn;

    public WebAuthnPerformer(WebAuthnChecker webauthn,
                             PassportProperties properties,
                             WebAuthNReporter reporter) {
        this.webauthn = webauthn;
        this.properties = properties;
        this.reporter = reporter;
    }

    @Override
    public Object perform(SlothParams params, Object data, Continuation context) {
        B6.a_2 commandOutcome;
        // The start event is sent on every call, before the reportEnabled check, and carries that
        // flag's value.
        reporter.T(ReportStart.START, new ReportException(9, properties.reportEnabled));

        if (properties.reportEnabled) {
            // The result is checked with E9.l_2.a, and only a null return leads to the path that
            // casts the result to Boolean.
            Object result = webauthn.checkAvailability();
            Throwable th = E9.l_2.a(result);
            if (th == null) {
                boolean booleanValue = (Boolean) result;
                reporter.T(ReportSuccess.SUCCESS, new ReportValue(5, booleanValue));
                commandOutcome = new B6.a_2(CommandFactory.action(new Za.b_2(1, booleanValue)));
            } else {
                // On failure the throwable goes into the report twice, as a ReportException and as
                // a ThrowableParam, and the answer carries false instead of an error.
                reporter.T(FlowHolder.FAILURE, new ReportException(th), new ThrowableParam(th));
                commandOutcome = new B6.a_2(CommandFactory.action(new Za.b_2(1, false)));
            }
        } else {
            // With reportEnabled off the checker is never called, and only the start event is
            // reported.
            commandOutcome = new B6.a_2(CommandFactory.action(new Za.b_2(1, false)));
        }
        return commandOutcome;
    }
}
