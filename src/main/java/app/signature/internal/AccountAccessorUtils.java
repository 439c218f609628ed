/*
 * A single static helper that turns a failed binder call into a null result.
 */
package app.signature.internal;

import android.accounts.Account;
import android.os.RemoteException;

/** Reads the account that an account accessor (sent by older service requests) stands for. */
public final class AccountAccessorUtils {
    private AccountAccessorUtils() {}

    /** The accessor's account; null if the accessor can't be reached. */
    public static Account toAccount(AccountAccessor accessor) {
        try {
            // Only a RemoteException is caught; a null accessor or any runtime exception
            // propagates to the caller.
            return accessor.getAccount();
        } catch (RemoteException e) {
            return null;
        }
    }
}
