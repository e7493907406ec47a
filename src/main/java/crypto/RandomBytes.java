package crypto;

import java.security.SecureRandom;

/**
 * Random bytes for keys and IVs (AppUtils draws its AES IVs here).
 */
public final class RandomBytes {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
