/*
 * Gives RemoteCertificate implementations a BinderBase built with that interface's fully qualified
 * name.
 */
package app.signature.internal;

import ads.client.BinderBase;

/** A certificate of this process, handed out as a binder. */
public abstract class CertificateBase extends BinderBase implements RemoteCertificate {

    public CertificateBase() {
        super("app.signature.internal.RemoteCertificate");
    }
}
