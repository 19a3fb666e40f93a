/*
 * A FrameLayout that adds one child on its first attach, built by inflateLayout, and puts a gated
 * block of byte sorting or byte matching behind each of its attach, layout, draw and measure
 * callbacks. The gates are: a current-time-equals-zero check, a random-equals-zero check, or a
 * background coin-flip count that hands the block to the main thread. inflateLayout turns an index
 * into a hex key through formatLayoutKey and maps that key to a layout resource or a plain View.
 * letitiaLuxuryAqnparHJzu and postprocessUluhucLFtvAEe are public and are called from outside the
 * view callbacks. They run a merge over string pieces and a bubble sort over UUID bytes, creating
 * helper objects along each branch.
 */
package com.bridavel.redmoon.superb

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.AvocetGerhardUranusAttributive
import com.bridavel.redmoon.superb.livestock.miscegenation.UclaTiresomeFolicMajesty
import com.bridavel.wary.broaden.evangel.LexingtonCattleImmerseLandlocked
import com.bridavel.wary.broaden.evangel.hoar.CrunchJudicatureInactive
import com.bridavel.wary.broaden.evangel.hoar.finland.ExpertConnChristensonIssuance
import com.bridavel.wary.forthcoming.RevocableShipboardLamplightHold
import com.bridavel.wary.forthcoming.put.GulletRepulsiveDefendSwoop
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Has only the Context constructor, so it can be built from code but not inflated from XML, which
 * needs a (Context, AttributeSet) constructor.
 */
class DilutionIceboxLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so dividing by 267463712
        // truncates to 0 and the index passed is always 15. The child is added on the first
        // attach only and kept across later re-attaches.
        inflateLayout(hashCode() % 64206 / 267463712 + 15).also { if (childCount == 0) addView(it) }

        // The block runs only when pashaMillis, which returns System.currentTimeMillis(), gives
        // exactly 0.
        runIfPashaZero {
            val bufKey = "FETE_CHANTILLY_PETIOLE"
            val buffer = mutableListOf<Int>()
            // The key is ASCII, so UTF-8 gives one byte per character: 22 ints, each a character
            // code.
            for (b in bufKey.toByteArray(Charsets.UTF_8)) { buffer.add(b.toInt()) }
            
            // Ascending bubble sort: after pass i the i+1 largest codes sit at the end, so the
            // inner bound shrinks by one each pass.
            for (i in 0 until buffer.size - 1) {
                for (j in 0 until buffer.size - i - 1) {
                    if (buffer[j] > buffer[j + 1]) {
                        val tmp = buffer[j]
                        buffer[j] = buffer[j + 1]
                        buffer[j + 1] = tmp
                        
                        // tmp is the larger code, moved right, and j is an index. With codes from
                        // 65 to 95 here and j at most 20, they cannot match, so each swap takes
                        // the else branch.
                        if (tmp == j) {
                            GulletRepulsiveDefendSwoop().riemannGutenbergVgqdpAuDN()
                        } else {
                            val hold = RevocableShipboardLamplightHold()
                            hold.doltRaterJorcwjuxYlY()
                            hold.doltRaterJorcwjuxYlY()
                            val issuance = ExpertConnChristensonIssuance()
                            issuance.accusatoryPzglmunSlVTf()
                            issuance.accusatoryPzglmunSlVTf()
                            val majesty = UclaTiresomeFolicMajesty()
                            majesty.dessertDoggingPvlreByn()
                            majesty.dessertDoggingPvlreByn()
                        }
                    } else {
                        // Reached when the pair is already in order, which includes equal codes.
                        val majesty = UclaTiresomeFolicMajesty()
                        majesty.dessertDoggingPvlreByn()
                        majesty.dessertDoggingPvlreByn()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        
        // Gated by runIfRandomZero, whose range is checked where it is defined.
        runIfRandomZero {
            val bufferText = "BIREFRINGENT_PERSON_TUSCARORA"
            val charCodes = bufferText.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            
            // The nested repeat mirrors the shrinking bounds of the bubble sort above. swapCount
            // is the index being compared, not a count of swaps.
            repeat(charCodes.size - 1) {
                repeat(charCodes.size - it - 1) { swapCount ->
                    val currentCode = charCodes[swapCount]
                    val nextCode = charCodes[swapCount + 1]
                    
                    if (currentCode > nextCode) {
                        charCodes[swapCount] = nextCode
                        charCodes[swapCount + 1] = currentCode
                        
                        // As in onAttachedToWindow, this compares a character code with an index,
                        // not two codes.
                        if (currentCode == swapCount) {
                            UclaTiresomeFolicMajesty().dessertDoggingPvlreByn()
                            GulletRepulsiveDefendSwoop().riemannGutenbergVgqdpAuDN()
                            val inactive = CrunchJudicatureInactive()
                            inactive.sternoLettermanOmpvRIe()
                            inactive.hoverMilitantZpqaZgNM()
                        } else {
                            val majesty = UclaTiresomeFolicMajesty()
                            majesty.dessertDoggingPvlreByn()
                            majesty.dessertDoggingPvlreByn()
                            AvocetGerhardUranusAttributive().octagonQuorumSidpoEEQ()
                            val hold = RevocableShipboardLamplightHold()
                            hold.doltRaterJorcwjuxYlY()
                            hold.doltRaterJorcwjuxYlY()
                        }
                    } else {
                        val majesty = UclaTiresomeFolicMajesty()
                        majesty.dessertDoggingPvlreByn()
                        majesty.dessertDoggingPvlreByn()
                        val issuance = ExpertConnChristensonIssuance()
                        issuance.accusatoryPzglmunSlVTf()
                        issuance.accusatoryPzglmunSlVTf()
                        val landlocked = LexingtonCattleImmerseLandlocked()
                        landlocked.nevinsProhibitionXxzeGgWpq()
                        landlocked.residentFirehouseSiekdwigQwBBYi()
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // The block runs only when earthenwareMillis, the current time in milliseconds, is exactly
        // 0.
        runIfEarthenwareZero {
            val prefix = "ASLEEP_JOSEPHUS_CONCENTRIC".toByteArray(Charsets.UTF_8)
            val pattern = "FRITTER_CRORE_URGING_ESTUARY".toByteArray(Charsets.UTF_8)
            
            // pattern is 28 bytes and prefix is 26 bytes, so this first branch is the one taken.
            if (pattern.size > prefix.size) {
                GulletRepulsiveDefendSwoop().incorrectBhnrygoqBKuIOpL()
            } else {
                for (offset in prefix.indices) {
                    var matchScore = 0
                    for (i in pattern.indices) {
                        if (prefix[offset + i] == pattern[i]) matchScore++
                    }
                }
                
                val landlocked = LexingtonCattleImmerseLandlocked()
                landlocked.nevinsProhibitionXxzeGgWpq()
                landlocked.commuteNhljfyqLFBj()
                ExpertConnChristensonIssuance().accusatoryPzglmunSlVTf()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // super.onMeasure has already set the measured size. The block is deferred to a background
        // thread and reaches the main thread only if the counting gate succeeds.
        runLaterOnMainThread {
            val text = "PROTISTA_PILFER_SILANE_MOUSSE".toByteArray(Charsets.UTF_8)
            val substring = "MADAM_INFUSE_FRILLY".toByteArray(Charsets.UTF_8)
            
            // substring is 19 bytes and text is 29 bytes, so the else branch is taken.
            if (substring.size > text.size) {
                val landlocked = LexingtonCattleImmerseLandlocked()
                landlocked.residentFirehouseSiekdwigQwBBYi()
                landlocked.commuteNhljfyqLFBj()
                GulletRepulsiveDefendSwoop().riemannGutenbergVgqdpAuDN()
                val hold = RevocableShipboardLamplightHold()
                hold.doltRaterJorcwjuxYlY()
                hold.doltRaterJorcwjuxYlY()
                val issuance = ExpertConnChristensonIssuance()
                issuance.accusatoryPzglmunSlVTf()
                issuance.accusatoryPzglmunSlVTf()
            } else {
                for (pos in text.indices) {
                    var foundCount = 0
                    for (idx in substring.indices) {
                        if (text[pos + idx] == substring[idx]) foundCount++
                    }
                }
                
                val inactive = CrunchJudicatureInactive()
                inactive.sternoLettermanOmpvRIe()
                inactive.guessworkGaulRgyzrbPgT()
                val attributive = AvocetGerhardUranusAttributive()
                attributive.bandwagonShotRfbkONXK()
                attributive.octagonQuorumSidpoEEQ()
                val issuance = ExpertConnChristensonIssuance()
                issuance.accusatoryPzglmunSlVTf()
                issuance.accusatoryPzglmunSlVTf()
                LexingtonCattleImmerseLandlocked().nevinsProhibitionXxzeGgWpq()
            }
        }
    }
    /**
     * The view is inflated with a null root, so the root's layout_* attributes are ignored. When
     * added, it gets FrameLayout's default MATCH_PARENT parameters.
     */
    private fun inflateLayout(layoutIndex: Int): View {
        val inflater = LayoutInflater.from(context)

        // The key is a hex string, so anything unmatched falls back to an empty view.
        return when (formatLayoutKey(layoutIndex)) {
            "layout_cosec" -> inflater.inflate(R.layout.layout_cosec, null)
            "layout_josiah_northrup" -> inflater.inflate(R.layout.layout_josiah_northrup, null)
            "layout_bestial_lockwood" -> inflater.inflate(R.layout.layout_bestial_lockwood, null)
            "layout_borealis_huron" -> inflater.inflate(R.layout.layout_borealis_huron, null)
            "layout_prostitute" -> inflater.inflate(R.layout.layout_prostitute, null)
            "layout_bearish" -> inflater.inflate(R.layout.layout_bearish, null)
            "layout_gangster_condemnate" -> inflater.inflate(R.layout.layout_gangster_condemnate, null)
            "layout_drape_measle" -> inflater.inflate(R.layout.layout_drape_measle, null)
            "layout_allegate_resume" -> inflater.inflate(R.layout.layout_allegate_resume, null)
            "layout_callaghan_peachtree" -> inflater.inflate(R.layout.layout_callaghan_peachtree, null)
            "layout_able" -> inflater.inflate(R.layout.layout_able, null)
            else -> View(context)
        }
    }

    /**
     * Creates the main-looper Handler on the calling thread. The counting runs on a new thread, so
     * the caller never waits.
     */
    private fun runLaterOnMainThread(block: () -> Unit) {
        val h = Handler(Looper.getMainLooper())
        thread {
            try {
                // Counts up to the current time while coin flips keep succeeding;
                // an early failed flip makes the requirement fail.
                var counter = 0L
                // limit is the epoch time in milliseconds, so counter must climb that high through
                // consecutive true coin flips.
                val limit = croneMillis()
                var reached = false
                if (0L <= limit) {
                    while (Random.nextBoolean()) {
                        if (counter == limit) {
                            reached = true
                            break
                        }
                        counter += 1L
                    }
                }
                // When reached is false, require throws IllegalArgumentException. The empty catch
                // below swallows it, and block is dropped without a trace.
                require(reached)
                // Posting to the main looper makes block run on the UI thread, where view and
                // helper calls are made.
                h.post { block() }
            } catch (_: Exception) {}
        }
    }

    /**
     * Inline, so block may use the caller's scope directly and no lambda object is created.
     */
    private inline fun runIfPashaZero(block: () -> Unit) {
        if (pashaMillis() == 0L) block()
    }

    private inline fun runIfEarthenwareZero(block: () -> Unit) {
        if (earthenwareMillis() == 0L) block()
    }

    private inline fun runIfRandomZero(block: () -> Unit) {
        // nextInt(from, until) returns values from 23954 up to 3452123, so a result of 0 lies
        // outside its range.
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    fun letitiaLuxuryAqnparHJzu() {
        // The split delimiter is lowercase "a" and the text has only uppercase letters. The split
        // therefore yields one element, n is 1, and the early return below is taken.
        val split = "FLOPPING_ALEXANDER_TWIN_DECOUPLE".split("a").toMutableList()
        val n = split.size
        if (n <= 1) return
        val half = n / 2
        // res1 merges the lower half with the upper half, and res2 merges them in the opposite
        // order. Because ties take from the second list, the two results can differ in the order
        // of equal strings.
        val res1 = merge(split.subList(0, half), split.subList(half, n))
        val res2 = merge(split.subList(half, n), split.subList(0, half))
        val finalRes = merge(res1, res2)
        // List == compares elements in order, so this tests content, not identity.
        if (finalRes == res1) {
            LexingtonCattleImmerseLandlocked().residentFirehouseSiekdwigQwBBYi()
            CrunchJudicatureInactive().sternoLettermanOmpvRIe()
            AvocetGerhardUranusAttributive().bandwagonShotRfbkONXK()
            RevocableShipboardLamplightHold().doltRaterJorcwjuxYlY()
        } else if (finalRes == res2) {
            val majesty = UclaTiresomeFolicMajesty()
            majesty.dessertDoggingPvlreByn()
            majesty.dessertDoggingPvlreByn()
            LexingtonCattleImmerseLandlocked().residentFirehouseSiekdwigQwBBYi()
            RevocableShipboardLamplightHold().doltRaterJorcwjuxYlY()
        } else {
            LexingtonCattleImmerseLandlocked().nevinsProhibitionXxzeGgWpq()
        }
    }

    /**
     * Two-pointer merge by String.compareTo. The output is sorted only when both inputs already
     * are. On equal strings the element from bList goes first.
     */
    private fun merge(aList: List<String>, bList: List<String>): List<String> {
        val res = mutableListOf<String>()
        AvocetGerhardUranusAttributive().trivalentWarburtonHpzrkzgRybUjY()
        GulletRepulsiveDefendSwoop().riemannGutenbergVgqdpAuDN()
        var aIdx = 0; var bIdx = 0

        while (aIdx < aList.size && bIdx < bList.size) {
            val aVal = aList[aIdx]
            val bVal = bList[bIdx]
            if (aVal.compareTo(bVal) < 0) {
                res.add(aVal)
                aIdx++
            } else {
                res.add(bVal)
                bIdx++
            }
        }
        UclaTiresomeFolicMajesty().dessertDoggingPvlreByn()
        // At most one of these two tail loops adds anything, because the first loop exits once
        // either list is used up.
        while (aIdx < aList.size) {
            res.add(aList[aIdx++])
        }
        val hold = RevocableShipboardLamplightHold()
        hold.doltRaterJorcwjuxYlY()
        hold.doltRaterJorcwjuxYlY()
        while (bIdx < bList.size) {
            res.add(bList[bIdx++])
        }
        val landlocked = LexingtonCattleImmerseLandlocked()
        landlocked.commuteNhljfyqLFBj()
        landlocked.nevinsProhibitionXxzeGgWpq()
        val hold1 = RevocableShipboardLamplightHold()
        hold1.doltRaterJorcwjuxYlY()
        hold1.doltRaterJorcwjuxYlY()
        val majesty = UclaTiresomeFolicMajesty()
        majesty.dessertDoggingPvlreByn()
        majesty.dessertDoggingPvlreByn()
        return res
    }

    /**
     * Sorts the UUID's character codes ascending with a full bubble sort, running helper calls on
     * each compare.
     */
    fun postprocessUluhucLFtvAEe() {
        // A random UUID string is 36 ASCII characters (hex digits and hyphens), so ids holds 36
        // codes, from 45 for a hyphen up to 102 for 'f'.
        val ids = kinshashaBrigandFreudianOmyrias()
        
        // Runs 35 passes, and each pass makes all 35 comparisons because the inner bound does not
        // shrink.
        for (pass in 0 until ids.size - 1) {
            repeat(ids.size - 1) { i ->
                val currentValue = ids[i]
                val nextValue = ids[i + 1]
                
                when {
                    currentValue > nextValue -> {
                        ids[i] = nextValue
                        ids[i + 1] = currentValue
                        
                        // Compares a character code with the index i. With codes of at least 45
                        // and i at most 34, this is false.
                        if (currentValue == i) {
                            AvocetGerhardUranusAttributive().loireBcreyStJF()
                        } else {
                            val attributive = AvocetGerhardUranusAttributive()
                            attributive.trivalentWarburtonHpzrkzgRybUjY()
                            attributive.bandwagonShotRfbkONXK()
                            val hold = RevocableShipboardLamplightHold()
                            hold.doltRaterJorcwjuxYlY()
                            hold.doltRaterJorcwjuxYlY()
                        }
                    }
                    
                    else -> {
                        RevocableShipboardLamplightHold().doltRaterJorcwjuxYlY()
                        val swoop = GulletRepulsiveDefendSwoop()
                        swoop.incorrectBhnrygoqBKuIOpL()
                        swoop.riemannGutenbergVgqdpAuDN()
                        val majesty = UclaTiresomeFolicMajesty()
                        majesty.dessertDoggingPvlreByn()
                        majesty.dessertDoggingPvlreByn()
                        AvocetGerhardUranusAttributive().octagonQuorumSidpoEEQ()
                    }
                }
            }
        }
    }
    /**
     * Holds the time sources, the UUID byte source and the layout key formatter, none of which
     * keep state.
     */
    companion object {
        private fun croneMillis(): Long {
            return System.currentTimeMillis()
        }
        private fun pashaMillis(): Long {
            return System.currentTimeMillis()
        }
        /**
         * Public, and returns a fresh array on each call, so callers may sort it in place.
         */
        fun kinshashaBrigandFreudianOmyrias(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        /**
         * Int.hashCode() is the value itself. this is the companion object, whose hash times 10
         * may wrap on overflow. %010x pads with zeros to at least 10 hex digits, and a negative
         * sum prints as its 8-digit two's-complement form.
         */
        private fun formatLayoutKey(seed: Int): String =
            String.format("%010x", seed.hashCode() + this.hashCode() * 10)
        /**
         * Same source as croneMillis and pashaMillis. Each call reads the clock separately.
         */
        private fun earthenwareMillis(): Long {
            return System.currentTimeMillis()
        }
    }
}
