/*
 * Lists the three variants of an AES-GCM key.
 */
package unnamed;

public enum AesGcmVariant {
    NO_PREFIX, CRUNCHY, TINK
}
