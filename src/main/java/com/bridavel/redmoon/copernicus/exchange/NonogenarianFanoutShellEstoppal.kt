/*
 * Its one method sorts the class name's bytes in a throwaway array.
 */
package com.bridavel.redmoon.copernicus.exchange

class NonogenarianFanoutShellEstoppal {

    fun voracityTocbBEw() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
