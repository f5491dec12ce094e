package app.cache;

/**
 * What the keyboard's search presenter (app.search.KeyboardSearchPresenter) keeps to hand its cached
 * search results to; the presenter only holds it.
 */
public interface CachingDelegate {
}
