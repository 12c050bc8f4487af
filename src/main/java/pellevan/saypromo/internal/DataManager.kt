package pellevan.saypromo.internal

import kotlinx.coroutines.launch
import pellevan.saypromo.PromoComponent

/**
 * Sends events to the server: GET {server}/event with name, mode, params, duration and bytes.
 */
internal class DataManager(private val component: PromoComponent) {

    /**
     * Sends in the component's scope and returns at once; an event that cannot be sent is dropped.
     */
    fun send(params: RequestParams, name: String, eventParams: String?, duration: Long?, downloadBytes: Long?) {
        // A null value still adds its name, with no value, e.g.
        // event?name=close&mode=interstitial&params&duration&bytes.
        val url = component.getSettings().serverUrl.newBuilder()
            .addPathSegment("event")
            .addQueryParameter("name", name)
            .addQueryParameter("mode", params.mode)
            .addQueryParameter("params", eventParams)
            .addQueryParameter("duration", duration?.toString())
            .addQueryParameter("bytes", downloadBytes?.toString())
            .build()
        component.getCoroutineScope().launch {
            // Failures are swallowed here: the event is not retried and the caller never learns of
            // it.
            runCatching { component.getCreativeDownloader().fetchAndClose(url) }
        }
    }
}
