/*
 * Lazily creates one shared PromoComponent from the first caller's context; because the method is
 * synchronized, concurrent first calls build only one, and later contexts are ignored.
 */
package pellevan.saypromo;

import android.content.Context;

public abstract class PromoComponentHolder {
    public static PromoComponent instance;

    public static final synchronized PromoComponent getInstance(Context androidContext) {
        if (instance == null) {
            instance = new PromoComponent(SayPromo.Dependencies.Companion.create(androidContext));
        }
        return instance;
    }
}
