// Stand-in for the banner size of the old AdMob SDK, which no registry serves.
package com.google.ads;

public final class AdSize {

    /**
     * BANNER carries no size here, unlike the SDK's 320 x 50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
