package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    // Callers declare no checked exception, so the GeneralSecurityException is thrown unchecked.
    public static void raise(String message) {
        SecurityErrors.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    static <T extends Throwable> void sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
