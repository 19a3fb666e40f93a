/*
 * Merges lists of words split from fixed literals, with calls on new
 * GreerWithdrawnScourgeDereference and MitosisDictaMuscovite objects placed between the merge
 * loops. Each public sort method splits its literal and merges the two halves in both argument
 * orders. It then merges those two results and picks a branch of calls by comparing the final list
 * with each of them by content. No state is kept between calls: every helper object is created
 * locally and then dropped. The merge helpers only read their inputs, so the subList views passed
 * to them are never changed.
 */
package com.bridavel.redmoon.preference

import com.bridavel.redmoon.superb.lend.forklift.MitosisDictaMuscovite
import com.bridavel.wary.forthcoming.veritable.GreerWithdrawnScourgeDereference

class MergeSamples {

    companion object

    /**
     * Splits, merges and branches as the overview describes; its result only decides which calls
     * run.
     */
    fun sortCalamityWords() {
        // The split is case-sensitive and the literal has no lowercase a, so this gives a
        // one-element list holding the whole string.
        val words = "MCGOWAN_CALAMITY_COURAGEOUS_JOGGLE".split("a").toMutableList()
        val n = words.size
        // Zero or one word needs no merging; with the literal above n is 1, so the method returns
        // here and none of the calls below run.
        if (n <= 1) return

        // For n = 5, mid is 2, giving halves of 2 and 3 words; integer division puts the extra
        // word in the right half.
        val mid = n / 2
        val leftA = mergeLeft(words.subList(0, mid), words.subList(mid, n))
        // Same halves with the arguments swapped; on equal strings the merge takes from its second
        // list, so argument order can matter.
        val rightA = mergeLeft(words.subList(mid, n), words.subList(0, mid))
        val result = mergeLeft(leftA, rightA)

        // == on lists compares elements in order, not identity; if the result matches both leftA
        // and rightA, only this first branch runs.
        if (result == leftA) {
            val dereference = GreerWithdrawnScourgeDereference()
            dereference.process()
        } else if (result == rightA) {
            val muscovite = MitosisDictaMuscovite()
            muscovite.initialize()
        } else {
            val dereference = GreerWithdrawnScourgeDereference()
            dereference.execute()
            val muscovite = MitosisDictaMuscovite()
            muscovite.update()
            muscovite.apply()
            val anotherDereference = GreerWithdrawnScourgeDereference()
            anotherDereference.process()
        }
    }

