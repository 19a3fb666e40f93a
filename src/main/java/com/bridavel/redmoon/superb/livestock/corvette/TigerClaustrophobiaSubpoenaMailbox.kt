/*
 * Its one method sorts the class name's bytes in a discarded array.
 */
package com.bridavel.redmoon.superb.livestock.corvette

class TigerClaustrophobiaSubpoenaMailbox {

    fun vestigialBovineNeyqUDYtjRe() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
