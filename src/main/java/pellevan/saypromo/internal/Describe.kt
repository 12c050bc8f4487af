package pellevan.saypromo.internal

/**
 * The throwable's class and message on one line, for events and errors.
 */
internal fun describe(t: Throwable): String = "${t.javaClass.simpleName}: ${t.message}"
