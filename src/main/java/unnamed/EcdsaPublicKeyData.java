/*
 * Groups an ECDSA public key's parameters, public point, output prefix and ID requirement; the
 * constructor checks neither the point against the curve nor the prefix against the variant.
 */
package unnamed;

import java.security.spec.ECPoint;

public final class EcdsaPublicKeyData {
    public final EcdsaKeyParams parameters;
    public final ECPoint publicPoint;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public EcdsaPublicKeyData(EcdsaKeyParams parameters, ECPoint publicPoint, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.publicPoint = publicPoint;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
