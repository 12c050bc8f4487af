/*
 * Joins OfflineAdBase and SayPromoOfflineAd into one type without adding members.
 */
package pellevan.saypromo.internal;

import pellevan.saypromo.SayPromoOfflineAd;

public interface OfflineAd extends OfflineAdBase, SayPromoOfflineAd {
}
