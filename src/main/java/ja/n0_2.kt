package ja

/** The flow library's StateFlow under its shrunk name (`ja.n0_2`), as the settings lists hold each entry's state. */
typealias n0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
