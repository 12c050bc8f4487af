package pellevan.saypromo.internal;

/**
 * Marker type with no members; AdsStoreImpl implements it.
 */
public interface AdsStore {
}
