// Stand-in for the ad request of the old AdMob SDK, which no registry serves; it carries nothing.
package com.google.ads;

public class AdRequest {
}
