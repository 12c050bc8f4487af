/*
 * Declares getters for twelve shared collaborators, covering all six of AdComponents plus logging,
 * settings, a dispatcher context, ID generation, JSON parsing and an ads store, though it does not
 * extend AdComponents.
 */
package pellevan.saypromo.internal;

import pellevan.shared.common.IdGenerator;
import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

public interface AppServices {
    DataManager getDataManager();

    FileStorageApi getFileStorageApi();

    Clock getClock();

    Logger getLogger();

    Settings getSettings();

    DispatcherContext getDispatcherContext();

    CurrentDuration getCurrentDuration();

    IdGenerator getIdGenerator();

    TimeDiffer getTimeDiffer();

    JsonParser getJsonParser();

    AdsStore getAdsStore();

    CacheClient getCacheClient();
}
