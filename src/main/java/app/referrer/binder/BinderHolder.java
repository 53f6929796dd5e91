package app.referrer.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Holds the remote binder and the interface descriptor of the install referrer service.
 */
public class BinderHolder implements IInterface {


    public final IBinder binder;
    public final String descriptor;

    /**
     * The descriptor is the same for every instance and is sent as the interface token of each
     * call.
     */
    public BinderHolder(IBinder binder) {
        this.binder = binder;
        descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
