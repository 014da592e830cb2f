/*
 * Groups an AES-CMAC key's parameters, secret bytes, output prefix and ID requirement, all fixed
 * at construction; the constructor checks none of them against each other.
 */
package unnamed;

public final class AesCmacKeyData {
    public final AesCmacParams parameters;
    public final SecretBytes keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesCmacKeyData(AesCmacParams parameters, SecretBytes keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
