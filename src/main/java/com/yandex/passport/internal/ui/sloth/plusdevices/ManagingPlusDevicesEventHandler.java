/*
 * Collects sloth items and reacts to two kinds of them, with kind choosing which. Kind 0 treats
 * items as SlothLoadingState and acts on DeviceUnbinded; any other kind treats them as
 * SlothRequest and acts on SlothRequestFailure. Both log the item when PassportLogger is enabled.
 * Both report through the global component's ManagingPlusDevicesReporter, then pass a numeric code
 * to the host's component. Any other item is only logged, and emit returns Unit.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices;

import com.yandex.passport.common.account.AccountUid;
import com.yandex.passport.common.exception.CommonException;
import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.report.IntParam;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportGroup;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.reporters.ManagingPlusDevicesReporter;
import com.yandex.passport.sloth.DeviceUnbinded;
import com.yandex.passport.sloth.SlothLoadingState;
import com.yandex.passport.sloth.SlothRequest;
import com.yandex.passport.sloth.SlothRequestFailure;
import com.yandex.passport.sloth.data.ManagingPlusDevices;

import reporting.BaseReporter;

public final class ManagingPlusDevicesEventHandler implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch in emit: 0 for loading-state events, any other value for requests.
     */
    public final int kind;
    public final PassportProcessGlobalComponent globalComponent;
    public final ManagingPlusDevicesHost eventSink;
    /**
     * May be null. The DeviceUnbinded branch checks each field read for that and puts null into
     * the report instead.
     */
    public final ManagingPlusDevices sessionData;

    public ManagingPlusDevicesEventHandler(PassportProcessGlobalComponent passportProcessGlobalComponent, ManagingPlusDevices managingPlusDevices, ManagingPlusDevicesHost managingPlusDevicesHost, int i) {
        this.kind = i;
        this.globalComponent = passportProcessGlobalComponent;
        this.sessionData = managingPlusDevices;
        this.eventSink = managingPlusDevicesHost;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Default return value. It is replaced only when the host call suspends, so a call that
        // finishes at once still yields Unit.
        Object result = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PassportProcessGlobalComponent passportProcessGlobalComponent = this.globalComponent;
        ManagingPlusDevicesHost managingPlusDevicesHost = this.eventSink;
        ManagingPlusDevices managingPlusDevices = this.sessionData;
        switch (this.kind) {
            case 0: {
                // A kind-0 collector fed anything other than a SlothLoadingState throws
                // ClassCastException here.
                SlothLoadingState slothLoadingState = (SlothLoadingState) obj;
                if (PassportLogger.INSTANCE.isEnabled()) {
                    PassportLogger.logWithDefaultTag$default(null, 2, 8, "New event: " + slothLoadingState);
                }
                if (slothLoadingState instanceof DeviceUnbinded) {
                    BaseReporter managingPlusDevicesReporter = passportProcessGlobalComponent.getManagingPlusDevicesReporter();
                    String str = ((DeviceUnbinded) slothLoadingState).getDeviceId();
                    AccountUid accountUid;
                    Long uid;
                    // Null session data or a null uid both leave uid null, so the report is still
                    // sent.
                    if (managingPlusDevices != null && (accountUid = managingPlusDevices.getUid()) != null) {
                        uid = accountUid.getValue();
                    } else {
                        uid = null;
                    }
                    // Reports the unbind with uid, device id, service and brand, in that order,
                    // before the host is signalled.
                    managingPlusDevicesReporter.logReportsArray(ReportGroup.DEFAULT, new ReportParam(uid), new IntParam(str, 15, false), new ReportException(managingPlusDevices != null ? managingPlusDevices.getService() : null, 1), new IntParam(managingPlusDevices != null ? managingPlusDevices.getBrand() : null, 9));
                    // Signals the host with -1 after reporting. The value is passed boxed to
                    // component.a, together with the caller's continuation.
                    Object emitted = managingPlusDevicesHost.component.a(new Integer(-1), continuation);
                    // Only the suspension marker is passed on. Any other result of the host call
                    // is dropped in favour of Unit.
                    if (emitted == suspended) {
                        result = emitted;
                    }
                }
                return result;
            }
            default: {
                // A request collector fed anything other than a SlothRequest throws
                // ClassCastException here.
                SlothRequest slothRequest = (SlothRequest) obj;
                if (PassportLogger.INSTANCE.isEnabled()) {
                    PassportLogger.logWithDefaultTag$default(null, 2, 8, "New request: " + slothRequest);
                }
                if (slothRequest instanceof SlothRequestFailure) {
                    ManagingPlusDevicesReporter managingPlusDevicesReporter2 = passportProcessGlobalComponent.getManagingPlusDevicesReporter();
                    SlothRequestFailure slothRequestFailure = (SlothRequestFailure) slothRequest;
                    // The session data is passed as is, so here it may reach reportFailure as
                    // null.
                    managingPlusDevicesReporter2.reportFailure(managingPlusDevices, slothRequestFailure.source);
                    // 401 for authorization failures, 1112 for any other error.
                    int code = slothRequestFailure.error instanceof CommonException ? 401 : 1112;
                    // Example: a failure whose error is a CommonException sends 401. Any other
                    // error type, or a null error, fails instanceof and sends 1112.
                    Object emitted = managingPlusDevicesHost.component.a(new Integer(code), continuation);
                    if (emitted == suspended) {
                        result = emitted;
                    }
                }
                return result;
            }
        }
    }
}
