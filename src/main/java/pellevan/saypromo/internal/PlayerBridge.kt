package pellevan.saypromo.internal

import android.app.Activity
import org.json.JSONObject

/**
 * Joins a web player to the ad that it plays and the screen that hosts it.
 */
internal class PlayerBridge(val hostHolder: HostHolder?) {

    /**
     * Passes a command from the page on to the ad, which reports it as a "command" event.
     */
    fun forward(command: PlayerCommand) {
        // Any null link drops the command silently; e.g. command "skip" becomes event "command"
        // with {"name":"skip"}.
        hostHolder?.host?.player?.sendEvent("command", mapOf("name" to command.name))
    }
}

/**
 * host is mutable; while it is null, forward drops every command.
 */
internal class HostHolder(var host: PlayerHost?)

internal class PlayerHost(val player: AdPlayer, val activityHolder: ActivityHolder)

internal class ActivityHolder(val activity: Activity)

/**
 * The ad being played: everything that happens to it goes to DataManager as an event.
 */
internal class AdPlayer(private val dataManager: DataManager, private val params: RequestParams) {

    /**
     * The error goes out as one line, e.g. "IOException: timeout".
     */
    fun reportError(error: Throwable) = dataManager.send(params, "player_error", describe(error), null, null)

    fun sendEvent(name: String, variables: Map<String, Any?>) =
        dataManager.send(params, name, JSONObject(variables).toString(), null, null)

    /**
     * Sends the event with the variables and the template under variableName.
     */
    fun sendEventWithArgs(name: String, variableName: String, variablesTemplate: String, variables: Map<String, Any?>) =
        sendEvent(name, variables + (variableName to variablesTemplate))

    fun close() = dataManager.send(params, "close", null, null, null)

    fun notifyReady() = dataManager.send(params, "ready", null, null, null)
}
