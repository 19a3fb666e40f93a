/*
 * validate checks nothing; it sorts a discarded byte array of the class name.
 */
package com.bridavel.danube

class SatanicClintonSnowstormBear {

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
