/*
 * Holds one session request's outcome and passes its events to the DataManager. pendingState
 * starts as an empty PendingState. outcome stays null until notifyError or notifySuccess sets it,
 * and a later call replaces an earlier one.
 */
package pellevan.saypromo.internal

import pellevan.saypromo.PromoComponent

internal sealed interface SessionState

internal data class Credentials(val key: String) : SessionState

internal data class PendingState(val result: SessionResult?) : SessionState

/**
 * One session request's state and outcome, as SessionRequestCoroutine reports them.
 */
internal class SessionRepository(val serviceLocator: PromoComponent) {
    var pendingState: SessionState = PendingState(null)
    var outcome: Result<SessionResult>? = null
        private set

    fun logEvent(params: RequestParams, name: String) {
        serviceLocator.getDataManager().send(params, name, null, null, null)
    }

    fun notifyError(error: Throwable) {
        outcome = Result.failure(error)
    }

    fun notifySuccess(result: SessionResult) {
        outcome = Result.success(result)
    }
}
