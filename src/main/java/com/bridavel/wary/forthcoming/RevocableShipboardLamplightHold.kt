package com.bridavel.wary.forthcoming

/**
 * The one method sorts the class name's bytes in a local array.
 */
class RevocableShipboardLamplightHold {

    fun doltRaterJorcwjuxYlY() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
