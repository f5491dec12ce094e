/*
 * Acts as a bound property reference whose get() reads one of several unrelated values from its
 * receiver, chosen by kind. The general constructor takes kind and the owner, name and signature
 * from the caller, while the other two fix them for kinds 3 and 10. Each branch casts receiver to
 * the type it expects, so a mismatched receiver fails with ClassCastException when get() runs.
 */
package keyboard.settings

import keyboard.settings.AnyState as Z0_2
import coroutines2.CoroutineLauncher
import app.keyboard2.InputViewController
import app.settings2.FeatureFlags
import app.settings2.Setting
import app.suggest.SuggestItemsProvider
import app.threadlocal.ThreadLocalHolder
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.AutoCorrectionUpdateJob
import com.yandex.passport.internal.methods.TryAutoLoginMethod
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.ui.router.GlobalRouterActivity
import com.yandex.passport.internal.ui.router.GlobalRouterModel
import com.yandex.passport.internal.ui.router.LoginRouterActivity
import kotlin.jvm.internal.PropertyReference0Impl

class DispatchingPropertyReference : PropertyReference0Impl {
    // Selects which property of the bound receiver get() reads.
    @JvmField
    val kind: Int

    constructor(arity: Int, kind: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
        super(receiver, owner, name, signature, arity) {
        this.kind = kind
    }

    /**
     * Binds kind 3 to the logNotManualEnabledSupplier property of SuggestItemsProvider, read
     * through isLogNotManualEnabled().
     */
    constructor(receiver: Any?) :
        super(receiver, SuggestItemsProvider::class.java, "logNotManualEnabledSupplier", "getLogNotManualEnabledSupplier()Z", 0) {
        this.kind = 3
    }

    /**
     * Binds kind 10, whose get() returns the simple name of the receiver's runtime class, so a
     * subclass of ThreadLocalHolder yields its own name.
     */
    constructor(receiver: ThreadLocalHolder) :
        super(receiver, CoroutineLauncher::class.java, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1) {
        this.kind = 10
    }

    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val receiver = this.receiver as SettingsHost
                // The setting is looked up through the host's api on every get(), and what it
                // reads is cast to Boolean.
                val setting: Setting = FeatureFlags.newDefaultHeight
                return receiver.api.lookup(setting).read() as Boolean
            }
            // Kinds 1 and 2 read the same AnyState value.
            1 -> {
                return (this.receiver as Z0_2).value
            }
            2 -> {
                return (this.receiver as Z0_2).value
            }
            3 -> {
                val receiver = this.receiver as SuggestItemsProvider
                return receiver.isLogNotManualEnabled()
            }
            4 -> {
                return (this.receiver as TryAutoLoginMethod).autoLoginArgument.value as AutoLoginProperties
            }
            5 -> {
                return (this.receiver as AutoCorrectionUpdateJob).uidArgument.value as Uid
            }
            6 -> {
                return (this.receiver as AutoCorrectionUpdateJob).credentialsArgument.value as ClientCredentials
            }
            7 -> {
                val receiver = this.receiver as GlobalRouterActivity
                GlobalRouterActivity.MODE
                return receiver.modelHolder.value as GlobalRouterModel
            }
            8 -> {
                val receiver = this.receiver as LoginRouterActivity
                LoginRouterActivity.MODE
                return receiver.currentModel()
            }
            9 -> {
                return (this.receiver as InputViewController).isGifPanelShown()
            }
            10 -> {
                return this.receiver.javaClass.simpleName
            }
            else -> {
                return (this.receiver as Lazy<*>).value
            }
        }
    }
}
