/*
 * Thirty-one static no-op handlers, each taking one i6 listener, so any of these event calls can
 * be pointed at an empty default without touching the listener.
 */
package app.player.defaults;

import com.yandex.mobile.ads.impl.i6;

/**
 * Default method bodies for {@link i6}.
 */
public final class PlayerEventDefaults {

    /**
     * The five Upper variants take one i6 argument and return nothing. They never dereference the
     * listener, so a null listener causes no exception here.
     */
    public static void onEventUpperA(i6 playerEventListener){	}

    public static void onEventUpperB(i6 playerEventListener){	}

    public static void onEventUpperC(i6 playerEventListener){	}

    public static void onEventUpperD(i6 playerEventListener){	}

    public static void onEventUpperE(i6 playerEventListener){	}

    /**
     * onEventA through onEventZ cover all twenty-six letters, one method per letter, with the same
     * signature as the Upper group. Adding behavior to one of them leaves the others empty.
     */
    public static void onEventA(i6 playerEventListener){	}

    public static void onEventB(i6 playerEventListener){	}

    public static void onEventC(i6 playerEventListener){	}

    public static void onEventD(i6 playerEventListener){	}

    public static void onEventE(i6 playerEventListener){	}

    public static void onEventF(i6 playerEventListener){	}

    public static void onEventG(i6 playerEventListener){	}

    public static void onEventH(i6 playerEventListener){	}

    public static void onEventI(i6 playerEventListener){	}

    public static void onEventJ(i6 playerEventListener){	}

    public static void onEventK(i6 playerEventListener){	}

    public static void onEventL(i6 playerEventListener){	}

    public static void onEventM(i6 playerEventListener){	}

    public static void onEventN(i6 playerEventListener){	}

    public static void onEventO(i6 playerEventListener){	}

    public static void onEventP(i6 playerEventListener){	}

    public static void onEventQ(i6 playerEventListener){	}

    public static void onEventR(i6 playerEventListener){	}

    public static void onEventS(i6 playerEventListener){	}

    public static void onEventT(i6 playerEventListener){	}

    public static void onEventU(i6 playerEventListener){	}

    public static void onEventV(i6 playerEventListener){	}

    public static void onEventW(i6 playerEventListener){	}

    public static void onEventX(i6 playerEventListener){	}

    public static void onEventY(i6 playerEventListener){	}

    public static void onEventZ(i6 playerEventListener){	}


}
