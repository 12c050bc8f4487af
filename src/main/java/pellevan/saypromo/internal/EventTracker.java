package pellevan.saypromo.internal;

/**
 * Empty holder class with no members; nothing tracks events through it yet.
 */
public final class EventTracker {
}