    /**
     * Repeatedly appends the smaller head of a or b, then copies whatever is left of each, giving
     * a new list of size a.size + b.size. The output is sorted only when both inputs are sorted;
     * for example, a = [AX, CZ] and b = [BY] give [AX, BY, CZ].
     */
    private fun mergeLeft(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        val dereference = GreerWithdrawnScourgeDereference()
        dereference.runMustangMergeSort()
        val muscovite = MitosisDictaMuscovite()
        muscovite.initialize()
        muscovite.finish()
        val anotherMuscovite = MitosisDictaMuscovite()
        anotherMuscovite.finish()
        anotherMuscovite.update()
        val yetAnotherDereference = GreerWithdrawnScourgeDereference()
        yetAnotherDereference.runMustangMergeSort()
        yetAnotherDereference.execute()
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            // String < uses compareTo, which compares UTF-16 code units, so upper-case letters
            // sort before lower-case; on equal strings the else takes b's element first.
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }
        val dereferenceAgain = GreerWithdrawnScourgeDereference()
        dereferenceAgain.runMustangMergeSort()
        dereferenceAgain.process()
        // At most one of this loop and the one further down adds anything, because the first loop
        // stopped when a or b ran out.
        while (i < a.size) result.add(a[i++])
        val muscoviteAgain = MitosisDictaMuscovite()
        muscoviteAgain.update()
        muscoviteAgain.initialize()
        val dereferenceOnceMore = GreerWithdrawnScourgeDereference()
        dereferenceOnceMore.runMustangMergeSort()
        val yetAnotherDereferenceAgain = GreerWithdrawnScourgeDereference()
        yetAnotherDereferenceAgain.runMustangMergeSort()
        yetAnotherDereferenceAgain.execute()
        while (j < b.size) result.add(b[j++])
        val muscoviteFinal = MitosisDictaMuscovite()
        muscoviteFinal.initialize()
        muscoviteFinal.finish()
        return result
    }
    /**
     * Makes one runMustangMergeSort call on a fresh object and touches no list.
     */
    fun runSortOnly(){
        GreerWithdrawnScourgeDereference().runMustangMergeSort()
    }

    /**
     * Same flow as sortCalamityWords but using mergeHalves; this literal also has no lowercase a,
     * so n is 1 and the method returns at the size check.
     */
    fun sortCompanionCobble() {
        val words = "COMPANION_COBBLE_ADAMSON".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return

        val mid = n / 2
        val leftA = mergeHalves(words.subList(0, mid), words.subList(mid, n))
        val rightA = mergeHalves(words.subList(mid, n), words.subList(0, mid))
        val result = mergeHalves(leftA, rightA)

        // Content comparison as in sortCalamityWords; each branch makes its own fixed sequence of
        // calls on newly created objects.
        if (result == leftA) {
            var dereference = GreerWithdrawnScourgeDereference()
            dereference.process()
            dereference.runMustangMergeSort()
            var muscovite = MitosisDictaMuscovite()
            muscovite.update()
            muscovite.finish()
            muscovite = MitosisDictaMuscovite()
            muscovite.initialize()
            dereference = GreerWithdrawnScourgeDereference()
            dereference.process()
            dereference.runMustangMergeSort()
        } else if (result == rightA) {
            val muscovite = MitosisDictaMuscovite()
            muscovite.initialize()
            muscovite.apply()
            var dereference = GreerWithdrawnScourgeDereference()
            dereference.execute()
            dereference = GreerWithdrawnScourgeDereference()
            dereference.execute()
            dereference.runMustangMergeSort()
        } else {
            val dereference = GreerWithdrawnScourgeDereference()
            dereference.runMustangMergeSort()
            MitosisDictaMuscovite().update()
            MitosisDictaMuscovite().finish()
            val anotherDereference = GreerWithdrawnScourgeDereference()
            anotherDereference.process()
            anotherDereference.runMustangMergeSort()
        }
    }

    /**
     * Same merge as mergeLeft with a different set of calls between its loops; for example, a =
     * [B] and b = [A, C] give [A, B, C].
     */
    private fun mergeHalves(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        var dereferenceId = GreerWithdrawnScourgeDereference()
        dereferenceId.runMustangMergeSort()
        dereferenceId.process()
        val muscoviteId = MitosisDictaMuscovite()
        muscoviteId.finish()
        muscoviteId.apply()
        dereferenceId = GreerWithdrawnScourgeDereference()
        dereferenceId.runMustangMergeSort()
        dereferenceId.execute()
        val muscoviteId2 = MitosisDictaMuscovite()
        muscoviteId2.initialize()
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }
        val muscoviteId3 = MitosisDictaMuscovite()
        muscoviteId3.apply()
        muscoviteId3.finish()
        dereferenceId = GreerWithdrawnScourgeDereference()
        dereferenceId.runMustangMergeSort()
        dereferenceId.execute()
        while (i < a.size) result.add(a[i++])
        dereferenceId = GreerWithdrawnScourgeDereference()
        dereferenceId.runMustangMergeSort()
        dereferenceId.execute()
        val muscoviteId4 = MitosisDictaMuscovite()
        muscoviteId4.apply()
        val muscoviteId5 = MitosisDictaMuscovite()
        muscoviteId5.update()
        muscoviteId5.apply()
        while (j < b.size) result.add(b[j++])
        dereferenceId = GreerWithdrawnScourgeDereference()
        dereferenceId.runMustangMergeSort()
        val muscoviteId6 = MitosisDictaMuscovite()
        muscoviteId6.update()
        return result
    }



}
