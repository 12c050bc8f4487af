package pellevan.saypromo

/**
 * Failures the library reports.
 */
sealed class SayPromoThrowable(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /** The server could not be reached. */
    class NoInternet(message: String, cause: Throwable) : SayPromoThrowable(message, cause)

    /** The server answered with a status outside 2xx. */
    class Server(message: String) : SayPromoThrowable(message)

    /** The web player failed. */
    class Web(message: String) : SayPromoThrowable(message)
}
