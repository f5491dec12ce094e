package n2

/** navigation-compose's DialogNavigator under the shrunk name the code casts to (`n2.o_2`). */
typealias o_2 = androidx.navigation.compose.DialogNavigator
