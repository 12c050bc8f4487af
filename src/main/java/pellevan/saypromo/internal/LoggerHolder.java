package pellevan.saypromo.internal;

/**
 * Gives access to the logger.
 */
public interface LoggerHolder {
    Logger getLogger();
}
