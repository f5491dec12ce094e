package R1

/**
 * datastore's init task that runs the data migrations before the first read, under its shrunk name
 * (`R1.e_2(migrations, null)`): it holds the migrations, which [H_2] hands to the store it makes.
 */
class e_2(@JvmField val migrations: List<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?)
