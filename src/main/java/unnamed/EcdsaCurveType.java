/*
 * Names three NIST prime curves and resolves each to its ECParameterSpec through the platform's EC
 * AlgorithmParameters when the enum loads.
 */
package unnamed;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public enum EcdsaCurveType {
    NIST_P256("secp256r1"),
    NIST_P384("secp384r1"),
    NIST_P521("secp521r1");

    public final ECParameterSpec spec;

    EcdsaCurveType(String name) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            this.spec = parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            // A provider lacking one of the curves fails initialization of the whole enum, so none
            // of its constants can be used.
            throw new IllegalStateException(e);
        }
    }
}
