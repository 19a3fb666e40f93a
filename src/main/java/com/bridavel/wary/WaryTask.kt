/*
 * perform encodes the class name to UTF-8 bytes and sorts that array once.
 */
package com.bridavel.wary

class WaryTask {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
