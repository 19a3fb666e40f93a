/*
 * execute sorts a throwaway byte array of the runtime class name.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class ExchangeTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
