/*
 * Adapts presenter callbacks to a single Function1 and picks the behavior by kind. Kinds 0, 2, 3
 * and 4 pass a throwable to presenter.handleError. Kind 1 turns a device list into records and
 * publishes them on presenter.deviceList. Any other kind tests a record against the current
 * device. The argument is cast to the type its kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.fenladex

import backup.SettingsBackup as AccountRecord
import model.DeviceInfo
import app.fenladex.SessionViewModel as AccountRepository

// Callback for the account presenter; kind selects which result it handles.
class ItemsHandler(
    @JvmField val presenter: AccountRepository,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    fun invoke1(throwable: Throwable): Unit {
        val err = throwable
        this.presenter.handleError(err)
        return Unit
    }

    private fun invoke(devices: List<DeviceInfo>): Unit {
        val records = X0.a_2.f0(
            devices.sortedWith(TimestampComparator(0)).map { device ->
                val lastSeen = device.lastSeen
                // A device whose lastSeen is null is kept and gets a time of 0L instead of being
                // dropped.
                AccountRecord(device.name, if (lastSeen != null) lastSeen.time else 0L, device.deviceId)
            }
        )
        this.presenter.deviceList.j(records)
        return Unit
    }

    private fun invoke2(throwable: Throwable): Unit {
        val err2 = throwable
        this.presenter.handleError(err2)
        return Unit
    }

    private fun invoke3(throwable: Throwable): Unit {
        val err3 = throwable
        this.presenter.handleError(err3)
        return Unit
    }

    private fun invoke4(throwable: Throwable?): Unit {
        val err4 = throwable
        this.presenter.handleError(err4)
        return Unit
    }

    private fun invoke5(record: AccountRecord?): Boolean {
        // A null record compares null with the current deviceId, so it matches only when that id
        // is null. apiClient.device must be a DeviceInfo or the cast throws.
        return record?.url == (this.presenter.apiClient.device as DeviceInfo).deviceId
    }

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> this.invoke1(p0 as Throwable)
            1 -> this.invoke(p0 as List<DeviceInfo>)
            2 -> this.invoke2(p0 as Throwable)
            3 -> this.invoke3(p0 as Throwable)
            4 -> this.invoke4(p0 as Throwable?)
            else -> this.invoke5(p0 as AccountRecord?)
        }
    }
}
