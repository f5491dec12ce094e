package callbacks

/**
 * A callback object made with a role number and its owner, that the owner hands on (LottieViewHelper's
 * update listener kind 1, SearchPresenter's gif panel subscription kind 22).
 */
class IndexedCallback(@JvmField val kind: Int, @JvmField val owner: Any?)
