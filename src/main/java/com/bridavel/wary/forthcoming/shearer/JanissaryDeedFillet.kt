/*
 * The one method sorts a throwaway byte copy of the class name.
 */
package com.bridavel.wary.forthcoming.shearer

class JanissaryDeedFillet {

    fun davenportSkateQjowdmNYAfH() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
