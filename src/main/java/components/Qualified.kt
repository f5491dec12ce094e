package components

/** A firebase-components qualified interface of any type. */
typealias Qualified = com.google.firebase.components.Qualified<*>
