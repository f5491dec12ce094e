package app.items

/** An item of a list group, known by its id (MultiStepTask kinds 3 and 4 look it up and pick it). */
data class Item(val id: String?)
