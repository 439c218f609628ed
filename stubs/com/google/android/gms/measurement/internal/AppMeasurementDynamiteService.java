// Stand-in for the host's measurement module (com.google.android.gms.measurement.dynamite), the
// service that receives the app's measurement calls. It serves the app's MeasurementService
// interface and keeps every call it receives, in order, as the method's name followed by its
// arguments, so that a run can read them back. It answers no call.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.IInterface;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppMeasurementDynamiteService extends Binder {

    static final String SERVICE = "app.measurement.internal.events.MeasurementService";

    public final List<Object[]> received = Collections.synchronizedList(new ArrayList<>());

    public AppMeasurementDynamiteService() throws ClassNotFoundException {
        // Like a module from the host, it knows the interface it serves by its name.
        Class<?> service = Class.forName(SERVICE);
        attachInterface((IInterface) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> receive(method, args)), SERVICE);
    }

    Object receive(Method method, Object[] args) throws ReflectiveOperationException {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (method.getName().equals("asBinder")) {
            return this;
        }
        Object[] call = new Object[args == null ? 1 : args.length + 1];
        call[0] = method.getName();
        if (args != null) {
            System.arraycopy(args, 0, call, 1, args.length);
        }
        received.add(call);
        return null;
    }
}
