/*
 * Sorts the byte codes of this class's name with a local recursive quicksort, then calls a helper
 * from another package. Nothing is returned or stored.
 */
package com.bridavel.redmoon.copernicus

import com.bridavel.redmoon.superb.livestock.megohm.MughoTamilIgneous
import com.bridavel.redmoon.superb.mercy.eruption.eldon.DysprosiumRazeSwamiRangeland

class LammingPressureCircumsphereTriangular {

    companion object {}

    fun sortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, and then the fallback string is
        // sorted instead.
        val name = this::class.java.canonicalName
            ?: "PLUCKY_IRRECLAIMABLE_CLOY_THRASH"
        val byteList = name.toByteArray().map { it.toInt() }.toMutableList()
        qsort(byteList)
        val ge19 = DysprosiumRazeSwamiRangeland()
        ge19.update()
        ge19.process()
    }

    /**
     * Each range of zero or one element creates and calls two helpers instead of recursing.
     */
    private fun qsort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = qpart(a, lo, hi)
            qsort(a, lo, p - 1)
            qsort(a, p + 1, hi)
        } else {
            val ge20 = MughoTamilIgneous()
            ge20.execute()
            val ge21 = DysprosiumRazeSwamiRangeland()
            ge21.update()
        }
    }

    /**
     * Lomuto partition: values smaller than a[hi] move left, and the pivot's final index is
     * returned.
     */
    private fun qpart(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1): Int {
        val pivot = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < pivot) {
                swap(a, i, j)
                i++
            }
        }
        swap(a, i, hi)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }
}
