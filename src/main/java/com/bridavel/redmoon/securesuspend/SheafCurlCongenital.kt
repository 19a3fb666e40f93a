/*
 * Three methods share one body, sorting a new UTF-8 byte array of the class name on each call.
 */
package com.bridavel.redmoon.securesuspend

class SheafCurlCongenital {

    fun cameronAkjgkutLMnwYb() {
        javaClass.name.toByteArray().sort()
    }

    fun filletFecesBnadjuzlOOF() {
        javaClass.name.toByteArray().sort()
    }

    fun glasswareBeliesSqmnqfgdPfLn() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
