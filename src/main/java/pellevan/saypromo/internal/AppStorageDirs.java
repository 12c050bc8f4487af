/*
 * Reads the context's cache and files directories once, at construction, and exposes them as
 * public fields behind the StorageLocations marker.
 */
package pellevan.saypromo.internal;

import java.io.File;

import pellevan.saypromo.PromoComponent;

public final class AppStorageDirs implements StorageLocations {
    public final File cacheDir;
    public final File filesDir;

    public AppStorageDirs(PromoComponent component) {
        this.cacheDir = component.getContext().getCacheDir();
        this.filesDir = component.getContext().getFilesDir();
        // Unlike the two lookups above, this call is wrapped so it cannot abort construction.
        try {
            // The result is not kept; any failure here is ignored.
            component.getContext().getExternalCacheDir();
        } catch (Throwable ignored) {
        }
    }
}
