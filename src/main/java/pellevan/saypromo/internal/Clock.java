package pellevan.saypromo.internal;

/**
 * Empty holder class with no members; nothing reads the clock yet.
 */
public final class Clock {
}
