/*
 * Wraps a coroutine dispatcher, stored as its CoroutineContext supertype, so callers receive it as
 * a plain context.
 */
package pellevan.saypromo.internal;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherContext {
    public final CoroutineContext coroutineContext;

    public DispatcherContext(CoroutineDispatcher dispatcher) {
        this.coroutineContext = dispatcher;
    }
}
