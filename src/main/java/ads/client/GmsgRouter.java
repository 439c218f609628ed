/*
 * Keeps listeners per message path and sends URL messages to them. handleUrl parses the text,
 * isGoogleUri checks the scheme and host, and handleGoogleUri splits out the path and query
 * parameters. dispatchGmsg then hands each listener for that path the shared reference and the
 * parameters. Map changes and dispatch lock the router itself, and each path's list is
 * copy-on-write, so a loop over it works on a snapshot.
 */
package ads.client;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.signals.internal.ServiceLocator;
import ads.signals.util.Predicate;

/** Routes GMSG URLs to the listeners registered for their path. */
@Keep
@ParametersAreNonnullByDefault
public class GmsgRouter<ReferenceT> implements UrlHandler {
    
    @GuardedBy("this")
    public final Map<String, CopyOnWriteArrayList<MessageHandler2<? super ReferenceT>>> listenersByPath = new HashMap<>();
    public ReferenceT reference;
    
    /**
     * The path's list is created on first use, and adding the same listener twice makes it run
     * twice per message.
     */
    public final synchronized void addListener(String path, MessageHandler2<? super ReferenceT> listener) {
        CopyOnWriteArrayList<MessageHandler2<? super ReferenceT>> listeners = listenersByPath.get(path);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            listenersByPath.put(path, listeners);
        }
        listeners.add(listener);
    }
    
    /**
     * An unknown path is a no-op, and remove takes out only the first equal entry.
     */
    public final synchronized void removeListener(String path, MessageHandler2<? super ReferenceT> listener) {
        CopyOnWriteArrayList<MessageHandler2<? super ReferenceT>> listeners = listenersByPath.get(path);
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }
    
    public final synchronized void removeListenersMatching(String path, Predicate<MessageHandler2<? super ReferenceT>> predicate) {
        CopyOnWriteArrayList<MessageHandler2<? super ReferenceT>> list = listenersByPath.get(path);
        if (list == null) {
            return;
        }
        // Matches are gathered first and then removed in one removeAll, which also drops every
        // duplicate of a matched listener.
        List<MessageHandler2<? super ReferenceT>> listenersToRemove = new ArrayList<>();
        for (MessageHandler2<? super ReferenceT> listener : list) {
            if (predicate.apply(listener)) {
                listenersToRemove.add(listener);
            }
        }
        list.removeAll(listenersToRemove);
    }
    
    public final synchronized void clearListeners() {
        listenersByPath.clear();
    }
    
    public final synchronized void dispatchGmsg(String path, Map<String, String> query) {
        if (AdsLog.isLoggable(Log.VERBOSE)) {
            String pathMsg = String.valueOf(path);
            AdLog.logVerbose(pathMsg.length() != 0 ? "Received GMSG: ".concat(pathMsg) : new String("Received GMSG: "));
            for (String key : query.keySet()) {
                String value = query.get(key);
                // The capacity is key length plus value length plus 4, for the two leading spaces
                // and ": ". For example, key "a" with value "bc" gives "  a: bc", which is 7
                // chars.
                StringBuilder sb = new StringBuilder(String.valueOf(key).length() + 4 + String.valueOf(value).length());
                sb.append("  ").append(key).append(": ").append(value);
                AdLog.logVerbose(sb.toString());
            }
        }
        CopyOnWriteArrayList<MessageHandler2<? super ReferenceT>> listeners = listenersByPath.get(path);
        if (listeners != null) {
            for (MessageHandler2<? super ReferenceT> listener : listeners) {
                // The lambda reads the reference field when it runs, not when it is queued, and
                // until setReference is called listeners get null.
                Singletons.directExecutor.execute(() -> listener.handle(reference, query));
            }
        }
    }
    
    public final void setReference(ReferenceT reference) {
        this.reference = reference;
    }
    
    @Override
    public final boolean handleUrl(@Nullable String url) {
        if (url == null) {
            return false;
        }
        // A null input is never handled and returns false.
        return isGoogleUri(Uri.parse(url));
    }
    
    public final boolean isGoogleUri(Uri uri) {
        if (!"".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        if (!"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        handleGoogleUri(uri);
        // True means this router took the URL, even when no listener is registered for its path.
        return true;
    }
    
    public final void handleGoogleUri(Uri uri) {
        String query = uri.getPath();
        ServiceLocator.getDeviceInfo();
        Map<String, String> params = PermissionUtil.parseQueryParameters(uri);
        dispatchGmsg(query, params);
    }
}
