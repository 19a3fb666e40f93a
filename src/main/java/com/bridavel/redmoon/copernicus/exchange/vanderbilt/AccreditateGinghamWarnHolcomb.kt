package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import com.bridavel.redmoon.superb.mercy.railbird.RailbirdTaskRunner

class AccreditateGinghamWarnHolcomb {

    fun warmUp() {
        // A new RailbirdTaskRunner is built on each call; none is kept.
        val pituitary = RailbirdTaskRunner()
        pituitary.run()
    }

    companion object
}
