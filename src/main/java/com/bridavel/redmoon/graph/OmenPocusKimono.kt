package com.bridavel.redmoon.graph

import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.HodgkinConcurringPoemFarina

class OmenPocusKimono {

    companion object

    fun winslowCanisterSrzgusxoPUqduve() {
        // A fresh instance is made per call, and this class keeps no state.
        HodgkinConcurringPoemFarina().boreCoyoteByrtDBM()
    }
}
