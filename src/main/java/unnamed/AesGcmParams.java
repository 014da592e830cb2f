/*
 * Pairs a key size in bytes with a variant; either variant other than NO_PREFIX reports that the
 * key needs an ID.
 */
package unnamed;

public final class AesGcmParams {
    public final int keySizeBytes;
    public final AesGcmVariant variant;

    public AesGcmParams(int keySizeBytes, AesGcmVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return this.variant != AesGcmVariant.NO_PREFIX;
    }
}
