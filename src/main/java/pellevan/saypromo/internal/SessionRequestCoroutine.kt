/*
 * Sends one request through the client provider with the session key, stores the result in the
 * repository's pending state, passes it to the API provider, then notifies the repository of
 * success or of the error.
 */
package pellevan.saypromo.internal

import pellevan.shared.util.checkIsActive
import pellevan.shared.util.throwIfCancel

internal class SessionRequestCoroutine(
    private val repository: SessionRepository,
    private val params: RequestParams,
    private val sessionState: SessionState,
) {

    suspend fun run() {
        val result = try {
            // If the session state is not Credentials, the cast throws and the catch reports it
            // through notifyError.
            val result = repository.serviceLocator.getClientProvider().send(params, (sessionState as Credentials).key)
            checkIsActive()
            repository.logEvent(params, "request_start")
            synchronized(repository) {
                val currentState = repository.pendingState
                // The result is stored only while a PendingState is present, and the read and copy
                // happen under the repository lock.
                if (currentState is PendingState) {
                    repository.pendingState = currentState.copy(result = result)
                }
            }
            repository.serviceLocator.getApiProvider().sendRequest(
                params = params,
                payload = result.payload,
                creative = result.creative,
                isCached = result.isCached,
            )
            result
        } catch (error: Throwable) {
            error.throwIfCancel()
            checkIsActive()
            repository.notifyError(error)
            return
        }
        checkIsActive()
        repository.notifySuccess(result)
    }
}
