/*
 * churn sorts a new byte array of the class name, then drops it.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound

class DracoHotbedBobcat {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
