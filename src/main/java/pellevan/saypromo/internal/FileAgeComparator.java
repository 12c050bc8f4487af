/*
 * Orders File objects by last-modified time, oldest first; non-File arguments make the casts throw
 * ClassCastException.
 */
package pellevan.saypromo.internal;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileAgeComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((File) a).lastModified(), ((File) b).lastModified());
    }
}
