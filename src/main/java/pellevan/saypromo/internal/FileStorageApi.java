package pellevan.saypromo.internal;

/**
 * Marker type with no members; CreativeManager implements it.
 */
public interface FileStorageApi {
}
