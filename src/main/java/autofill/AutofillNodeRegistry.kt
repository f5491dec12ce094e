package autofill

/** The autofill nodes of a Compose view by id (Compose UI's AutofillTree), as the autofill bridge keeps them. */
typealias AutofillNodeRegistry = androidx.compose.ui.autofill.AutofillTree
