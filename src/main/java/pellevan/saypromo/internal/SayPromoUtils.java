/*
 * Holds no members or behaviour, and being final it cannot be subclassed.
 */
package pellevan.saypromo.internal;

public final class SayPromoUtils {
}
