// Stand-in for the OMID measurement service (IOmid) in the host's ads module, an outside
// measurement library that the ads code loads by class name. It measures nothing: it keeps each
// session it creates with the calls made on it, in order, for a run to read.
package com.google.android.gms.ads.omid;

import ads.client.OmidServiceStub;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OmidService extends OmidServiceStub {

    /** A session: its version, web view and owners, and the calls on it ("view", "start", "finish"). */
    public static final class Session {
        public final String version;
        public final Object webView;
        public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

        Session(String version, Object webView) {
            this.version = version;
            this.webView = webView;
        }
    }

    public static final List<Session> sessions = Collections.synchronizedList(new ArrayList<>());

    @Override
    public boolean registerListener(ObjectWrapper context) {
        return true;
    }

    @Override
    public ObjectWrapper queryWithArgs(String version, ObjectWrapper webView, String customReferenceData,
            String impressionOwner, String mediaEventsOwner, String unused) {
        Session session = new Session(version, ObjectWrapper2.unwrap(webView));
        sessions.add(session);
        return ObjectWrapper2.wrap(session);
    }

    @Override
    public void unregisterListener(ObjectWrapper session, ObjectWrapper view) {
        ((Session) ObjectWrapper2.unwrap(session)).calls.add("view");
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public void addListener(ObjectWrapper session) {
        ((Session) ObjectWrapper2.unwrap(session)).calls.add("start");
    }

    @Override
    public void removeListener(ObjectWrapper session) {
        ((Session) ObjectWrapper2.unwrap(session)).calls.add("finish");
    }
}
