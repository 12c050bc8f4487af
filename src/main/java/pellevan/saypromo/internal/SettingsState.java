package pellevan.saypromo.internal;

/**
 * Empty holder class with no members; the web player's JS bridge is handed it.
 */
public final class SettingsState {
}
