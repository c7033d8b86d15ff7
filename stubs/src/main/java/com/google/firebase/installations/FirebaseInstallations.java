// Stand-in for Firebase (an outside service not usable here): only the members this app calls. It
// keeps everything local and sends nothing.
package com.google.firebase.installations;

import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Gives this app installation an id made on the device: 22 URL-safe characters from a random
 * UUID, the same for the whole process.
 */
public class FirebaseInstallations {

    private static FirebaseInstallations instance;

    private final String id;

    private FirebaseInstallations() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bytes = ByteBuffer.allocate(16);
        bytes.putLong(uuid.getMostSignificantBits());
        bytes.putLong(uuid.getLeastSignificantBits());
        id = Base64.encodeToString(bytes.array(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    /**
     * A task already complete with the id.
     */
    public Task<String> getId() {
        return new Task<>(id);
    }
}
