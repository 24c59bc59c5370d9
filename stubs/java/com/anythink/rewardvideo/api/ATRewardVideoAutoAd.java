/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which no registry here serves. A plain stand-in of an
 * ad service: no ad ever loads, every load reports its failure to the listener on the main thread,
 * nothing is ever ready or shown.
 */
package com.anythink.rewardvideo.api;

public final class ATRewardVideoAutoAd {

    private ATRewardVideoAutoAd() {
    }

    public static void removePlacementId(String placementId) {
    }
}
