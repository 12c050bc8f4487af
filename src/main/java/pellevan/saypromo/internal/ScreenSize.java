/*
 * Copies pixel height and width from DisplayMetrics at construction, so later changes to the
 * metrics are not reflected.
 */
package pellevan.saypromo.internal;

import android.util.DisplayMetrics;

public final class ScreenSize {
    public final int height;
    public final int width;

    public ScreenSize(DisplayMetrics displayMetrics) {
        this.height = displayMetrics.heightPixels;
        this.width = displayMetrics.widthPixels;
    }
}
