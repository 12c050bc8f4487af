/*
 * Checks how CrashlyticsReporter passes exceptions to the Crashlytics log. A chain without a
 * Cronet NetworkException goes through unchanged, while a chain rooted in one is rebuilt with
 * plain exception classes. Each test reads the throwable of the newest log entry under the
 * Crashlytics tag.
 */
package pellevan.saykit

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.util.concurrent.ExecutionException
import org.chromium.net.NetworkException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import pellevan.saykit.internal.SayKitComponent
import pellevan.saykit.platform.CrashlyticsReporter
import pellevan.saykit.platform.PrettyNetworkException

@RunWith(RobolectricTestRunner::class)
class CrashlyticsReporterTest {
    private val reporter = CrashlyticsReporter(SayKitComponent(RuntimeEnvironment.getApplication()))

    /**
     * Takes the newest entry, so the exception under test must be the last one logged; an empty
     * log makes last() throw.
     */
    private fun recorded() = ShadowLog.getLogsForTag(FirebaseCrashlytics.TAG).last().throwable

    @Test
    fun anExceptionWithoutANetworkRootIsRecordedAsItIs() {
        val exception = IOException("disk full")
        reporter.recordException(exception)
        assertSame(exception, recorded())
    }

    @Test
    fun aNetworkRootIsRebuiltWithPlainTypesAndTheOriginalStackTraces() {
        // Overrides the error-code members so that a NetworkException reporting connection refused
        // can be built directly in the test.
        val network = object : NetworkException("net down", null) {
            override fun getErrorCode() = ERROR_CONNECTION_REFUSED
            override fun getCronetInternalErrorCode() = 0
            override fun immediatelyRetryable() = false
        }
        val io = IOException(network)
        val execution = ExecutionException(io)
        reporter.recordException(execution)

        val outer = recorded()
        val middle = outer.cause!!
        val root = middle.cause!!
        assertEquals(ExecutionException::class.java, outer.javaClass)
        assertEquals(IOException::class.java, middle.javaClass)
        assertEquals(PrettyNetworkException::class.java, root.javaClass)
        assertEquals("net down", root.message)
        assertNull(root.cause)
        // Each rebuilt wrapper's message is its cause's toString, as Throwable(cause) gives, while
        // the stack traces are copied from the original exceptions.
        assertEquals(root.toString(), middle.message)
        assertEquals(middle.toString(), outer.message)
        assertEquals(io.stackTrace.toList(), middle.stackTrace.toList())
        assertEquals(execution.stackTrace.toList(), outer.stackTrace.toList())
    }
}
