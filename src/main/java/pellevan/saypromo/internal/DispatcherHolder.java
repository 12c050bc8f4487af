package pellevan.saypromo.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * Gives the dispatcher and the scope that background work runs in.
 */
public interface DispatcherHolder {
    DispatcherContext getDispatcherContext();

    /**
     * DataManager and SayPromoImpl launch here and return at once; the work runs after their call
     * has returned.
     */
    CoroutineScope getCoroutineScope();
}
