/*
 * Unit tests for ByteSorter. randomUuidBytes must give the 36 character codes of a lowercase hex
 * UUID string, with hyphens at indices 8, 13, 18 and 23, and two calls must differ.
 * sortClassNameBytes only has to run without throwing.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ByteSorterTest {

    @Test
    fun randomUuidBytesAreTheCharacterCodesOfAFreshUuid() {
        val first = ByteSorter.randomUuidBytes()
        assertEquals(36, first.size)
        assertEquals(listOf(8, 13, 18, 23), first.indices.filter { first[it] == '-'.code })
        assertTrue(first.filter { it != '-'.code }.all { it.toChar() in "0123456789abcdef" })
        assertTrue(!first.contentEquals(ByteSorter.randomUuidBytes()))
    }

    @Test
    fun sortClassNameBytesRunsThroughTheSortersItCalls() {
        ByteSorter().sortClassNameBytes()
    }
}
