/*
 * Sends Custom Tabs service calls across a binder as a client-side proxy. Each call writes the
 * interface token and its arguments to a pooled Parcel, then makes a transaction with a fixed
 * code. readException rethrows any remote error, and the int reply is read as a boolean. Both
 * Parcels are recycled in finally, even when the call throws.
 */
package app.customtabs.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CustomTabsServiceProxy implements ICustomTabsService {
	
  public IBinder binder;
	
	public CustomTabsServiceProxy(IBinder binder) {
		this.binder = binder;
	}
	
	public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
			data.writeStrongBinder(callback.asBinder());
			// Code 3 selects the remote method, and flag 0 makes the call wait for the reply.
			binder.transact(3, data, reply, 0);
			reply.readException();
			return (0!=reply.readInt());
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	public boolean warmup(long flags) {
		try {
		  Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
				data.writeLong(flags);
				binder.transact(2, data, reply, 0);
				reply.readException();
				return (0!=reply.readInt());
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable t) {throw rethrow(t);} 
	}

  @Override
  public IBinder asBinder() {
    return binder;
  }
  
  // Throws the given throwable without it having to be declared.
  private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T { throw (T) t; }
}
