package app.referrer.install.binder;

import android.os.Binder;

/**
 * Base of the server side of the install referrer interface.
 */
public class BinderBase extends Binder {
}
