/*
 * Lists the four variants of an AES-CMAC key.
 */
package unnamed;

public enum AesCmacVariant {
    NO_PREFIX, LEGACY, CRUNCHY, TINK
}
