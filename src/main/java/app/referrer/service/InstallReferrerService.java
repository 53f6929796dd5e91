/*
 * Defines a one-method binder interface that sends a Bundle to a remote service and reads a Bundle
 * back. Stub.asInterface returns the in-process implementation when queryLocalInterface finds one
 * for the descriptor, and otherwise wraps the binder in Proxy, which marshals the call through
 * Parcels.
 */
package app.referrer.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.referrer.install.binder.BinderBase;
import app.referrer.binder.BinderHolder;
import app.referrer.install.binder.ParcelUtils;

public interface InstallReferrerService extends IInterface {

    public abstract Bundle getInstallReferrer(Bundle bundle) throws RemoteException;


    public static abstract class Stub extends BinderBase implements InstallReferrerService {

        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInstaller = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            return (localInstaller instanceof InstallReferrerService ? (InstallReferrerService) localInstaller : new Proxy(binder));
        }

        //binder proxy
        static public class Proxy extends BinderHolder implements InstallReferrerService {


            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {

                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(descriptor);
                ParcelUtils.writeBundle(data, bundle);

                Parcel reply = Parcel.obtain();
                try {
                    // Code 1 selects the call on the remote side, and flags 0 make it a blocking
                    // two-way transaction. readException rethrows any exception the service wrote
                    // into the reply.
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                }
                catch (RuntimeException | RemoteException e) {
                    // On failure the reply is recycled here, because the normal recycle below is
                    // skipped. data is recycled in finally on every path.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }

                Bundle res = null;
                // A leading nonzero int marks a Bundle in the reply; zero means the service sent
                // none, so res stays null.
                if (reply.readInt() != 0) {
                    res = Bundle.CREATOR.createFromParcel(reply);
                }
                reply.recycle();
                return res;
            }
        }
    }

}
