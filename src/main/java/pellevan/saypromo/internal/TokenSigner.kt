/*
 * Declares the signing contract, and an implementation that writes each SessionData field into a
 * JSON object, hashes that text with the component's MD5 generator and returns an envelope holding
 * both.
 */
package pellevan.saypromo.internal

import org.json.JSONObject
import pellevan.saypromo.PromoComponent

interface SignerFactory {
    fun sign(data: SessionData): ByteArray
}

/**
 * Writes the session data as JSON text and signs that text with its MD5 digest:
 * {"data": "<json>", "signature": "<md5 of json>"}.
 */
internal class TokenSigner(private val component: PromoComponent) : SignerFactory {

    override fun sign(data: SessionData): ByteArray {
        val json = JSONObject(
            mapOf(
                "sdkVersionCode" to data.sdkVersionCode,
                "sdkVersionName" to data.sdkVersionName,
                "displayHeight" to data.displayHeight,
                "displayWidth" to data.displayWidth,
                "appPackageName" to data.appPackageName,
                "deviceName" to data.deviceName,
                "buildId" to data.buildId,
                "advertisingId" to data.advertisingId,
                "installId" to data.installId,
                "locale" to data.locale,
                "sdkNow" to data.sdkNow,
            )
        ).toString()
        // Hashes the exact text placed under data, so a checker must hash that string as received,
        // not a re-serialised copy.
        val signature = component.md5Generator.generate(json.toByteArray())
        // The data goes in as a string, so the envelope nests escaped JSON, such as
        // {"data":"{\"sdkVersionCode\":30,...}","signature":...}.
        return JSONObject().put("data", json).put("signature", signature).toString().toByteArray()
    }
}
