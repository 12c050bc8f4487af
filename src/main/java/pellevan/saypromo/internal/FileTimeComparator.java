/*
 * Same ascending last-modified ordering as FileAgeComparator; files that do not exist report zero
 * and so sort first.
 */
package pellevan.saypromo.internal;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileTimeComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((File) a).lastModified(), ((File) b).lastModified());
    }
}
