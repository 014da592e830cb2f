/*
 * Unit tests for AdsManager's key builders. ECDSA, AES-GCM and AES-CMAC keys take their output
 * prefix from their variant and id. Bad parameters, points, sizes or id combinations raise a
 * GeneralSecurityException with a fixed message. Each builder gets parameters, key material, an
 * id, 0 and false.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;

public class KeyBuilderTest {
    private ECPoint point;

    @Before
    public void generatePoint() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        point = ((ECPublicKey) generator.generateKeyPair().getPublic()).getW();
    }

    /**
     * Builds a P-256 ECDSA key for the given variant and returns only its prefix bytes.
     */
    private static byte[] ecdsaPrefix(EcdsaVariant variant, ECPoint point, Integer id) {
        return new AdsManager(new EcdsaKeyParams(EcdsaCurveType.NIST_P256, variant), point, id, 0, false).buildEcdsaKey().outputPrefix.data;
    }

    private static void raises(String message, ThrowingRunnable build) {
        // Catches any exception, then requires it to be a GeneralSecurityException with exactly
        // the given message.
        Exception e = assertThrows(Exception.class, build);
        assertTrue(e instanceof GeneralSecurityException);
        assertEquals(message, e.getMessage());
    }

    @Test
    public void ecdsaKeyTakesThePrefixOfItsVariant() {
        EcdsaPublicKeyData key = new AdsManager(new EcdsaKeyParams(EcdsaCurveType.NIST_P256, EcdsaVariant.TINK), point, 0x01020304, 0, false).buildEcdsaKey();
        // TINK puts marker 1 before the big-endian id, so 0x01020304 gives 1, 1, 2, 3, 4.
        assertArrayEquals(new byte[]{1, 1, 2, 3, 4}, key.outputPrefix.data);
        assertSame(point, key.publicPoint);
        assertEquals(0x01020304, (int) key.idRequirement);
        // LEGACY and CRUNCHY share marker 0.
        assertArrayEquals(new byte[]{0, 1, 2, 3, 4}, ecdsaPrefix(EcdsaVariant.LEGACY, point, 0x01020304));
        assertArrayEquals(new byte[]{0, 1, 2, 3, 4}, ecdsaPrefix(EcdsaVariant.CRUNCHY, point, 0x01020304));
        // NO_PREFIX takes a null id and gives an empty prefix.
        assertArrayEquals(new byte[0], ecdsaPrefix(EcdsaVariant.NO_PREFIX, point, null));
    }

    @Test
    public void ecdsaRejectsBadInput() {
        // Adding one to y moves the point off the curve.
        raises("Point is not on curve", () -> ecdsaPrefix(EcdsaVariant.TINK, new ECPoint(point.getAffineX(), point.getAffineY().add(BigInteger.ONE)), 1));
        raises("Cannot build without parameters", () -> new AdsManager(null, point, 1, 0, false).buildEcdsaKey());
        raises("Cannot build without public point", () -> ecdsaPrefix(EcdsaVariant.TINK, null, 1));
        // The id rule is checked both ways: an id with NO_PREFIX fails, and a missing id with TINK
        // fails.
        raises("Cannot create key with ID requirement with parameters without ID requirement", () -> ecdsaPrefix(EcdsaVariant.NO_PREFIX, point, 1));
        raises("Cannot create key without ID requirement with parameters with ID requirement", () -> ecdsaPrefix(EcdsaVariant.TINK, point, null));
    }

    @Test
    public void aesGcmKeyChecksItsSize() {
        // Sixteen bytes of key material, which match size 16 and mismatch size 32 below.
        SecretBytes bytes = new SecretBytes(new byte[16]);
        // CRUNCHY puts marker 0 before id 7.
        assertArrayEquals(new byte[]{0, 0, 0, 0, 7}, new AdsManager(new AesGcmParams(16, AesGcmVariant.CRUNCHY), bytes, 7, 0, false).buildAesGcmKey().outputPrefix.data);
        raises("Key size mismatch", () -> new AdsManager(new AesGcmParams(32, AesGcmVariant.CRUNCHY), bytes, 7, 0, false).buildAesGcmKey());
        raises("Cannot build without parameters and/or key material", () -> new AdsManager(null, bytes, 7, 0, false).buildAesGcmKey());
    }

    @Test
    public void aesCmacKeyTakesThePrefixOfItsVariant() {
        SecretBytes bytes = new SecretBytes(new byte[32]);
        // CMAC follows the same marker rule: TINK gives 1 and LEGACY 0, each followed by id 5 in
        // four bytes.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 5}, new AdsManager(new AesCmacParams(32, AesCmacVariant.TINK), bytes, 5, 0, false).buildAesCmacKey().outputPrefix.data);
        assertArrayEquals(new byte[]{0, 0, 0, 0, 5}, new AdsManager(new AesCmacParams(32, AesCmacVariant.LEGACY), bytes, 5, 0, false).buildAesCmacKey().outputPrefix.data);
    }
}
