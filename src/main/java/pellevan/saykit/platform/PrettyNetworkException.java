package pellevan.saykit.platform;

import java.io.IOException;

/**
 * Stands for a Cronet NetworkException in a reported chain, with the same message.
 */
public final class PrettyNetworkException extends IOException {
    /**
     * The cause is kept, so causeChain still reaches the root cause.
     */
    public PrettyNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
