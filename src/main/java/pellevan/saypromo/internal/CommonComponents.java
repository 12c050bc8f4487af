package pellevan.saypromo.internal;

/**
 * Dependencies shared by the session and download services.
 */
public interface CommonComponents extends SessionDependencies, PromoContextSource {
    /**
     * ClientSender and DataManager fetch their server URLs through this downloader.
     */
    CreativeDownloader getCreativeDownloader();

    RequestFactory getRequestFactory();

    StorageLocations getStorageLocations();

    SessionLoader getSessionLoader();
}
