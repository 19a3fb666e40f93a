/*
 * All three methods do one identical step: they sort a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel.torn

class HierarchyTask {

    /**
     * No state is shared, so load, process and validate may run in any order.
     */
    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
