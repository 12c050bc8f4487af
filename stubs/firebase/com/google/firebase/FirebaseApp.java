package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (stubs/: the served SDK starts only inside a Gradle build
 * with a google-services project). Keeps the application context of the default app.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Never null here, unlike Firebase without its options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return instance;
    }
}
