package appconfig

import android.app.Application

/**
 * The app's own configuration as the services it reports to know it: [sourceService], the name the app reports
 * itself under (the feedback form's form4005-app_source_service; the same name the app gives the experiments
 * service and the feedback link's utm_source: "keyboard").
 */
class AppConfigs(@JvmField val sourceService: String) {
    companion object {
        /** The configuration of [application] (one app: one configuration). */
        @JvmStatic
        fun forApplication(application: Application): AppConfigs = AppConfigs("keyboard")
    }
}
