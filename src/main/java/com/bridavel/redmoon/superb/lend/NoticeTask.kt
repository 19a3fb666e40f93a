/*
 * clear and notice both sort the class name bytes.
 */
package com.bridavel.redmoon.superb.lend

class NoticeTask {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun notice() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
