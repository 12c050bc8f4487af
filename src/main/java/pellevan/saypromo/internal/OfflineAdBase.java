/*
 * Declares an empty interface: a type with no members to implement.
 */
package pellevan.saypromo.internal;

public interface OfflineAdBase {
}
