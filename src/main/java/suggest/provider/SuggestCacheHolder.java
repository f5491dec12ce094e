package suggest.provider;

import cache.BoundedCache;

public abstract class SuggestCacheHolder {
    /**
     * One static cache shared by every user of this holder, created with a bound of 500.
     */
    public static final BoundedCache cache = new BoundedCache(500);
}
