package pellevan.saypromo.internal;

import android.content.Context;

/**
 * Supplies the application context.
 */
public interface PromoContextSource {
    Context getContext();
}
