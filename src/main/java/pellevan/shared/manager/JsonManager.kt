package pellevan.shared.manager

/**
 * Shared JSON helper; nothing reads it yet.
 */
interface JsonManager {
    interface Dependencies
}

/**
 * It has no members, so the dependencies are never read.
 */
fun JsonManager(dependencies: JsonManager.Dependencies): JsonManager = object : JsonManager {}
