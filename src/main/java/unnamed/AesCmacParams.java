/*
 * Pairs a key size in bytes with a variant; any variant other than NO_PREFIX reports that the key
 * needs an ID.
 */
package unnamed;

public final class AesCmacParams {
    public final int keySizeBytes;
    public final AesCmacVariant variant;

    public AesCmacParams(int keySizeBytes, AesCmacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return this.variant != AesCmacVariant.NO_PREFIX;
    }
}
