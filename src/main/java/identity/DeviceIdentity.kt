package identity

import android.content.Context
import io.appmetrica.analytics.AppMetricaYandex

/**
 * This install's identifiers as the metrics library gives them (the feedback form's form4005-uuid and
 * form4005-device_id): the uuid and the device id, "" while the library has none. The form reads them as
 * ids.uuid() and ids.deviceId(): ids is this identity.
 */
class DeviceIdentity(private val context: Context) {
    val ids: DeviceIdentity get() = this

    fun uuid(): String = AppMetricaYandex.getUuid(context) ?: ""

    fun deviceId(): String = AppMetricaYandex.getDeviceId(context) ?: ""
}
