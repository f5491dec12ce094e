package callbacks;

import kotlinx.coroutines.CoroutineScope;

/**
 * The application's coroutine scope, as the themes screen's view model receives it (its
 * applicationScope parameter): work that must outlive one screen runs in it.
 */
public interface ConnectionListener extends CoroutineScope {
}
