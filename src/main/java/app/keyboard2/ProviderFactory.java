package app.keyboard2;

import kotlin.jvm.functions.Function0;

/**
 * A deferred factory of the panels (emoji, stickers, search, Fendeto) and of their close/timeout
 * actions: the holder calls invoke() when it first needs the object or the action to run; callers
 * only call invoke().
 */
public interface ProviderFactory extends Function0<Object> {
    @Override
    Object invoke();
}
