/*
 * Shares five getters with AdComponents but swaps the cache client for an ads store and adds
 * policy and token getters, eight in all.
 */
package pellevan.saypromo.internal;

import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

public interface SessionComponents {
    DataManager getDataManager();

    FileStorageApi getFileStorageApi();

    Clock getClock();

    CurrentDuration getCurrentDuration();

    TimeDiffer getTimeDiffer();

    AdsStore getAdsStore();

    Policy getPolicy();

    Token getToken();
}
