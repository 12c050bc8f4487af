/*
 * Exposes Kotlin callbacks to the page's JavaScript: each @JavascriptInterface method calls the
 * constructor lambda of the same name. Variables given as JSON text are turned into a map first.
 */
package pellevan.saypromo.internal

import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * The page's window.SayPromo object: each method passes the call on through the lambda of the same
 * name. Variables come from the page as JSON object text.
 */
internal class PlayerJsBridge(
    settings: Any?,
    sessionState: Any?,
    private val close: () -> Unit,
    private val sendEvent: (String, Map<String, Any?>) -> Unit,
    private val sendEventWithArgs: (String, String, String, Map<String, Any?>) -> Unit,
    private val forwardCommand: (PlayerCommand) -> Unit,
    private val pushAudioSettings: () -> Unit,
    private val notifyReady: () -> Unit,
) {
    @JavascriptInterface
    fun close() = close.invoke()

    /**
     * variables must be JSON object text, such as {"level":2}; anything else throws before the
     * lambda runs.
     */
    @JavascriptInterface
    fun sendEvent(name: String, variables: String) = sendEvent.invoke(name, variables.toMap())

    @JavascriptInterface
    fun sendEventWithArgs(name: String, variableName: String, variablesTemplate: String, variables: String) =
        sendEventWithArgs.invoke(name, variableName, variablesTemplate, variables.toMap())

    /**
     * Only the command name crosses from the page; it is wrapped in a PlayerCommand here.
     */
    @JavascriptInterface
    fun forwardCommand(name: String) = forwardCommand.invoke(PlayerCommand(name))

    @JavascriptInterface
    fun pushAudioSettings() = pushAudioSettings.invoke()

    @JavascriptInterface
    fun notifyReady() = notifyReady.invoke()

    /**
     * Maps each top-level key to its JSONObject value, so {"a":1,"b":{"c":2}} gives a=1 and b as a
     * nested JSONObject; text that is not an object throws JSONException.
     */
    private fun String.toMap(): Map<String, Any?> =
        JSONObject(this).let { json -> json.keys().asSequence().associateWith { json.opt(it) } }
}
