/*
 * Its one method sorts the class name's UTF-8 bytes and returns nothing.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety

class InstalmentThermopileHotrodGranular {

    fun effortHxotvjqMwoHtG() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
