package app.presenter

/**
 * Base of the panels' presenters: destroy() releases what the presenter holds (its view, its
 * jobs) when its panel goes away. The default holds nothing.
 */
abstract class BasePresenter {
    open fun destroy() {}
}
