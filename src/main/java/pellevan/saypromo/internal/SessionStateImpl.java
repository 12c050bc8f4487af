package pellevan.saypromo.internal;

/**
 * Empty session state with no members; the web player's JS bridge is handed it.
 */
public final class SessionStateImpl implements SessionState2 {
}
