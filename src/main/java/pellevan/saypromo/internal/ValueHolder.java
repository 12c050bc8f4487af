package pellevan.saypromo.internal;

/**
 * Supplies the StorageSpaceChecker held by the implementer.
 */
public interface ValueHolder {
    StorageSpaceCheckerApi getStorageSpaceChecker();
}
