/*
 * Pairs a curve with a variant; every variant except NO_PREFIX reports that the key needs an ID.
 */
package unnamed;

public final class EcdsaKeyParams {
    public final EcdsaCurveType curveType;
    public final EcdsaVariant variant;

    public EcdsaKeyParams(EcdsaCurveType curveType, EcdsaVariant variant) {
        this.curveType = curveType;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return this.variant != EcdsaVariant.NO_PREFIX;
    }
}
