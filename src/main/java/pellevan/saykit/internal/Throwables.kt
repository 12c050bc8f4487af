@file:JvmName("Throwables")

package pellevan.saykit.internal

/**
 * The throwable, then its cause, then that cause's cause: the root cause comes last.
 */
fun causeChain(throwable: Throwable): Sequence<Throwable> = generateSequence(throwable) { it.cause }
