/*
 * Its one method sorts the class name's UTF-8 bytes in place.
 */
package com.bridavel.redmoon.securesuspend

class TownsmanBindweedOvenbirdFomalhaut {

    fun promulgateNinthHpxxwrvwViagiO() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
