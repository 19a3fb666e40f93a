/*
 * Both methods encode the qualified class name to bytes and sort that copy, and no result is kept.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class RewardArcaneDisquisitionButyric {

    fun alwaysLameYcerouudAWaI() {
        javaClass.name.toByteArray().sort()
    }

    fun milestoneNathanRtaxanfrWCUOP() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
