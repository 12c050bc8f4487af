package pellevan.saypromo.internal;

/**
 * Gives access to the preferences.
 */
public interface PreferencesHolder {
    Preferences getPreferences();
}
