/*
 * Declares getters for six collaborators: data and file storage, a clock, current-duration and
 * time-difference helpers, and a cache client.
 */
package pellevan.saypromo.internal;

import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

public interface AdComponents {
    DataManager getDataManager();

    FileStorageApi getFileStorageApi();

    Clock getClock();

    CurrentDuration getCurrentDuration();

    TimeDiffer getTimeDiffer();

    CacheClient getCacheClient();
}
