package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Crashlytics (stubs/: the real one reports to Google's backend). A recorded
 * exception is written to the log under the tag FirebaseCrashlytics, with its throwable.
 */
public final class FirebaseCrashlytics {
    public static final String TAG = "FirebaseCrashlytics";

    private FirebaseCrashlytics() {
    }

    /**
     * Like the real one, needs FirebaseApp.initializeApp first.
     */
    public static FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        // New each call; Firebase keeps one instance.
        return new FirebaseCrashlytics();
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "Recorded exception", throwable);
    }
}
