package app.player.defaults;

import com.yandex.mobile.ads.impl.mf;

import java.util.Collections;
import java.util.Map;

/**
 * Default method body for {@link mf}.
 */
public final class MetadataDefaults {

    public static Map getExtras(mf metadataSource) {
        // Immutable empty map: callers can read it but any put throws.
        return Collections.emptyMap();
    }
}
