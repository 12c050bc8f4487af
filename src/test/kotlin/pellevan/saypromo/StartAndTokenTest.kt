/*
 * Checks the component's start-up wiring and the token flow. Every no-argument getter of
 * PromoComponent yields a value, the HTTP client has fixed settings, and generated tokens carry
 * device data with an MD5 signature. The last test checks that a failing signer reports one error
 * and that a cancelled coroutine calls neither callback.
 */
package pellevan.saypromo

import java.io.File
import java.io.IOException
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saypromo.internal.SessionData
import pellevan.saypromo.internal.SessionDependencies
import pellevan.saypromo.internal.SessionLoader
import pellevan.saypromo.internal.SignerFactory
import pellevan.saypromo.internal.TokenGenerationCoroutine
import pellevan.shared.common.Md5Generator

@RunWith(RobolectricTestRunner::class)
class StartAndTokenTest {
    private val component = newComponent()

    @Test
    fun startBuildsEveryServiceAndPreparesTheStorage() {
        // Reflection calls every no-argument get method, so a newly added service getter is
        // covered too; the getter's name is the assertion message.
        PromoComponent::class.java.declaredMethods
            .filter { it.name.startsWith("get") && it.parameterCount == 0 }
            .forEach { assertNotNull(it.name, it.invoke(component)) }
        val client = component.sayPromo.value as SayPromo
        assertNotNull(client)
        // The offline storage folder appears only after some time, so its creation is polled.
        assertTrue(eventually { File(application.filesDir, "saypromo_offline").isDirectory })

        val http: OkHttpClient = component.getHttpClient()
        // The connect, read and write timeouts are all 40 seconds, retries on connection failure
        // are off and no interceptor is added.
        assertEquals(listOf(40_000, 40_000, 40_000), listOf(http.connectTimeoutMillis, http.readTimeoutMillis, http.writeTimeoutMillis))
        assertFalse(http.retryOnConnectionFailure)
        assertTrue(http.interceptors.isEmpty())
    }

    @Test
    fun tokensCarryTheDeviceAndASignatureOverIt() {
        val sayPromo = component.sayPromo.value as SayPromo
        // Two tokens are made, and each is Base64 of a JSON object whose data field is itself a
        // JSON string.
        val (first, second) = List(2) { JSONObject(String(Base64.getDecoder().decode(token(sayPromo)))) }
        val data = JSONObject(first.getString("data"))
        val metrics = application.resources.displayMetrics

        assertEquals(application.packageName, data.getString("appPackageName"))
        assertEquals(metrics.widthPixels, data.getInt("displayWidth"))
        assertEquals(metrics.heightPixels, data.getInt("displayHeight"))
        assertEquals("en_US", data.getString("locale"))
        // No advertising id is available under Robolectric, so the field is null.
        assertTrue(data.isNull("advertisingId"))
        // The install id is the same in both tokens, because it is kept after it is first made.
        assertEquals(data.getString("installId"), JSONObject(second.getString("data")).getString("installId"))
        // The signature is the MD5 hex of the data string's bytes exactly as they appear in the
        // token.
        assertEquals(Md5Generator().generate(first.getString("data").toByteArray()), first.getString("signature"))
    }

    @Test
    fun aFailureGivesTheErrorAndACancelledJobNeitherCallback() = runBlocking {
        // Delegates every session dependency to the component except the signer, which always
        // throws.
        val failing = object : SessionDependencies by component {
            override val signerFactory = object : SignerFactory {
                override fun sign(data: SessionData): ByteArray = throw IOException("no key")
            }
        }
        val calls = mutableListOf<String>()
        val callback = object : SayPromoTokenCallback {
            override fun onSuccess(token: String) {
                calls += "success"
            }

            override fun onError(message: String) {
                calls += message
            }
        }
        TokenGenerationCoroutine(SessionLoader(failing), callback).run()
        // The signing failure reaches the callback as one onError with a fixed message, not the
        // exception's text.
        assertEquals(listOf("Failed to generate token"), calls)

        // The coroutine cancels itself before run, so run must end without calling either callback
        // and calls stays unchanged.
        launch {
            cancel()
            TokenGenerationCoroutine(component.getSessionLoader(), callback).run()
        }.join()
        assertEquals(listOf("Failed to generate token"), calls)
    }

    private fun token(sayPromo: SayPromo): String {
        // Turns the callback into a blocking result: onError fails the test through the future,
        // and a token that does not arrive within ten seconds fails it by timeout.
        val result = CompletableFuture<String>()
        sayPromo.generateToken(object : SayPromoTokenCallback {
            override fun onSuccess(token: String) {
                result.complete(token)
            }

            override fun onError(message: String) {
                result.completeExceptionally(AssertionError(message))
            }
        })
        return result.get(10, TimeUnit.SECONDS)
    }
}
