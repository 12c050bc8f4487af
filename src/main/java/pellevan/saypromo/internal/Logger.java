package pellevan.saypromo.internal;

/**
 * Empty holder class with no members; nothing logs through it yet.
 */
public final class Logger {
}
