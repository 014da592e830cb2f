/*
 * Lists four variants, each labeled with its constant name.
 */
package unnamed;

public enum EcdsaVariant {
    NO_PREFIX, LEGACY, CRUNCHY, TINK;

    public final String label = name();
}
