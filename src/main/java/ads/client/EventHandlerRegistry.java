/*
 * Wraps a BridgeTarget and forwards listener changes and JavaScript calls to it, while keeping its
 * own record of every handler added through it. When onClosed runs, each recorded handler is
 * removed from the target and the record is cleared, so the handlers this wrapper added do not
 * outlive it. The emit and JSON methods pass this wrapper, not the target, to JsBridge, so any
 * call those helpers make back on it goes through the same forwarding.
 */
package ads.client;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

@RuntimeMarker
public final class EventHandlerRegistry implements ExtendedListener {
    /**
     * Pairs of event name and handler. SimpleEntry compares by key and value, so the same pair
     * added twice is kept once, and removeListener can find an entry with a new SimpleEntry.
     */
    public final HashSet<AbstractMap.SimpleEntry<String, MessageHandler2<? super BridgeTarget>>> registeredHandlers = new HashSet();
    public final BridgeTarget target;

    public EventHandlerRegistry(BridgeTarget target) {
        this.target = target;
    }

    @Override
    public final void addListener(String eventName, MessageHandler2<? super BridgeTarget> eventHandlerRegistry) {
        this.target.addListener(eventName, eventHandlerRegistry);
        // The target is updated first and the record second, so the record lists what has been
        // registered on the target through this wrapper.
        this.registeredHandlers.add(new AbstractMap.SimpleEntry(eventName, eventHandlerRegistry));
    }

    @Override
    public final void removeListener(String eventName, MessageHandler2<? super BridgeTarget> eventHandlerRegistry) {
        this.target.removeListener(eventName, eventHandlerRegistry);
        this.registeredHandlers.remove(new AbstractMap.SimpleEntry(eventName, eventHandlerRegistry));
    }

    @Override
    public void evaluateJs(String errorMessage) {
        this.target.evaluateJs(errorMessage);
    }

    @Override
    public final void onClosed() {
        Iterator it = this.registeredHandlers.iterator();
        while (it.hasNext()) {
            AbstractMap.SimpleEntry simpleEntry = (AbstractMap.SimpleEntry) it.next();
            StringBuilder stringBuilder = new StringBuilder("Unregistering eventhandler: ");
            stringBuilder.append(((MessageHandler2) simpleEntry.getValue()).toString());
            AdLog.logVerbose(stringBuilder.toString());

            // The set is not changed inside the loop. Entries are only removed from the target
            // here, and the set is emptied all at once afterwards, which avoids changing the set
            // while iterating over it.
            this.target.removeListener((String) simpleEntry.getKey(), (MessageHandler2) simpleEntry.getValue());
        }
        this.registeredHandlers.clear();
    }

    @Override
    public void emitJson(String eventName, JSONObject jsonMessage) {
        JsBridge.dispatchAfmaEvent(this, eventName, jsonMessage);
    }

    @Override
    public void emitMap(String eventName, Map map) {
        JsBridge.callJsWithParams(this, eventName, map);
    }

    @Override
    public void emitString(String eventName, String jsonMessage) {
        JsBridge.callJs(this, eventName, jsonMessage);
    }

    @Override
    public void onJsonEvent(String eventName, JSONObject jsonMessage) {
        JsBridge.postJsonMessage(this, eventName, jsonMessage);
    }
}
