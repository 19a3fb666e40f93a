/*
 * Opens a new CopernicusSession and closes it straight away on each run call.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

import com.bridavel.redmoon.copernicus.CopernicusSession

class SessionRunner {

    fun run() {
        val session = CopernicusSession()
        session.open()
        session.close()
    }

    companion object
}
