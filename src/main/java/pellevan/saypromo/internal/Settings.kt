package pellevan.saypromo.internal

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import pellevan.saypromo.PromoComponent

/**
 * The library's settings, read once when the component first needs them.
 */
internal class Settings(component: PromoComponent) {
    /** The promo server; the system property pellevan.saypromo.server points it elsewhere. */
    val serverUrl: HttpUrl = (component.settingsProperty[SERVER] ?: "https://host-one.example/").toHttpUrl()

    companion object {
        // The example sets this same name; toHttpUrl throws IllegalArgumentException for a value
        // that is not an http or https URL.
        const val SERVER = "pellevan.saypromo.server"
    }
}
