package pellevan.saypromo.internal;

/**
 * Marker type with no members; CreativeStore implements it.
 */
public interface StoreState {
}
