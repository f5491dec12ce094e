package suggestviews

/** The Alice search suggestions row's views (AliceSearchSuggestsView): the tap area and the suggest view. */
class SuggestsBinding(
    @JvmField val clickTarget: Any,
    @JvmField val suggestView: Any,
)
