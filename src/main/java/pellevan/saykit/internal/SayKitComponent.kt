package pellevan.saykit.internal

import android.content.Context

/**
 * The host SDK's services that its reporters read.
 */
class SayKitComponent(context: Context) {
    /**
     * Lazy, so applicationContext is read on first use, not at construction.
     */
    @JvmField
    val context: Lazy<Context> = lazy { context.applicationContext }
}
