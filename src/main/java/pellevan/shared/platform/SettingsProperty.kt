package pellevan.shared.platform

/**
 * Settings given to the process as system properties.
 */
interface SettingsProperty {
    operator fun get(name: String): String?

    interface Dependencies
}

fun SettingsProperty(dependencies: SettingsProperty.Dependencies): SettingsProperty = object : SettingsProperty {
    // These are JVM system properties, not Android settings; an unset name gives null.
    override fun get(name: String): String? = System.getProperty(name)
}
