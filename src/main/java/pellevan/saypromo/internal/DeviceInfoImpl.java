/*
 * Snapshots the SDK level, build ID and manufacturer-plus-model name at construction, builds a
 * locale string on demand, and forwards context requests to the component it was built with.
 */
package pellevan.saypromo.internal;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import pellevan.saypromo.PromoComponent;
import pellevan.shared.util.StringKt;

public final class DeviceInfoImpl implements DeviceInfo, PromoContextSource {
    public final PromoContextSource contextSource;
    public final int sdkVersion;
    public final String buildId;
    public final String deviceName;

    public DeviceInfoImpl(PromoComponent promoComponent) {
        this.contextSource = promoComponent;
        this.sdkVersion = Build.VERSION.SDK_INT;
        this.buildId = StringKt.trimOrNullIfBlank(Build.ID);
        // Manufacturer and model are joined with a single space before the blank check, so the
        // combined string is tested as a whole.
        this.deviceName = StringKt.trimOrNullIfBlank(Build.MANUFACTURER + " " + Build.MODEL);
    }

    public final String getLocale() {
        Locale locale = Locale.getDefault();
        String country = StringKt.trimOrNullIfBlank(locale.getCountry());
        // With no country, only the language is returned, e.g. "en"; otherwise language and
        // country are joined with an underscore, e.g. "en_US".
        if (country == null) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "_" + country;
    }

    @Override
    public final Context getContext() {
        return contextSource.getContext();
    }
}
