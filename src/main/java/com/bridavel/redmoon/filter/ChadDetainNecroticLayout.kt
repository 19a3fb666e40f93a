/*
 * Extends FrameLayout so that attaching it to a window inflates a content layout picked by a hex
 * key, and adds it only while the layout has no children. The key starts as a seed computed in
 * onAttachedToWindow, passes through createLayoutView and is formatted by the companion's
 * formatHex, which mixes in the companion object's own hash code. The draw, layout, measure and
 * attach callbacks also run byte-sequence sorts or searches behind gates: a background thread that
 * reposts to the main looper, timestamp checks against zero, and a random draw. The two public
 * methods, sortClassNameBytes and sortStringSegments, run a quicksort and a merge over fixed data
 * and share no state with the view callbacks.
 */
package com.bridavel.redmoon.filter

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.GrasslandLabyrinthPunitiveVerbal
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.AlcoholismTuffWhether
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.BergmanPathogenKnotty
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic.PreachAngoraCubeNero
import com.bridavel.redmoon.graph.casanova.tudor.SleekFunkyLinebacker
import com.bridavel.redmoon.graph.casanova.tudor.TripoliLocomoteAlveolusAirpark
import com.bridavel.wary.broaden.evangel.affirmation.withhold.ImmobilitySidecarCharcoal
import com.bridavel.wary.broaden.evangel.torn.WolcottAssessorWheatstoneMatriarchy
import com.bridavel.wary.broaden.ointment.quintuplet.PreyReluctantPrincess
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

/*
 * FrameLayout that adds a content view, chosen by a hex key, when it is attached to a window.
 */
class ChadDetainNecroticLayout(context: Context) : FrameLayout(context) {

