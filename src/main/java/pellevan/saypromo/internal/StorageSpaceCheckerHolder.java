/*
 * Declares one getter through which implementers supply a storage space checker.
 */
package pellevan.saypromo.internal;

public interface StorageSpaceCheckerHolder {
    StorageSpaceCheckerApi getStorageSpaceChecker();
}
