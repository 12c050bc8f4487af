package pellevan.saypromo.internal;

/**
 * Empty store with no members.
 */
public final class AdsStoreImpl implements AdsStore {
}
