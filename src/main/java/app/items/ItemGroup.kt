package app.items

/** A group of items (MultiStepTask kind 3 finds one of them by id). */
data class ItemGroup(val items: List<Item>)
