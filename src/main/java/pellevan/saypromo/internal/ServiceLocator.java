/*
 * Declares getters for eight services, including advertising-ID and Base64 helpers and an event
 * tracker that AppServices lacks; unlike AppServices it offers no data manager.
 */
package pellevan.saypromo.internal;

import pellevan.shared.manager.AdvertisingIdManager;
import pellevan.shared.manager.Base64Manager;

public interface ServiceLocator {
    FileStorageApi getFileStorageApi();

    Clock getClock();

    Logger getLogger();

    Settings getSettings();

    AdvertisingIdManager getAdvertisingIdManager();

    JsonParser getJsonParser();

    Base64Manager getBase64Manager();

    EventTracker getEventTracker();
}
