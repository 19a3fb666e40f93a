/*
 * Both methods turn the class's qualified name into a new byte array and sort it in place.
 */
package com.bridavel.wary.broaden.evangel.draft

class LibelousShepherdessAudibleBipartite {

    fun democracyCunyQhnvxrmLLOsFOg() {
        javaClass.name.toByteArray().sort()
    }

    fun stadiaCkticiLpnVpA() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
