/*
 * Declares a single callback, handleEvent, that receives a RequestInfo.
 */
package ads.client;

public interface EventListener {

    void handleEvent(RequestInfo requestInfo);
}
