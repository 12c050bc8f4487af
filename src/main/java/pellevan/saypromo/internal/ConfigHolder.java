package pellevan.saypromo.internal;

/**
 * Gives access to the settings.
 */
public interface ConfigHolder {
    /**
     * Settings fixes serverUrl when it is built; changing the property afterwards has no effect.
     */
    Settings getSettings();
}
