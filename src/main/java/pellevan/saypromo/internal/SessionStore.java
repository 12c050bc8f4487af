package pellevan.saypromo.internal;

/**
 * Empty holder class with no members; nothing reads it yet.
 */
public final class SessionStore {
}
