/*
 * Stand-in: one event of the host's event log (see EventLogger), with the members the ads code
 * calls.
 */
package ads.client;

public class NwProvider2 {
    public final EventLogger logger;
    public final byte[] payload;
    public int eventId;
    public int errorCode = -1;

    NwProvider2(EventLogger logger, byte[] payload) {
        this.logger = logger;
        this.payload = payload;
    }

    public NwProvider2 setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }

    public NwProvider2 setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public void send() {
        logger.write(this);
    }
}
