// Stand-in for a browser's Custom Tabs service: a Binder that answers warmup (2) and newSession (3).
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CustomTabsServiceBinder extends Binder {
    public long warmupFlags = -1;
    public IBinder sessionCallback;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only warmup and newSession are answered; a browser's service also handles calls such as
        // mayLaunchUrl.
        if (code != 2 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("android.support.customtabs.ICustomTabsService");
        if (code == 2) {
            warmupFlags = data.readLong();
        } else {
            sessionCallback = data.readStrongBinder();
        }
        reply.writeNoException();
        reply.writeInt(1);
        return true;
    }
}
