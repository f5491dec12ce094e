package app.devices

/** The account's synced database that the devices' values are read from (the sync module's DataSyncManager). */
typealias DeviceRepository = sync.DataSyncManager
