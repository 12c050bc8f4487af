package pellevan.saypromo.internal

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okio.Source
import pellevan.saypromo.PromoComponent
import pellevan.saypromo.SayPromoThrowable
import pellevan.shared.util.checkIsActive
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class HttpFetcher(
    promo: PromoComponent,
) : UrlFetcher,
    HttpClientProvider by promo {

    /**
     * Runs the blocking call inside the current coroutine; the job completion handler also cancels
     * the call if the job ends while it runs, and is disposed once the call has returned.
     */
    private suspend fun executeCall(request: Request): Response {
        val call = httpClient.newCall(request)
        // Cancel the call once the surrounding job completes.
        val completionHandle = coroutineContext[Job]?.invokeOnCompletion {
            call.cancel()
        }
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            try {
                continuation.resume(call.execute())
            } catch (t: Throwable) {
                // After cancellation, the coroutine is already resumed with cancellation, so the
                // error is dropped rather than resumed a second time.
                if (!continuation.isCancelled) {
                    continuation.resumeWithException(SayPromoThrowable.NoInternet("url: ${request.url}, error: ${describe(t)}", t))
                }
            } finally {
                completionHandle?.dispose()
            }
        }
    }

    override suspend fun fetch(url: HttpUrl): Source {
        checkIsActive()
        val request = Request.Builder()
            .get()
            .url(url)
            .build()

        val response = executeCall(request)
        val body = response.body
        // Any 2xx code counts as success; the body stays open for the caller, who must close the
        // returned source.
        if (response.code in (200 until 300)) {
            return body!!.source()
        } else {
            // Errors from close are ignored so that the Server error below is always the one
            // thrown.
            try {
                response.close()
            } catch (e: Throwable) {
            }
            throw SayPromoThrowable.Server("Code: ${response.code}, message: ${response.message}")
        }
    }
}
