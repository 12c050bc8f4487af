/*
 * Marker interface with no members, implemented by AppStorageDirs to tag it.
 */
package pellevan.saypromo.internal;

public interface StorageLocations {
}
