package builders

import com.yandex.passport.api.AccountType
import com.yandex.passport.common.bitflag.BitFlagHolder
import com.yandex.passport.common.bitflag.EnumFlagHolder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Partitions

/**
 * Builds the accounts filter of a sign-in request: the environment (and an optional secondary one),
 * the account types that pass (one bit each, PORTAL always) and the partitions; build() gives the Filter.
 */
class FilterBuilder {
    @JvmField var environment: Environment? = null
    @JvmField var secondaryEnvironment: Environment? = null
    @JvmField var accountTypeBits: Int = 1 shl AccountType.PORTAL.bitIndex
    @JvmField var partitions: Partitions = Partitions.EMPTY
    @JvmField var rules: Map<String, android.os.Parcelable> = emptyMap()

    /** An empty builder; [defaultsMask] is the compiled default-arguments mask (every value defaulted). */
    constructor(defaultsMask: Int)

    /** A builder holding the values of [source], to add to them. */
    constructor(source: Filter) {
        environment = source.primaryEnvironment
        secondaryEnvironment = source.secondaryEnvironment
        accountTypeBits = source.accountTypes.flags.bits
        partitions = source.partitions
        rules = source.rules
    }

    fun environment(environment: Environment): FilterBuilder {
        this.environment = environment
        return this
    }

    /** Lets accounts of [type] pass too. */
    fun accountType(type: AccountType): FilterBuilder {
        accountTypeBits = accountTypeBits or (1 shl type.bitIndex)
        return this
    }

    /** The same as accountType: the type's bit is added. */
    fun addFlag(type: AccountType): FilterBuilder = accountType(type)

    /** The filter; without an environment set, the production one. */
    fun build(): Filter = Filter(
        environment ?: Environment.PRODUCTION, secondaryEnvironment,
        EnumFlagHolder<AccountType>(BitFlagHolder(accountTypeBits)), partitions, rules,
    )
}
