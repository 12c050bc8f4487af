/*
 * Records exceptions with Firebase Crashlytics, first rebuilding any cause chain whose root is a
 * Cronet NetworkException so that each level's message includes the text of the levels beneath it.
 * If the rebuild fails, the exception is recorded as given.
 */
package pellevan.saykit.platform;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import org.chromium.net.NetworkException;

import pellevan.saykit.internal.ExceptionReporter;
import pellevan.saykit.internal.SayKitComponent;
import pellevan.saykit.internal.Throwables;

public final class CrashlyticsReporter implements ExceptionReporter {
    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsReporter(SayKitComponent components) {
        FirebaseApp.initializeApp(components.context.getValue());
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    @Override
    public void recordException(Throwable exception) {
        // Only a chain whose last element, its root, is a NetworkException gets rebuilt.
        Throwable origin = SequencesKt.last(Throwables.causeChain(exception));
        if (origin instanceof NetworkException) {
            Throwable prettyResult;
            try {
                // Rebuilds the cause chain from the root outwards, keeping each level's type and stack trace
                prettyResult = CollectionsKt.reduce(CollectionsKt.asReversed(SequencesKt.toList(Throwables.causeChain(exception))), (previous, cause) -> {
                    // Every later step receives a rebuilt wrapper that has a cause, so only the
                    // root can be swapped for a PrettyNetworkException here.
                    if (previous.getCause() == null) {
                        previous = new PrettyNetworkException(previous.getMessage(), null);
                    }
                    // For an IOException A wrapping NetworkException N, the list is [N, A], and A
                    // comes back as an IOException whose message is the rebuilt N's toString.
                    String description = previous.toString();
                    Throwable prettyCause;
                    if (cause instanceof java.util.concurrent.ExecutionException) {
                        prettyCause = new java.util.concurrent.ExecutionException(description, previous);
                    } else if (cause instanceof java.io.IOException) {
                        prettyCause = new java.io.IOException(description, previous);
                    } else {
                        prettyCause = new RuntimeException(description, previous);
                    }
                    prettyCause.setStackTrace(cause.getStackTrace());
                    return prettyCause;
                });
            } catch (Throwable exception1) {
                prettyResult = null;
            }
            if (prettyResult != null) {
                exception = prettyResult;
            }
        }
        crashlytics.recordException(exception);
    }
}
