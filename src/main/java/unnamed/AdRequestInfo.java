/*
 * Carries a request as a JSON string, fixed at construction.
 */
package unnamed;

public final class AdRequestInfo {
    public final String requestJson;

    public AdRequestInfo(String requestJson) {
        this.requestJson = requestJson;
    }
}
