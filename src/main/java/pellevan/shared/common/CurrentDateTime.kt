package pellevan.shared.common

/**
 * The current date and time; nothing reads it yet.
 */
interface CurrentDateTime {
    interface Dependencies
}

/**
 * It has no members, so the dependencies are never read.
 */
fun CurrentDateTime(dependencies: CurrentDateTime.Dependencies): CurrentDateTime = object : CurrentDateTime {}
