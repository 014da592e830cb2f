/*
 * Groups an AES-GCM key's parameters, secret bytes, output prefix and ID requirement, all fixed at
 * construction; the constructor checks none of them against each other.
 */
package unnamed;

public final class AesGcmKeyData {
    public final AesGcmParams parameters;
    public final SecretBytes keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesGcmKeyData(AesGcmParams parameters, SecretBytes keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
