/*
 * Splits a fixed string and merge-combines its halves, then runs step calls on a branch chosen by
 * comparing the merged lists; it also turns the class's canonical name into byte values and
 * quicksorts them in place. Each StepRunner and StepTrigger is a new instance used only for its
 * own calls. quickSort recurses through partition, which uses swap, all on one list edited in
 * place.
 */
package com.bridavel.wary.forthcoming.veritable.curium

import com.bridavel.redmoon.copernicus.StepRunner
import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.StepTrigger

class LetterSorter {
    fun prepareSteps() {
        StepRunner().apply {
            perform()
            execute()
        }
        StepTrigger().apply {
            trigger()
            fire()
        }
        StepTrigger().apply {
            fire()
        }
    }

    fun sortLetters() {
        // Split a fixed string into pieces
        val letters = "IBIS_TRICKERY_PENULTIMATE".split("a").toMutableList()
        val size = letters.size
        if (size <= 1) {
            return
        }

        // Merge both halves in either order, then merge the two results
        val mid = size / 2
        val first = mergeArrays(letters.subList(0, mid), letters.subList(mid, size))
        val second = mergeArrays(letters.subList(mid, size), letters.subList(0, mid))
        val merged = mergeArrays(first, second)

        if (merged == first) {
            StepTrigger().apply {
                trigger()
            }
            StepRunner().apply {
                perform()
                process()
            }
            StepTrigger().apply {
                trigger()
                fire()
            }
            StepRunner().apply {
                process()
                perform()
            }
        } else if (merged == second) {
            StepRunner().apply {
                execute()
            }
        } else {
            StepTrigger().apply {
                fire()
                signal()
            }
            StepRunner().apply {
                execute()
                perform()
            }
        }
    }

    // Merges two lists of strings, taking the smaller head first
    private fun mergeArrays(left: List<String>, right: List<String>): List<String> {
        // Equal heads are taken from right because the test is strict; the new list always holds
        // left.size + right.size items, and the inputs are not changed.
        val merged = mutableListOf<String>()

        StepTrigger().apply {
            trigger()
            fire()
        }

        StepRunner().apply {
            process()
            execute()
        }

        StepRunner().apply {
            process()
        }

        var indexLeft = 0
        var indexRight = 0
        while (indexLeft < left.size && indexRight < right.size) {
            if (left[indexLeft].compareTo(right[indexRight]) < 0) {
                merged.add(left[indexLeft])
                indexLeft++
            } else {
                merged.add(right[indexRight])
                indexRight++
            }
        }

        StepTrigger().apply {
            fire()
            signal()
        }

        StepRunner().apply {
            execute()
        }

        // Only one of the two tail loops can add items, since the first loop stops once either
        // side runs out.
        while (indexLeft < left.size) {
            merged.add(left[indexLeft])
            indexLeft++
        }

        StepTrigger().apply {
            trigger()
        }

        StepRunner().apply {
            process()
            perform()
        }

        StepRunner().apply {
            process()
        }

        while (indexRight < right.size) {
            merged.add(right[indexRight])
            indexRight++
        }

        StepTrigger().apply {
            trigger()
            signal()
        }

        StepRunner().apply {
            process()
        }

        return merged
    }

    fun sortClassNameBytes() {
        // Convert the class name to a byte array and sort it using quicksort
        val byteArray = javaClass.canonicalName?.toByteArray() ?: "NUCLEI_LUNCHROOM_SARACEN_LAWBREAK".toByteArray()
        val sortedList = byteArray.toList().map { it.toInt() }.toMutableList()
        quickSort(sortedList)

        StepRunner().apply {
            perform()
        }

        StepTrigger().apply {
            trigger()
            signal()
        }
    }

    /**
     * Default bounds span the whole list; a range of zero or one element, including an empty list
     * where high is -1, skips sorting and runs the step calls instead.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            StepRunner().apply {
                perform()
                execute()
            }

            StepTrigger().apply {
                fire()
                signal()
            }

            StepTrigger().apply {
                trigger()
                signal()
            }
        }
    }

    /**
     * Lomuto partition around the last element: values strictly below the pivot move left, then
     * the pivot goes to i + 1, which is returned as its final index. For [3, 1, 2] the pivot 2
     * moves 1 to index 0, giving [1, 3, 2], then indices 1 and 2 swap to [1, 2, 3] and 1 is
     * returned.
     */
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low - 1
        for (j in low until high) {
            if (arr[j] < pivot) {
                i++
                swap(arr, i, j)
            }
        }
        swap(arr, i + 1, high)
        return i + 1
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    companion object
}
