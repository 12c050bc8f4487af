package pellevan.saypromo.internal;

/**
 * Marker type with no members; SessionStateImpl implements it.
 */
public interface SessionState2 {
}
