/*
 * Plugs a module into the host service: it declares how the module's remote config is parsed and
 * converted, keeps the latest config, and hands it to a w_2 instance built from the service
 * context. initServiceSide must run first, because it sets a and b and then registers the
 * lifecycle observer. After that, the observer and the config listener share a, b and c under a
 * lock on this entry point. Config updates that arrive before any client connects are only stored
 * in b, and are handed to a when the first client connects.
 */
package io.appmetrica.analytics.localsocket.internal

import io.appmetrica.analytics.coreapi.internal.data.Converter
import io.appmetrica.analytics.coreapi.internal.data.JsonParser
import io.appmetrica.analytics.localsocket.impl.c_2
import io.appmetrica.analytics.localsocket.impl.o_2
import io.appmetrica.analytics.localsocket.impl.p_2
import io.appmetrica.analytics.localsocket.impl.w_2
import io.appmetrica.analytics.modulesapi.internal.service.LocationServiceExtension
import io.appmetrica.analytics.modulesapi.internal.service.ModuleRemoteConfig
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceEntryPoint
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServicesDatabase
import io.appmetrica.analytics.modulesapi.internal.service.RemoteConfigExtensionConfiguration
import io.appmetrica.analytics.modulesapi.internal.service.RemoteConfigUpdateListener
import io.appmetrica.analytics.modulesapi.internal.service.ServiceContext
import io.appmetrica.analytics.modulesapi.internal.service.event.ModuleEventServiceHandlerFactory
import java.util.Collections

class LocalSocketModuleEntryPoint @JvmOverloads constructor() : ModuleServiceEntryPoint<c_2> {

    /**
     * Set in initServiceSide; every use below assumes that call has already happened, otherwise
     * lateinit access throws.
     */
    internal lateinit var a: w_2

    /**
     * Latest module config: replaced by each remote update and read when the first client
     * connects.
     */
    internal lateinit var b: ModuleRemoteConfig<c_2>

    /**
     * Becomes true on the first client connection and is not reset anywhere in this class, so from
     * then on every config update is forwarded to a straight away.
     */
    @JvmField
    internal var c = false

    override fun getIdentifier() = MODULE_IDENTIFIER

    private val remoteConfigExtensionConfiguration: RemoteConfigExtensionConfiguration<c_2> =
        object : RemoteConfigExtensionConfiguration<c_2> {

            override fun getRemoteConfigUpdateListener(): RemoteConfigUpdateListener<c_2> =
                object : RemoteConfigUpdateListener<c_2> {
                    override fun onRemoteConfigUpdated(config: ModuleRemoteConfig<c_2>) {
                        // Locks the same monitor the lifecycle observer uses, so b and c are read
                        // and written consistently between the two callbacks.
                        synchronized(this@LocalSocketModuleEntryPoint) {
                            b = config
                            // Only push the new config once a client has connected
                            if (c) {
                                a.a(config)
                            }
                        }
                    }
                }

            override fun getFeatures() = Collections.singletonList("s")

            // The single block key matches the single feature name declared above.
            override fun getBlocks() = Collections.singletonMap("s", 1)

            override fun getJsonParser(): JsonParser<c_2> = p_2()

            override fun getProtobufConverter(): Converter<c_2, ByteArray> = o_2()
        }

    override fun getRemoteConfigExtensionConfiguration() = remoteConfigExtensionConfiguration

    override fun initServiceSide(serviceContext: ServiceContext, initialConfig: ModuleRemoteConfig<c_2>) {
        b = initialConfig
        a = w_2(serviceContext)
        // Registration comes after a and b are assigned, so the observer callbacks never touch
        // uninitialised lateinit fields.
        serviceContext.moduleServiceLifecycleController.registerObserver(lifecycleObserver)
    }

    private val lifecycleObserver: ModuleServiceLifecycleObserver = object : ModuleServiceLifecycleObserver {
        // Calls a.a() first, then passes the stored config, and only then sets c, so later updates
        // go straight to a.
        override fun onFirstClientConnected() = synchronized(this@LocalSocketModuleEntryPoint) {
            a.a()
            a.a(b)
            c = true
        }

        // c stays true after this, so updates that arrive while no client is connected are still
        // passed to a.
        override fun onAllClientsDisconnected() = synchronized(this@LocalSocketModuleEntryPoint) {
            a.b()
        }
    }

    /**
     * The module supplies no database, event handler factory or location extension.
     */
    override fun getModuleServicesDatabase(): ModuleServicesDatabase? {
        return null
    }

    override fun getModuleEventServiceHandlerFactory(): ModuleEventServiceHandlerFactory? {
        return null
    }

    override fun getLocationServiceExtension(): LocationServiceExtension? {
        return null
    }

    companion object {

        /**
         * Returned by getIdentifier.
         */
        const val MODULE_IDENTIFIER = "https-lsm"
    }
}
