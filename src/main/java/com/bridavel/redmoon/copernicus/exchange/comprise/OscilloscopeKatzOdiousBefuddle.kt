/*
 * The three methods each sort a new array of the class name's bytes and keep nothing afterwards.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class OscilloscopeKatzOdiousBefuddle {

    fun approximableLubricate() {
        javaClass.name.toByteArray().sort()
    }

    fun glimmerPyroxenite() {
        javaClass.name.toByteArray().sort()
    }

    fun swerveSnug() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
