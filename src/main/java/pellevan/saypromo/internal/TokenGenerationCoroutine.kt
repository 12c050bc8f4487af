/*
 * Builds the request info, signs it, encodes the signature with base64Manager, and gives the token
 * to the callback, or gives a fixed error message if any step throws.
 */
package pellevan.saypromo.internal

import pellevan.saypromo.SayPromoTokenCallback
import pellevan.shared.util.checkIsActive
import pellevan.shared.util.throwIfCancel

internal class TokenGenerationCoroutine(
    private val sessionLoader: SessionLoader,
    private val callback: SayPromoTokenCallback,
) {

    suspend fun run() {
        val token = try {
            val sessionData = sessionLoader.buildRequestInfo()
            sessionLoader.signerFactory.sign(sessionData).let {
                sessionLoader.base64Manager.encode(it)
            }
        } catch (throwable: Throwable) {
            // Every throwable that is not rethrown here produces the same message, so the callback
            // never learns the cause.
            throwable.throwIfCancel()
            checkIsActive()
            callback.onError("Failed to generate token")
            return
        }
        checkIsActive()
        callback.onSuccess(token)
    }
}
