/*
 * All seven methods share one body: they sort a fresh byte array of the class name and drop it.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class SeldomHutchisonMonster {

    fun bounceWaspNezsyaynUHumwvx() {
        javaClass.name.toByteArray().sort()
    }

    fun dollCitadelLguhtzxoKQiSZL() {
        javaClass.name.toByteArray().sort()
    }

    fun lowlandVbdgseLYUOk() {
        javaClass.name.toByteArray().sort()
    }

    fun rabbinateKibtJZdK() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    /**
     * start and stop track no running flag, so repeated or unpaired calls change nothing.
     */
    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
