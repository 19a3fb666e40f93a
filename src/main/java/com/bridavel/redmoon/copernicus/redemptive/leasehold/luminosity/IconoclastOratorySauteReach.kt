package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

import com.bridavel.redmoon.hop.HopTask

class IconoclastOratorySauteReach {

    fun runHelper() {
        // Each call builds a new HopTask, and no instance is kept between calls.
        val helper = HopTask()
        helper.execute()
    }

    companion object
}
