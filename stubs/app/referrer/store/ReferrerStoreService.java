/*
 * Stand-in for the app store's install referrer service, which can't be had here. It answers the
 * interface's one call, transaction 1, across a Binder and never as a local interface.
 */
package app.referrer.store;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import app.referrer.install.binder.ParcelUtils;

public class ReferrerStoreService extends Binder {

    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    private final Map<String, Bundle> referrers = new HashMap<>();

    /** Holds the install referrer details of a package, returned when it is asked for. */
    public void putReferrer(String packageName, Bundle details) {
        referrers.put(packageName, details);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        reply.writeNoException();
        ParcelUtils.writeBundle(reply, request == null ? null : referrers.get(request.getString("package_name")));
        return true;
    }
}
