/*
 * Declares a single getter through which implementers supply an AdResult.
 */
package pellevan.saypromo.internal;

public interface AdResultSource {
    AdResult getAdResult();
}
