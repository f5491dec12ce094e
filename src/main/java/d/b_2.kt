package d

import java.util.UUID

/** activity-compose's launcher key factory under its shrunk name: i makes a new random key (rememberSaveable keeps it). */
object b_2 {
    @JvmField
    val i: () -> Any? = { UUID.randomUUID().toString() }
}
