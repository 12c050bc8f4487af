package pellevan.saypromo.internal

import java.io.File
import org.json.JSONObject
import pellevan.saypromo.PromoComponent

interface ClientProvider {
    /**
     * Asks the server for a creative of the params' mode.
     */
    suspend fun send(params: RequestParams, key: String): SessionResult
}

/**
 * A session answer: the template endpoint, the creative's resource and whether it is already cached.
 */
data class SessionResult(val payload: Endpoint, val creative: CreativeData, val isCached: Boolean)

/**
 * Sends session requests: GET {server}/session?mode=&key= answers
 * {"id", "template": {"url", "key", "size"}, "resource": {"url", "name", "size"}, "cached"?},
 * with URLs relative to the request.
 */
internal class ClientSender(private val component: PromoComponent) : ClientProvider {

    override suspend fun send(params: RequestParams, key: String): SessionResult {
        val url = component.getSettings().serverUrl.newBuilder()
            .addPathSegment("session")
            .addQueryParameter("mode", params.mode)
            .addQueryParameter("key", key)
            .build()
        // A missing id, template, resource or field in them throws JSONException; only cached is
        // optional, and it defaults to false.
        val json = JSONObject(component.getCreativeDownloader().fetchString(url))
        // The creative is kept under its mode's folder, so the folder is part of its id.
        val resourceId = params.mode + "/" + json.getString("id")
        val template = json.getJSONObject("template")
        val resource = json.getJSONObject("resource")
        // E.g. mode interstitial and id spring give resourceId interstitial/spring, kept under the
        // cache dir's saypromo/interstitial/spring; the cast throws if the file storage is not a
        // CreativeManager.
        val dir = (component.getFileStorageApi() as CreativeManager).resolveDir(resourceId)
        return SessionResult(
            payload = Endpoint(url.resolve(template.getString("url"))!!, template.getString("key"), template.getLong("size")),
            creative = CreativeData(
                File(dir, "resources/" + resource.getString("name")),
                resource.getLong("size"),
                resourceId,
                url.resolve(resource.getString("url"))!!,
            ),
            isCached = json.optBoolean("cached"),
        )
    }
}
