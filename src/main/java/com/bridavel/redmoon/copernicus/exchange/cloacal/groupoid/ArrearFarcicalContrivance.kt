/*
 * tick sorts the class name's bytes in a throwaway array and returns nothing.
 */
package com.bridavel.redmoon.copernicus.exchange.cloacal.groupoid

class ArrearFarcicalContrivance {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
