package com.yandex.passport.internal.features

import com.yandex.passport.internal.flags.Flag
import com.yandex.passport.internal.flags.FlagRepository
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The SDK's feature switches, each read from [flagRepository] when asked. The reporters read
 * theirs through [delegatedProperties] at the indices they were compiled with (the flags at the
 * other indices are named nowhere); flag keys are plain.
 */
class FeatureFlags(private val flagRepository: FlagRepository) {

    /** A boolean switch backed by the flag [key], on unless the repository says otherwise. */
    class Switch(private val repository: FlagRepository, key: String) : ReadOnlyProperty<Any?, Boolean> {
        private val flag = Flag(key, true)
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = repository.get(flag)
    }

    @JvmField val accountDetailsReporting = Switch(flagRepository, "account_details_reporting")
    @JvmField val authReporting = Switch(flagRepository, "auth_reporting")
    @JvmField val syncReporting = Switch(flagRepository, "sync_reporting")
    @JvmField val queueReporting = Switch(flagRepository, "queue_reporting")
    @JvmField val roleReporting = Switch(flagRepository, "role_reporting")
    @JvmField val valueReporting = Switch(flagRepository, "value_reporting")
    @JvmField val tokenReporting = Switch(flagRepository, "token_reporting")
    @JvmField val experimentReporting = Switch(flagRepository, "experiment_reporting")
    @JvmField val uidReporting = Switch(flagRepository, "uid_reporting")
    @JvmField val sourceReporting = Switch(flagRepository, "source_reporting")
    @JvmField val socialReporting = Switch(flagRepository, "social_reporting")

    private val eventReporting = Switch(flagRepository, "event_reporting")

    /** Whether any SDK event is sent at all. */
    fun isEventReportingEnabled(): Boolean = eventReporting.getValue(this, FeatureFlags::eventReporting)

    companion object {
        /** The switches' properties by the indices the reporters read them at. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(33).also {
            it[5] = FeatureFlags::accountDetailsReporting
            it[6] = FeatureFlags::authReporting
            it[9] = FeatureFlags::syncReporting
            it[12] = FeatureFlags::queueReporting
            it[13] = FeatureFlags::roleReporting
            it[17] = FeatureFlags::valueReporting
            it[22] = FeatureFlags::tokenReporting
            it[26] = FeatureFlags::experimentReporting
            it[28] = FeatureFlags::uidReporting
            it[29] = FeatureFlags::sourceReporting
            it[32] = FeatureFlags::socialReporting
        }
    }
}
