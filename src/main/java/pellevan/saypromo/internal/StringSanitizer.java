/*
 * Normalises free text by trimming it, returning null for null, empty or whitespace-only input and
 * for the literal words undefined or null.
 */
package pellevan.saypromo.internal;

import kotlin.text.StringsKt;

public abstract class StringSanitizer {
    public static final String sanitize(String string) {
        String trimmed;
        if (string != null) {
            trimmed = StringsKt.trim(string).toString();
        } else {
            trimmed = null;
        }
        if (trimmed != null && trimmed.length() != 0) {
            // Matching ignores case, so " NULL " and "Undefined" both yield null, while " abc "
            // yields "abc".
            if (StringsKt.equals(trimmed, "undefined", true)) {
                return null;
            }
            if (StringsKt.equals(trimmed, "null", true)) {
                return null;
            }
            return trimmed;
        }
        return null;
    }
}
