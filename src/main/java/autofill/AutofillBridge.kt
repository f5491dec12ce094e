package autofill

/**
 * The bridge between a Compose view and the platform's autofill service (FormSession's autofill kind is one: it
 * keeps the view, its autofill node tree, the platform AutofillManager and the view's autofill id).
 */
interface AutofillBridge
