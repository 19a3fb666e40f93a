/*
 * Six methods, three names and their suffixed twins, share one body: each converts the class name
 * to a UTF-8 byte array, sorts it ascending in place and drops it. No field is read or written, so
 * each twin matches its base method and any call order gives the same outcome.
 */
package com.bridavel.redmoon.copernicus.exchange

class OutrageousEmbankCharlottesvilleParanoia {

    fun incondensableSymposium() {
        javaClass.name.toByteArray().sort()
    }

    fun incondensableSymposiumOmbojjgGsltvmR() {
        javaClass.name.toByteArray().sort()
    }

    fun inventiveEncyclopedic() {
        javaClass.name.toByteArray().sort()
    }

    fun inventiveEncyclopedicKwihaprJnVgmLt() {
        javaClass.name.toByteArray().sort()
    }

    fun lunaryVirtuosity() {
        javaClass.name.toByteArray().sort()
    }

    fun lunaryVirtuosityQgzfifjzIkOjYJ() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
