package pellevan.saypromo.internal

/**
 * Its arguments are the payload, creative and isCached fields of one SessionResult.
 */
interface ApiProvider {
    /**
     * Stores the creative that a session request answered with.
     */
    suspend fun sendRequest(params: RequestParams, payload: Endpoint, creative: CreativeData, isCached: Boolean)
}
