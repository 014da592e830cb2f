/*
 * Declares loading an ad request into a ListenableTask.
 */
package unnamed;

public interface AdLoader {
    ListenableTask load(AdRequestInfo request);
}
