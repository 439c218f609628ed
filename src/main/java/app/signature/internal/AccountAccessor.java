/*
 * Binder interface for fetching an Account. asInterface returns the in-process implementation when
 * queryLocalInterface finds one under the descriptor; otherwise it wraps the binder in a proxy.
 * The proxy sends transaction code 2 and reads a parcelable Account from the returned parcel.
 */
package app.signature.internal;

import ads.client.ParcelHelper;
import ads.client.BinderProxyBase;
import ads.client.BinderBase;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
  abstract class AccountAccessorStub extends BinderBase implements AccountAccessor {
    public static AccountAccessor asInterface(IBinder binder) {
      // A null binder gives a null accessor, so callers must check before use.
      if (binder == null) {
        return null;
      }
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
      if (iInterface instanceof AccountAccessor) {
        return (AccountAccessor) iInterface;
      }
      return new AccountAccessorProxy(binder);
    }

    protected AccountAccessorStub() {
      super(null);
    }

    public static final class AccountAccessorProxy extends BinderProxyBase implements AccountAccessor {
      public AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
      }

      @Override
      public final Account getAccount() throws RemoteException {
        // Code 2 must match the code the receiving side dispatches on for getAccount.
        Parcel parcel  = transact(2, obtainParcel());
        Account account = ParcelHelper.readParcelable(parcel, Account.CREATOR);
        // The parcel is recycled only after the Account has been read from it.
        parcel.recycle();
        return account;
      }
    }
  }

  Account getAccount() throws RemoteException;
}
