/*
 * Obtains a QR login link by running QrLinkContinuation under runSuspendCatching. On failure it
 * first logs the raw exception as a QrLinkReportEvent.FAILURE through LinkAuthReporter, then
 * returns the error mapped by TokenResponseHelper inside a Failure. Success values pass through
 * unchanged.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.QrLinkRequest;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.methods.GetQrLinkMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.network.mappers.NetworkMapper;
import com.yandex.passport.internal.report.QrLinkReportEvent;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.reporters.LinkAuthReporter;

import app.common.helpers.CommonUtils;
import reporting.BaseReporter;

public final class QrLinkPerformer implements Performer {
    
    public final QrLinkRequest request;

    
    public final TokenResponseHelper tokenResponseHelper;

    
    public final LinkAuthReporter linkAuthReporter;

    public final NetworkMapper networkMapper;

    public QrLinkPerformer(QrLinkRequest request, TokenResponseHelper tokenResponseHelper, LinkAuthReporter linkAuthReporter, NetworkMapper networkMapper) {
        this.request = request;
        this.tokenResponseHelper = tokenResponseHelper;
        this.linkAuthReporter = linkAuthReporter;
        this.networkMapper = networkMapper;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final Object perform2 = CommonUtils.runSuspendCatching(new QrLinkContinuation(this,(GetQrLinkMethod) methodBase, null));
        final Throwable e2 = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(perform2);
        if (e2 != null) {
            try {

                final BaseReporter linkAuthReporter = this.linkAuthReporter;
                // Logging comes before mapping, so the report holds the original exception, not
                // the mapped one.
                linkAuthReporter.logReportsArray(QrLinkReportEvent.FAILURE, new ReportException(e2));
                // The mapped Throwable is thrown and caught at once and returned wrapped. An error
                // thrown by the reporter call also ends up in that catch and is returned as a
                // Failure.
                throw TokenResponseHelper.mapException(tokenResponseHelper, e2, null, null, null, null, null,62);
            } catch (final Throwable e3) {
                return new kotlin.Result.Failure(e3);
            }
        }
        return perform2;
    }
}
