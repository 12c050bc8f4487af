/*
 * Gives a random UUID kept in private shared preferences, so it stays the same across process
 * restarts.
 */
package pellevan.shared.manager

import android.content.Context
import java.util.UUID

/**
 * The install id: made once and kept in the app's preferences.
 */
interface DeviceIdManager {
    val value: String

    interface Dependencies {
        val context: Context
    }
}

fun DeviceIdManager(dependencies: DeviceIdManager.Dependencies): DeviceIdManager = object : DeviceIdManager {
    override val value: String by lazy {
        val preferences = dependencies.context.getSharedPreferences("pellevan.shared", Context.MODE_PRIVATE)
        // The stored id is read on first access, and a new UUID is made only when none exists;
        // apply saves it without waiting.
        preferences.getString("install_id", null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString("install_id", it).apply()
        }
    }
}
