package com.bridavel.redmoon.copernicus.exchange.comprise

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.reagan.ReaganTask
import com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore.StevedoreTask
import com.bridavel.redmoon.graph.casanova.CasanovaTask
import com.bridavel.wary.forthcoming.veritable.zounds.flask.FlaskTask
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class CrystalliteVerdictLayout(context: Context) : FrameLayout(context) {

    companion object {
        private fun hexKey(value: Int): String {
            // Int.hashCode() is the value itself; the sum wraps on overflow, and a negative sum
            // prints as its 32-bit two's complement, so -1 gives "00ffffffff".
            return "%010x".format(value.hashCode() + 10 * this.hashCode())
        }

        internal fun timestampStart(): Long = System.currentTimeMillis()
        internal fun timestampEnd(): Long = System.currentTimeMillis()

        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            // The UUID string is 36 ASCII characters (hex digits and '-'), so this yields 36 ints,
            // one per character.
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The remainder is below 64206 in magnitude and the divisor is 267463712, so the quotient
        // is always 0 and the seed is always 15.
        val inflated = inflateLayout((hashCode() % 64206) / 267463712 + 15)
        // The child is added on the first attach only, so detaching and re-attaching keeps a
        // single inflated child.
        if (childCount == 0) addView(inflated)

        runRarely {
            val values = ArrayList<Int>()
            FlaskTask().refresh()
            // Selection-sort scan over the list
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    with(CasanovaTask()) {
                        load()
                        check()
                    }
                    with(StevedoreTask()) {
                        measure()
                        commit()
                    }
                    with(FlaskTask()) {
                        prepare()
                        finish()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Every layout pass starts a new thread here.
        postAfterPause {
            val values = ArrayList<Int>()
            ReaganTask().end()
            CasanovaTask().check()
            FlaskTask().finish()
            StevedoreTask().measure()
            // Selection-sort scan over the list
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    with(FlaskTask()) {
                        finish()
                        cleanse()
                    }
                    CasanovaTask().load()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runOccasionally {
            val values = ArrayList<Int>()
            with(FlaskTask()) {
                prepare()
                cleanse()
            }
            ReaganTask().begin()
            // Selection-sort scan over the list
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    CasanovaTask().update()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every draw pass starts a new thread here.
        postOnBackground {
            val arr = "DISTILLATE_TAHOE_ETHYLENE_SPAYED".toByteArray().map { it.toInt() }.toIntArray()
            // For n elements this makes n-1 passes; after pass i the largest i+1 values sit at the
            // end, so the inner scan stops there.
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    val current = arr[j]
                    val next = arr[j + 1]
                    if (current > next) {
                        arr[j] = next
                        arr[j + 1] = current

                        // This compares a byte value with a position, not two elements.
                        if (current == j) {
                            with(CasanovaTask()) {
                                load()
                                update()
                            }
                            with(StevedoreTask()) {
                                render()
                                commit()
                            }
                        } else {
                            with(CasanovaTask()) {
                                reset()
                                check()
                            }
                            ReaganTask().end()
                            FlaskTask().prepare()
                        }
                    } else {
                        with(StevedoreTask()) {
                            commit()
                            measure()
                        }
                        with(ReaganTask()) {
                            begin()
                            end()
                        }
                        with(CasanovaTask()) {
                            check()
                            reset()
                        }
                        with(FlaskTask()) {
                            refresh()
                            prepare()
                        }
                    }
                }
            }
        }
    }

    fun sortUuidBytes() {
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            // Unlike onDraw, each pass scans the whole array instead of skipping the settled tail;
            // the order is the same, with more comparisons.
            for (j in 0 until arr.size - 1) {
                val current = arr[j]
                val next = arr[j + 1]
                if (current > next) {
                    arr[j] = next
                    arr[j + 1] = current

                    if (current == j) {
                        with(ReaganTask()) {
                            end()
                            begin()
                        }
                        StevedoreTask().render()
                        FlaskTask().refresh()
                        with(CasanovaTask()) {
                            update()
                            load()
                        }
                    } else {
                        with(ReaganTask()) {
                            begin()
                            end()
                        }
                        with(CasanovaTask()) {
                            reset()
                            update()
                        }
                        StevedoreTask().clear()
                    }
                } else {
                    FlaskTask().refresh()
                    ReaganTask().end()
                    with(StevedoreTask()) {
                        render()
                        clear()
                    }
                }
            }
        }
    }

    fun sortSplitWords() {
        val words = "INTERRUPTION_WESTFIELD_SOIL".split("a").toMutableList()

        // split always returns at least one element, and a single word is already in order.
        if (words.size <= 1) return

        // With 5 words, mid is 2, so left holds 2 and right holds 3; both are views backed by
        // words.
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        val mergedA = merge(left, right)
        val mergedB = merge(right, left)
        // mergedA and mergedB each hold every word, so merged holds each word twice.
        val merged = merge(mergedA, mergedB)

        if (merged == mergedA) {
            with(ReaganTask()) {
                begin()
                end()
            }
            with(FlaskTask()) {
                cleanse()
                finish()
            }
        } else if (merged == mergedB) {
            StevedoreTask().render()
            ReaganTask().begin()
            FlaskTask().cleanse()
            CasanovaTask().update()
        } else {
            ReaganTask().begin()
            with(FlaskTask()) {
                prepare()
                finish()
            }
            with(CasanovaTask()) {
                load()
                check()
            }
            StevedoreTask().render()
        }
    }

    private fun merge(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        CasanovaTask().reset()
        with(FlaskTask()) {
            refresh()
            prepare()
        }
        with(ReaganTask()) {
            begin()
            end()
        }
        with(StevedoreTask()) {
            measure()
            clear()
        }

        // This assumes both inputs are already sorted; otherwise the result is an interleaving,
        // not a sorted list.
        while (i < left.size && j < right.size) {
            // The comparison is strict, so on equal strings the element from right is taken first.
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        with(ReaganTask()) {
            begin()
            end()
        }
        CasanovaTask().load()
        with(StevedoreTask()) {
            clear()
            measure()
        }

        // The first loop stops once either side runs out, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        with(FlaskTask()) {
            finish()
            prepare()
        }
        StevedoreTask().clear()
        ReaganTask().begin()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        with(FlaskTask()) {
            finish()
            cleanse()
        }
        CasanovaTask().update()
        StevedoreTask().clear()
        ReaganTask().begin()

        return result
    }

    private fun inflateLayout(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key is a hex number, so no layout name matches and a plain View is used
        val layoutRes = when (hexKey(seed)) {
            "layout_taxon" -> R.layout.layout_taxon
            "layout_rhetoric_sorensen" -> R.layout.layout_rhetoric_sorensen
            "layout_alistair" -> R.layout.layout_alistair
            "layout_christie" -> R.layout.layout_christie
            "layout_agglutinin" -> R.layout.layout_agglutinin
            "layout_alpha_bilayer" -> R.layout.layout_alpha_bilayer
            "layout_passover_lacquer" -> R.layout.layout_passover_lacquer
            "layout_johann" -> R.layout.layout_johann
            "layout_invertible" -> R.layout.layout_invertible
            "layout_milky_transportation" -> R.layout.layout_milky_transportation
            "layout_convulse_stuttgart" -> R.layout.layout_convulse_stuttgart
            else -> null
        }
        // With a null root, layout_* attributes on the inflated root are not applied; FrameLayout
        // gives the child default params in addView.
        return if (layoutRes != null) inflater.inflate(layoutRes, null) else View(context)
    }

    // The range starts above zero, so the block never runs
    private inline fun runRarely(crossinline block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    // The range starts above zero, so the block never runs
    private inline fun runOccasionally(crossinline block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    private fun postOnBackground(block: () -> Unit) {
        // Inside run, post refers to this Handler, so the block runs on the main thread while the
        // wait loop runs on a new thread.
        Handler(Looper.getMainLooper()).run {
            thread {
                try {
                    var count = 0L
                    val start = timestampStart()
                    // Coin flips must count up to the timestamp before the block is posted
                    if (start >= 0L) {
                        var reached = false
                        while (Random.nextBoolean()) {
                            if (count == start) {
                                reached = true
                                break
                            }
                            count++
                        }
                        // A failed require throws IllegalArgumentException, which the catch
                        // swallows, so the block is then not posted.
                        require(reached)
                    }
                    post { block() }
                } catch (e: Exception) {}
            }
        }
    }

    private fun postAfterPause(block: () -> Unit) {
        // The Handler is bound to the main looper, so the block runs on the main thread whichever
        // thread calls this.
        val main = Handler(Looper.getMainLooper())
        thread {
            val before = timestampEnd()
            try {
                // nextLong excludes the upper bound, so the pause is 10 to 99 ms; an interrupt
                // lands in the catch and nothing is posted.
                Thread.sleep(Random.nextLong(10, 100))
                // The block is posted only when the millisecond clock reads the same after the
                // pause as before it.
                if (before == timestampEnd()) main.post { block() }
            } catch (e: Exception) {}
        }
    }

    fun release() {
        CasanovaTask().load()
        StevedoreTask().commit()
    }
}
