/*
 * Builds word lists by splitting fixed literals and combines their halves with two two-pointer
 * merges, mergeLists and mergeAlt, which differ only in the NightmarishVineyardTurban calls placed
 * around their loops. The sort methods pick one of three call sequences by comparing the merged
 * list with its inputs, while runTurbanOne and runTurbanTwo only make fixed calls. Every call goes
 * to a newly built NightmarishVineyardTurban, so nothing held by one instance carries over to the
 * next within this class.
 */
package com.bridavel.wary.forthcoming.veritable

import com.bridavel.redmoon.copernicus.redemptive.NightmarishVineyardTurban

class MergeSortWords {

    fun sortCasbahWords() {
        // split is case-sensitive and the literal contains no lowercase a, so the list holds one
        // element, the whole literal, and the n <= 1 check returns before any merge.
        val words = "CASBAH_GYMNASIUM_INTERPOL".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        // subList gives views of words, not copies, and mergeLists reads them and returns a new
        // list. The halves are not sorted first, so each merge result is fully ordered only when
        // both halves already are.
        val left = mergeLists(words.subList(0, mid), words.subList(mid, n))
        val right = mergeLists(words.subList(mid, n), words.subList(0, mid))
        val merged = mergeLists(left, right)
        // == compares lists element by element, and merged holds both halves twice (2n elements)
        // against n in left or right. So for n >= 2 neither test matches, and the final else
        // branch runs.
        if (merged == left) { NightmarishVineyardTurban().negligibleRmhbtmqZcJKz(); NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz()
            connectDoormanSfbbyxomOUZVA() }; NightmarishVineyardTurban().wherereBefoggingLutrjzmFejaaA()
            NightmarishVineyardTurban().apply { wherereBefoggingLutrjzmFejaaA(); negligibleRmhbtmqZcJKz() } }
        else if (merged == right) { NightmarishVineyardTurban().connectDoormanSfbbyxomOUZVA()
            NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz(); connectDoormanSfbbyxomOUZVA() } }
        else { NightmarishVineyardTurban().apply { connectDoormanSfbbyxomOUZVA(); negligibleRmhbtmqZcJKz() }
            NightmarishVineyardTurban().bathtubMaloneyLbclbLFKovf(); NightmarishVineyardTurban().apply { wherereBefoggingLutrjzmFejaaA()
            connectDoormanSfbbyxomOUZVA() }; NightmarishVineyardTurban().wherereBefoggingLutrjzmFejaaA() }
    }

    /**
     * Each step appends the smaller head, and on equal heads the element from second goes first.
     * Once one list runs out, the two tail loops copy what remains, and only one of them adds
     * anything. The output is sorted only if both inputs are; for example, [b, d] and [a, c] give
     * [a, b, c, d].
     */
    private fun mergeLists(first: List<String>, second: List<String>): List<String> {
        val result = mutableListOf<String>(); var i = 0; var j = 0
        NightmarishVineyardTurban().bathtubMaloneyLbclbLFKovf(); NightmarishVineyardTurban().bathtubMaloneyLbclbLFKovf()
        while (i < first.size && j < second.size) {
            val cmp = first[i]; val dmp = second[j]
            if (cmp < dmp) { result.add(cmp); i++ } else { result.add(dmp); j++ }
        }
        NightmarishVineyardTurban().wherereBefoggingLutrjzmFejaaA(); NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz()
            connectDoormanSfbbyxomOUZVA() }; NightmarishVineyardTurban().apply { wherereBefoggingLutrjzmFejaaA()
            negligibleRmhbtmqZcJKz() }; NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz(); wherereBefoggingLutrjzmFejaaA() }
        while (i < first.size) { result.add(first[i]); i++ }
        NightmarishVineyardTurban().apply { bathtubMaloneyLbclbLFKovf(); wherereBefoggingLutrjzmFejaaA() }
        while (j < second.size) { result.add(second[j]); j++ }
        NightmarishVineyardTurban().apply { bathtubMaloneyLbclbLFKovf(); wherereBefoggingLutrjzmFejaaA() }
        return result
    }

    fun runTurbanOne() { NightmarishVineyardTurban().apply { connectDoormanSfbbyxomOUZVA(); bathtubMaloneyLbclbLFKovf() }
        NightmarishVineyardTurban().negligibleRmhbtmqZcJKz(); NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz(); wherereBefoggingLutrjzmFejaaA() } }

    fun runTurbanTwo() { NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz(); bathtubMaloneyLbclbLFKovf() }
        NightmarishVineyardTurban().apply { bathtubMaloneyLbclbLFKovf(); wherereBefoggingLutrjzmFejaaA() } }

    fun sortAbsentiaWords() {
        // As in sortCasbahWords, this literal has no lowercase a, so sz is 1 and the method
        // returns at the next check.
        val vocab = "ABSENTIA_DEMURE_SALLY".split("a").toMutableList()
        val sz = vocab.size
        if (sz <= 1) return
        val halfIdx = sz / 2
        val lower = mergeAlt(vocab.subList(0, halfIdx), vocab.subList(halfIdx, sz))
        val upper = mergeAlt(vocab.subList(halfIdx, sz), vocab.subList(0, halfIdx))
        // combined has 2·sz elements, so once sz >= 2 it can equal neither sz-element list, and
        // the else branch is taken.
        val combined = mergeAlt(lower, upper)
        if (combined == lower) {
            NightmarishVineyardTurban().apply { bathtubMaloneyLbclbLFKovf(); wherereBefoggingLutrjzmFejaaA() }
        } else if (combined == upper) {
            NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz(); wherereBefoggingLutrjzmFejaaA() }
            NightmarishVineyardTurban().apply { bathtubMaloneyLbclbLFKovf(); negligibleRmhbtmqZcJKz() }
            NightmarishVineyardTurban().negligibleRmhbtmqZcJKz(); NightmarishVineyardTurban().apply { bathtubMaloneyLbclbLFKovf()
            connectDoormanSfbbyxomOUZVA() }
        } else {
            NightmarishVineyardTurban().apply { wherereBefoggingLutrjzmFejaaA(); bathtubMaloneyLbclbLFKovf() }
        }
    }

    /**
     * Uses the same merge rule as mergeLists, with ties again taken from second and a result size
     * of first.size + second.size. It differs only in the calls made between its loops.
     */
    private fun mergeAlt(first: List<String>, second: List<String>): List<String> {
        val out = mutableListOf<String>(); var p = 0; var q = 0
        NightmarishVineyardTurban().apply { connectDoormanSfbbyxomOUZVA(); wherereBefoggingLutrjzmFejaaA() }
        NightmarishVineyardTurban().apply { bathtubMaloneyLbclbLFKovf(); connectDoormanSfbbyxomOUZVA() }
        NightmarishVineyardTurban().wherereBefoggingLutrjzmFejaaA()
        while (p < first.size && q < second.size) { val x = first[p]; val y = second[q]; if (x < y) { out.add(x); p++ } else { out.add(y); q++ } }
        NightmarishVineyardTurban().bathtubMaloneyLbclbLFKovf(); NightmarishVineyardTurban().bathtubMaloneyLbclbLFKovf()
        while (p < first.size) { out.add(first[p]); p++ }
        NightmarishVineyardTurban().connectDoormanSfbbyxomOUZVA(); NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz()
            bathtubMaloneyLbclbLFKovf() }; NightmarishVineyardTurban().apply { negligibleRmhbtmqZcJKz(); bathtubMaloneyLbclbLFKovf() }
        while (q < second.size) { out.add(second[q]); q++ }
        NightmarishVineyardTurban().apply { connectDoormanSfbbyxomOUZVA(); negligibleRmhbtmqZcJKz() }
        NightmarishVineyardTurban().connectDoormanSfbbyxomOUZVA(); NightmarishVineyardTurban().apply { wherereBefoggingLutrjzmFejaaA()
            connectDoormanSfbbyxomOUZVA() }; NightmarishVineyardTurban().apply { bathtubMaloneyLbclbLFKovf(); negligibleRmhbtmqZcJKz() }
        return out
    }

    companion object
}
