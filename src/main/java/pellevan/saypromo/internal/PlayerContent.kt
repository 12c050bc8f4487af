package pellevan.saypromo.internal

/**
 * What the web player loads: a creative from the online or the offline storage.
 */
internal sealed class PlayerContent

internal class OnlineContent(val id: String) : PlayerContent()

/**
 * folder is the mode folder, and id is the creative's folder inside it.
 */
internal class OfflineContent(val folder: String, val id: String) : PlayerContent()

/**
 * A command that the page sends to its host.
 */
internal class PlayerCommand(val name: String)
