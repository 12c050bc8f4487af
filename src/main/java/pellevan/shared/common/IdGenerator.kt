package pellevan.shared.common

/**
 * Source of new ids; nothing reads it yet.
 */
interface IdGenerator

/**
 * It has no members; each call returns a new, empty object.
 */
fun IdGenerator(): IdGenerator = object : IdGenerator {}
