/*
 * Puts an optional Bundle into a Parcel as an int presence flag, followed, only when present, by
 * the bundle written with flags 0.
 */
package app.referrer.install.binder;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelUtils {

    /**
     * Writes 0 for a null bundle, else 1 and the bundle, the form in which the reply is read.
     */
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