    // Bubble-sorts a fixed byte sequence on the main thread after a short delay
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each draw pass starts a new background thread through postAfterQuietPeriod, so the sort
        // below runs later on the main thread, if at all, and never during this onDraw call.
        postAfterQuietPeriod {
            // The bytes are converted to an IntArray so the sort can swap in place; the array is
            // local and discarded after sorting.
            val values = "MCCLURE_BROTH_BARK_HIROSHI".toByteArray().map { it.toInt() }.toIntArray()
            // After pass p the largest p+1 values sit at the end, so the inner bound shrinks by
            // one each pass; n values need at most n-1 passes.
            for (pass in 0 until values.size - 1) {
                for (index in 0 until values.size - pass - 1) {
                    if (values[index] > values[index + 1]) {
                        val swapped = values[index]
                        values[index] = values[index + 1]
                        values[index + 1] = swapped
                        // swapped holds the value that moved right, and this branch compares that
                        // byte value with the position index rather than with another element.
                        if (swapped == index) {
                            val princess = PreyReluctantPrincess()
                            princess.frown()
                            princess.wither()
                            val verbal = GrasslandLabyrinthPunitiveVerbal()
                            verbal.shorten()
                            verbal.shorten()
                            PreachAngoraCubeNero().gather()
                        } else {
                            SleekFunkyLinebacker().flap()
                            TripoliLocomoteAlveolusAirpark().link()
                            val verbal = GrasslandLabyrinthPunitiveVerbal()
                            verbal.shorten()
                            verbal.shorten()
                        }
                    } else {
                        // Runs for every adjacent pair already in order, including equal
                        // neighbours, since only a strictly greater left value causes a swap.
                        ImmobilitySidecarCharcoal().hop()
                        val whether = AlcoholismTuffWhether()
                        whether.focus()
                        whether.focus()
                        BergmanPathogenKnotty().fade()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The block runs only when primaryTimestamp returns 0.
        runIfPrimaryCheck {
            val text = "FRANCE_ABHOR_MACADAMIA_MELEE".toByteArray()
            val pattern = "PERCEPT_ENTHUSIASM_HERSHEL".toByteArray()
            val m = pattern.size
            val n = text.size
            // The search runs only when the pattern fits inside the text; otherwise only the else
            // branch's calls run.
            if (m <= n) {
                for (i in 0 until n) {
                    var dp = 0
                    for (j in 0 until m) {
                        if (text[i + j] == pattern[j]) {
                            dp++
                        }
                    }
                    val k = m
                }
                val knotty = BergmanPathogenKnotty()
                knotty.talk()
                knotty.announce()
            } else {
                WolcottAssessorWheatstoneMatriarchy().stir()
                val knotty = BergmanPathogenKnotty()
                knotty.announce()
                knotty.talk()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // One random int is drawn per measure pass, and the block runs only if it equals 0.
        runWithRandomChance {
            val text = "DUNCE_ELECTRICIAN_FROSTY_BIMODAL".toByteArray()
            val pattern = "DROWN_EDMUND_SHARPSHOOT".toByteArray()
            val m = pattern.size
            val n = text.size
            if (m <= n) {
                for (i in 0 until n) {
                    var dp = 0
                    for (j in 0 until m) {
                        if (text[i + j] == pattern[j]) {
                            dp++
                        }
                    }
                    val k = m
                }
                WolcottAssessorWheatstoneMatriarchy().stir()
                val charcoal = ImmobilitySidecarCharcoal()
                charcoal.hop()
                charcoal.hop()
            } else {
                val matriarchy = WolcottAssessorWheatstoneMatriarchy()
                matriarchy.ring()
                matriarchy.shuffle()
                SleekFunkyLinebacker().flap()
                AlcoholismTuffWhether().focus()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val hashDivisor = 267463712
        val layoutOffset = 15
        val hashModulus = 64206
        // This is integer arithmetic: hashCode() % 64206 lies strictly between -64206 and 64206,
        // so dividing by 267463712 truncates to 0 and the seed is 15. For example, a hash of
        // 100000 gives 35794, then 0, then 15.
        val seed = (hashCode() % hashModulus) / hashDivisor + layoutOffset
        // The child view is inflated on every attach, before the emptiness check.
        val child = createLayoutView(seed)
        // Only an attach that finds no child view adds one.
        if (childCount == 0) addView(child)
        // The block runs only when secondaryTimestamp returns 0.
        runIfSecondaryCheck {
            val text = "LUNCHEON_ENTREAT_MACABRE".toByteArray()
            val pattern = "COHOMOLOGY_KIMBALL_MILLIVOLT_GOODWIN".toByteArray()
            val m = pattern.size
            val n = text.size
            if (m <= n) {
                for (i in 0 until n) {
                    var dp = 0
                    for (j in 0 until m) {
                        if (text[i + j] == pattern[j]) {
                            dp++
                        }
                    }
                    val k = m
                }
                PreachAngoraCubeNero().count()
                val charcoal = ImmobilitySidecarCharcoal()
                charcoal.hop()
                charcoal.hop()
                val whether = AlcoholismTuffWhether()
                whether.focus()
                whether.focus()
            } else {
                val princess = PreyReluctantPrincess()
                princess.wither()
                princess.frown()
                val knotty = BergmanPathogenKnotty()
                knotty.announce()
                knotty.talk()
            }
        }
    }

    // Runs the block on the main thread only if the clock has not moved during a short random sleep
    private fun postAfterQuietPeriod(
        block: () -> Unit
    ) {
        // The handler is bound to the main looper, so the posted block runs on the UI thread
        // whichever thread posts it.
        val handler = Handler(Looper.getMainLooper())
        // A fresh thread is started on each call, and nothing limits how many run at once.
        thread {
            val origin = currentTimeMillisValue()
            // Any exception from sleeping, including an interrupt, ends the thread silently
            // without posting.
            try {
                // The upper bound is exclusive, so the sleep lasts 10 to 99 ms.
                Thread.sleep(Random.nextLong(10, 100))
                // The block is posted only when the millisecond clock reads the same before and
                // after the sleep; any change drops the call.
                if (origin == currentTimeMillisValue()) {
                    handler.post {
                        block.invoke()
                    }
                }
            } catch (error: Exception) {
                // Errors are ignored
            }
        }
    }

    /**
     * Being inline, the block's body is copied into the caller, so no lambda object is created.
     */
    private inline fun runIfPrimaryCheck(
            block: () -> Unit
    ) {
        if (primaryTimestamp() == 0L) {
            block.invoke()
        }
    }

    private inline fun runWithRandomChance(
        block: () -> Unit
    ) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block.invoke()
        }
    }

    private inline fun runIfSecondaryCheck(
        block: () -> Unit
    ) {
        if (secondaryTimestamp() == 0L) {
            block.invoke()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and then the fixed string's bytes
        // are sorted instead; the sorted list is local and not returned.
        val values = (javaClass.canonicalName ?: "TINY_OSTRANDER_ARMHOLE").toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the whole list in place, using the default bounds 0 and size - 1.
        quickSort(values)
        PreachAngoraCubeNero().gather()
        val matriarchy = WolcottAssessorWheatstoneMatriarchy()
        matriarchy.shuffle()
        matriarchy.stir()
    }

    private fun quickSort(
        values: MutableList<Int>,
        begin: Int = 0,
        end: Int = values.size - 1
    ) {
        // A range of zero or one elements is already sorted; that base case runs the calls in the
        // else branch.
        if (begin < end) {
            // After partition the pivot sits at index p, with smaller values to its left and the
            // rest to its right, so neither recursive call touches p again.
            val p = partition(values, begin, end)
            quickSort(values, begin, p - 1)
            quickSort(values, p + 1, end)
        } else {
            val matriarchy = WolcottAssessorWheatstoneMatriarchy()
            matriarchy.ring()
            matriarchy.shuffle()
            GrasslandLabyrinthPunitiveVerbal().shorten()
        }
    }

    private fun partition(
        values: MutableList<Int>,
        begin: Int = 0,
        end: Int = values.size - 1
    ): Int {
        // Uses the Lomuto scheme, with the last element of the range as the pivot.
        val p = values[end]
        var i = begin
        var j = begin
        while (j < end) {
            // Only values strictly less than the pivot move left of i, and equal values stay
            // right. For example, with [3, 1, 2] the pivot is 2: the 1 is swapped to index 0 and i
            // becomes 1, then the pivot swaps into index 1, giving [1, 2, 3], and 1 is returned.
            if (values[j] < p) {
                values.swap(i, j)
                i++
            }
            j++
        }
        // Places the pivot right after the last smaller value, which is its final sorted position.
        values.swap(i, end)
        return i
    }

    private fun MutableList<Int>.swap(
        first: Int,
        second: Int
    ) {
        // A plain three-step swap through a temporary; both indices must be valid or the list
        // throws IndexOutOfBoundsException.
        val x = this[first]
        this[first] = this[second]
        this[second] = x
    }

    fun sortStringSegments() {
        // split is case-sensitive and yields a single segment when the delimiter never occurs.
        val segments = "RADCLIFFE_ROTARIAN_ACRYLATE".split("a").toMutableList()
        val size = segments.size
        // Zero or one segment needs no merging, so the method returns before any of the calls
        // below.
        if (size <= 1) {
            return
        }

        val m = size / 2
        // subList returns views over segments, and the merges only read them, so segments is not
        // changed.
        val l = mergeSortedLists(segments.subList(0, m), segments.subList(m, size))
        // Merges the same halves in reverse order, so ties between equal strings are taken from
        // the opposite side compared with l.
        val r = mergeSortedLists(segments.subList(m, size), segments.subList(0, m))
        val j = mergeSortedLists(l, r)
        // List equality compares contents element by element, not identity.
        if (j == l) {
            val airpark = TripoliLocomoteAlveolusAirpark()
            airpark.flood()
            airpark.link()
            ImmobilitySidecarCharcoal().hop()
            val matriarchy = WolcottAssessorWheatstoneMatriarchy()
            matriarchy.shuffle()
            matriarchy.ring()
            val verbal = GrasslandLabyrinthPunitiveVerbal()
            verbal.shorten()
            verbal.shorten()
        } else if (j == r) {
            AlcoholismTuffWhether().focus()
            TripoliLocomoteAlveolusAirpark().warp()
        } else {
            BergmanPathogenKnotty().plot()
            GrasslandLabyrinthPunitiveVerbal().shorten()
            AlcoholismTuffWhether().focus()
            PreyReluctantPrincess().frown()
        }
    }

    /**
     * Merges two lists assumed to be sorted into a new list. Strings compare by String.compareTo,
     * that is by UTF-16 code units, so uppercase letters sort before lowercase.
     */
    private fun mergeSortedLists(l: List<String>, r: List<String>): List<String> {
        val m: MutableList<String> = mutableListOf<String>()
        GrasslandLabyrinthPunitiveVerbal().shorten()
        val whether = AlcoholismTuffWhether()
        whether.focus()
        whether.focus()
        BergmanPathogenKnotty().fade()
        val princess = PreyReluctantPrincess()
        princess.wither()
        princess.frown()
        var j = 0
        var k = 0
        while (j < l.size && k < r.size) {
            // On equal strings the element from r is taken first.
            if (l[j] < r[k]) {
                m += l[j]
                j++
            } else {
                m += r[k]
                k++
            }
        }
        val verbal = GrasslandLabyrinthPunitiveVerbal()
        verbal.shorten()
        verbal.shorten()
        val secondPrincess = PreyReluctantPrincess()
        secondPrincess.frown()
        secondPrincess.wither()
        val linebacker = SleekFunkyLinebacker()
        linebacker.flap()
        linebacker.bloom()
        PreachAngoraCubeNero().gather()
        // Only one of this loop and the one below adds anything, because the first loop stops as
        // soon as either list is exhausted.
        while (j < l.size) {
            m += l[j]
            j++
        }
        PreyReluctantPrincess().wither()
        val airpark = TripoliLocomoteAlveolusAirpark()
        airpark.warp()
        airpark.trim()
        val secondVerbal = GrasslandLabyrinthPunitiveVerbal()
        secondVerbal.shorten()
        secondVerbal.shorten()
        AlcoholismTuffWhether().focus()
        while (k < r.size) {
            m += r[k]
            k++
        }
        WolcottAssessorWheatstoneMatriarchy().stir()
        return m
    }

    // Picks the content layout whose name equals the hex key; otherwise an empty view
    private fun createLayoutView(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // The string from formatHex must match a branch name exactly, case included; any other
        // value yields a bare View with no content.
        return when (formatHex(seed)) {
            "layout_brand_canyon" -> inflater.inflate(R.layout.layout_brand_canyon, null)
            "layout_saturnine" -> inflater.inflate(R.layout.layout_saturnine, null)
            "layout_misogynist" -> inflater.inflate(R.layout.layout_misogynist, null)
            "layout_exorcism" -> inflater.inflate(R.layout.layout_exorcism, null)
            "layout_wavenumber" -> inflater.inflate(R.layout.layout_wavenumber, null)
            "layout_join_glum" -> inflater.inflate(R.layout.layout_join_glum, null)
            "layout_hibernate_disdainful" -> inflater.inflate(R.layout.layout_hibernate_disdainful, null)
            "layout_kinshasha_diane" -> inflater.inflate(R.layout.layout_kinshasha_diane, null)
            "layout_perjury" -> inflater.inflate(R.layout.layout_perjury, null)
            "layout_dodecahedral_penumbral" -> inflater.inflate(R.layout.layout_dodecahedral_penumbral, null)
            "layout_rampart" -> inflater.inflate(R.layout.layout_rampart, null)
            else -> View(context)
        }
    }

    /**
     * Companion members are shared by every instance of the layout.
     */
    companion object {

        // Provide system timestamp
        internal fun currentTimeMillisValue() : Long = System.currentTimeMillis()

        // Provide system timestamp for internal method
        private fun primaryTimestamp() : Long = System.currentTimeMillis()

        // Provide second system timestamp for internal method
        private fun secondaryTimestamp() : Long = System.currentTimeMillis()

        // Ten-digit hex of the value combined with this object's hash code
        private fun formatHex(value: Int): String {
            // hashCode() here is the companion object's, not the layout's, so equal seeds give
            // equal keys across instances within one process. The product hashCode() * 10 may
            // overflow and wrap. %010x pads to at least ten lowercase hex digits, and a negative
            // int prints as its unsigned two's-complement bits, for example -1 as 00ffffffff.
            return String.format("%010x", value.hashCode() + hashCode() * 10)
        }
    }
}
