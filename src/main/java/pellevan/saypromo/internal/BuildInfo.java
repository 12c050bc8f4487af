package pellevan.saypromo.internal;

/**
 * Build constants of the library.
 */
public final class BuildInfo {
    /** The SDK version code, as sent in the session data. */
    public static final int code = 30;
}
