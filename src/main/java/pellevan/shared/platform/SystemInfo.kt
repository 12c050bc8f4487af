package pellevan.shared.platform

/**
 * Facts about the operating system; nothing reads them yet.
 */
interface SystemInfo {
    interface Dependencies
}

/**
 * It has no members, so the dependencies are never read.
 */
fun SystemInfo(dependencies: SystemInfo.Dependencies): SystemInfo = object : SystemInfo {}
