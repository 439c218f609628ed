/*
 * Consumer that calls logInfo on the given Observer with the holder's key, cast to ComponentType,
 * and the holder's name.
 */
package ads.client;

public final class ResultConsumer implements Consumer {
    public final ResultWrapper holder;

    public ResultConsumer(ResultWrapper fwdHolder) {
        this.holder = fwdHolder;
    }

    @Override
    public final void accept(Object obj) {
        ((Observer) obj).logInfo((ComponentType) this.holder.getKey(), this.holder.getName());
    }
}
