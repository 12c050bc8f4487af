/*
 * Gives the host app's package name, read once from the context when the AppInfo object is built.
 */
package pellevan.shared.common

import android.content.Context

/**
 * Facts about the host app.
 */
interface AppInfo {
    val packageName: String

    interface Dependencies {
        val context: Context
    }
}

fun AppInfo(dependencies: AppInfo.Dependencies): AppInfo = object : AppInfo {
    override val packageName: String = dependencies.context.packageName
}
