package app.banner;

import kotlin.coroutines.Continuation;

/**
 * Loads (and saves) a banner as a suspending call: load(key, continuation) returns the result, or
 * COROUTINE_SUSPENDED and later resumes the continuation (BannerLoadContinuation and
 * BannerSaveContinuation resume it with their saved label).
 */
public interface BannerLoader {
    Object load(Object key, Continuation continuation);
}
