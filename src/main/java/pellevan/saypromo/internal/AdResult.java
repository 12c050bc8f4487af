/*
 * Marker interface with no members; implementers are identified by type alone.
 */
package pellevan.saypromo.internal;

public interface AdResult {
}
