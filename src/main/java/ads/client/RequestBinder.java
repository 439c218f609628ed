/*
 * Puts the given IntFieldsMessage into a SignalsMessage as the extras of its device info,
 * replacing whatever extras were there.
 */
package ads.client;

public final class RequestBinder implements MessageConfigurer {
    public final IntFieldsMessage target;

    public RequestBinder(IntFieldsMessage fields) {
        super();
        target = fields;
    }

    @Override
    public final void apply(SignalsMessage message) {
        message.deviceInfo.extras = target;
    }
}
