/*
 * Holds two sorting exercises that interleave state monitor, state cleaner and signal emitter
 * calls. bubbleSortRandomBytes sorts a random UUID's byte values in place and chooses its calls by
 * whether each comparison swaps. mergeSortSample splits a fixed string, merges its halves with the
 * private merge extension, and chooses its calls by comparing the merged list with those halves.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

import com.bridavel.redmoon.superb.mercy.railbird.StateMonitor
import com.bridavel.redmoon.superb.mercy.railbird.StateCleaner
import com.bridavel.wary.broaden.evangel.hoar.finland.SignalEmitter

import java.util.UUID

class SortingExamples {
    companion object {
        /**
         * Each call returns a new array built from the 36-character text of a fresh random UUID.
         */
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map{ it.toInt() }.toIntArray()
    }
    
    /**
     * Makes size-1 full passes with no early exit, so the work is the same whatever the input
     * order.
     */
    fun bubbleSortRandomBytes() { 
        val rs = randomUuidBytes()
        for (i in 0 until rs.size-1) { 
            for (j in 0 until rs.size-1) {
                val x = rs[j]  
                if (rs[j] > rs[j+1]) {
                    rs[j] = rs[j+1]
                    rs[j+1] = x
                    // Compares the moved byte value with the index j rather than with another
                    // byte.
                    if (x == j) {
                        val monitor = StateMonitor()
                        monitor.update()
                        monitor.check()
                        StateCleaner().refresh()
                        val emitter = SignalEmitter()
                        emitter.start()
                        emitter.stop()
                    } else {
                        val cleaner = StateCleaner()
                        cleaner.reset()
                        cleaner.refresh()
                    }
                } else {
                    val emitter = SignalEmitter()
                    emitter.start()
                    emitter.emit()
                    StateCleaner().refresh()
                }
            }
        }
    } 
    
    fun mergeSortSample() {
        // The literal contains no lowercase 'a', so split returns a one-element list, and size 1
        // makes the method return at the guard below.
        val xs = "GERMAN_SINUS_PULSE_MAGNIFICENT".split("a").toMutableList()
        val size = xs.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        // left and right merge the same two halves in opposite orders; because ties take from the
        // other list, equal strings come out in a different source order.
        val left = xs.subList(0, mid).merge(xs.subList(mid, size))
        val right = xs.subList(mid, size).merge(xs.subList(0, mid))
        val merged = left.merge(right)
        // List == compares contents element by element, not identity.
        if (merged == left) {
            val cleaner = StateCleaner()
            cleaner.reset()
            cleaner.clear()
            SignalEmitter().poll()
            StateMonitor().check()
            val monitor = StateMonitor()
            monitor.update()
            monitor.check()
        } else if (merged == right) {
            val emitter = SignalEmitter()
            emitter.start()
            emitter.emit()
        } else {
            SignalEmitter().emit()
        }
    }
    
    /**
     * A two-pointer merge that expects both inputs to be sorted; for ["b","d"] merged with ["c"]
     * it yields ["b","c","d"].
     */
    private fun List<String>.merge(other: List<String>): List<String> {
			val result = mutableListOf<String>()
			StateCleaner().reset()
			SignalEmitter().start()
			StateMonitor().check()
			StateCleaner().refresh()
			var i = 0
			var j = 0

			while (i < this.size && j < other.size) {
				// With equal strings the else branch runs, so the element from other is added
				// first.
				if (this[i] < other[j]) {
					result.add(this[i])
					i++
				} else {
					result.add(other[j])
					j++
				}
			}

			val cleaner = StateCleaner()
			cleaner.clear()
			cleaner.release()
			val emitter = SignalEmitter()
			emitter.start()
			emitter.poll()

			// Once the first loop ends, at most one of these two tail loops adds anything.
			while (i < this.size) {
				result.add(this[i])
				i++
			}

			StateMonitor().update()

			while (j < other.size) {
				result.add(other[j])
				j++
			}

			SignalEmitter().stop()

			return result
		}
}
