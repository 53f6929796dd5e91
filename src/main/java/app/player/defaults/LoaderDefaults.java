/*
 * Default bodies for an xh loader: onStart and release do nothing, while createPeriod ignores its
 * Looper and int and returns null.
 */
package app.player.defaults;

import android.os.Looper;

import com.yandex.mobile.ads.impl.wh;
import com.yandex.mobile.ads.impl.xh;

/**
 * Default method bodies for {@link xh}.
 */
public final class LoaderDefaults {

    public static void onStart(xh loader){}

    public static void release(xh loader){}

    public static wh createPeriod(xh loader, Looper looper, int dependenciesSubtypes){return null;}

}
