/*
 * clear, scan and sync each encode the class name to bytes and sort them; with no fields, sync and
 * clear affect nothing shared.
 */
package com.bridavel.wary.antiquity

class LigamentScanningViaductElectret {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun scan() {
        javaClass.name.toByteArray().sort()
    }

    fun sync() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
