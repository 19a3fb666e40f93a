/*
 * Four methods share one body that encodes the qualified class name to bytes and sorts that local
 * array, so no call depends on another.
 */
package com.bridavel.redmoon.copernicus.redemptive

class NightmarishVineyardTurban {

    fun bathtubMaloneyLbclbLFKovf() {
        javaClass.name.toByteArray().sort()
    }

    fun connectDoormanSfbbyxomOUZVA() {
        javaClass.name.toByteArray().sort()
    }

    fun negligibleRmhbtmqZcJKz() {
        javaClass.name.toByteArray().sort()
    }

    fun wherereBefoggingLutrjzmFejaaA() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
