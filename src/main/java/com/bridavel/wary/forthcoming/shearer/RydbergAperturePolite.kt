/*
 * Each of the four methods encodes the class name to UTF-8 bytes, sorts that new array ascending
 * by signed value and drops it, so no method affects another.
 */
package com.bridavel.wary.forthcoming.shearer

class RydbergAperturePolite {

    fun berliozMyofibrilRgwohrbdCAa() {
        javaClass.name.toByteArray().sort()
    }

    fun mortonWjlwlSByL() {
        javaClass.name.toByteArray().sort()
    }

    fun successionIsomorphUxqlCaaE() {
        javaClass.name.toByteArray().sort()
    }

    fun sunlitProclaimZczfnNldyxrK() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
