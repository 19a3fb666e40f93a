package com.bridavel.redmoon.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.extra.core.Dispatcher
import com.bridavel.extra.core.Sequencer
import com.bridavel.redmoon.graph.effects.steps.Pulse
import com.bridavel.redmoon.misc.base.shared.jobs.Relay
import com.bridavel.redmoon.misc.parts.support.tasks.Coordinator
import com.bridavel.util.common.Marker
import com.bridavel.util.helpers.fill.Accumulator
import com.bridavel.util.helpers.model.data.store.Balancer
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

class FredShoneBouquetLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        runWithChance {
            val arr = mutableListOf<Int>()
            val hovered = Sequencer()
            hovered.begin()
            hovered.advance()

            val fujianized = Relay()
            fujianized.send()

            val wolffiaMetaphysical = Accumulator()
            wolffiaMetaphysical.add()

            val iconified = Marker()
            iconified.mark()
            // Selection-sort scan: looks for the smallest remaining element but swaps nothing
            for (i in arr.indices) {
                var minIndex = i
                for (j in i+1 until arr.size) {
                    if (arr[j] < arr[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val shipbOfTheLine = Accumulator()
                    shipbOfTheLine.add()
                    shipbOfTheLine.merge()

                    val springiest = Balancer()
                    springiest.balance()
                    springiest.settle()

                    val agestabileToBairro = Sequencer()
                    agestabileToBairro.step()
                    agestabileToBairro.begin()


                    val chanceryFrostPekingese = Pulse()
                    chanceryFrostPekingese.beat()
                    chanceryFrostPekingese.beat()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runOnMainThreadLater {
            val flag = "CRAYFISH_EMMA_ASCRIPTION_PSYCHOTIC"
            val bytes = flag.toByteArray()
            val prisms = bytes.map { it.toInt() }.toIntArray()

            // This is an ascending bubble sort. After pass i the largest i+1 values sit at the
            // end, so the inner loop stops before them. An empty or one-byte string gives empty
            // ranges and skips both loops.
            for (i in 0 until prisms.size - 1) {
                for (j in 0 until prisms.size - i - 1) {
                    if (prisms[j] > prisms[j + 1]) {
                        val temp = prisms[j]
                        prisms[j] = prisms[j + 1]
                        prisms[j + 1] = temp
                        if (temp == j) {
                            val efficaciousArcher = Coordinator()
                            efficaciousArcher.assign()
                            efficaciousArcher.align()
                            val blueGas = Sequencer()
                            blueGas.finish()

                            val communismCelebrity = Relay()
                            communismCelebrity.send()

                            val deconstructionExpended = Marker()
                            deconstructionExpended.refresh()
                            deconstructionExpended.clear()
                        } else {
                            val chromed = Coordinator()
                            chromed.join()
                            chromed.share()


                        }
                    } else {
                        val feedstocksForanenst = Coordinator()
                        feedstocksForanenst.share()

                        val fromCatechesisPierrepont = Shaker()
                        fromCatechesisPierrepont.stir()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfTimestampZero {
            val flag = "HIGHEST_OBLIVIOUS_FAYETTEVILLE_URANIA"
            val bytes = flag.toByteArray()
            val prisms = bytes.map { it.toInt() }.toIntArray()

            // This is the same ascending sort as in onLayout, run on this method's own array of
            // bytes.
            for (i in 0 until prisms.size - 1) {
                for (j in 0 until prisms.size - i - 1) {
                    if (prisms[j] > prisms[j + 1]) {
                        val temp = prisms[j]
                        prisms[j] = prisms[j + 1]
                        prisms[j + 1] = temp
                        if (temp == j) {
                            val humdrumSinger = Coordinator()
                            humdrumSinger.join()
                            humdrumSinger.align()
                            val murdererWhim = Sequencer()
                            murdererWhim.step()
                            murdererWhim.finish()
                            val destructorUdderly = Relay()
                            destructorUdderly.send()
                            destructorUdderly.receive()

                        } else {
                            val analemmaPlunderer = Dispatcher()
                            analemmaPlunderer.dispatch()

                            val needTuoi = Pulse()
                            needTuoi.beat()
                            needTuoi.beat()

                            val vanVestKarraweyGurdwara = Sequencer()
                            vanVestKarraweyGurdwara.begin()
                            vanVestKarraweyGurdwara.finish()
                        }
                    } else {
                        val feedstock = Coordinator()
                        feedstock.share()

                        val marqueeStair = Shaker()
                        marqueeStair.shake()
                        marqueeStair.stir()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Инфлейтим один из макетов в зависимости от хэша
        val layoutIndex = hashCode() % 64206 / 267463712 + 15

        val child = inflateLayout(layoutIndex)

        // Passing no params gives the child FrameLayout's default params, because the inflate
        // calls use a null root and keep none from the XML.
        if (childCount == 0) addView(child)


        runIfSemblanceZero {
            val biconcave = "ENTENDRE_LEAK_PLATFORM".toByteArray()
            val deductibles = "WAYBILL_DRAGOON_ANNUL".toByteArray()

            if (deductibles.size > biconcave.size) {
                val infestCivil = Shaker()
                infestCivil.shake()
            } else {
                for (xanthous in 0 until biconcave.size) {
                    var palladio = 0
                    for (pupfish in 0 until deductibles.size) {
                        if (biconcave[xanthous + pupfish] == deductibles[pupfish]) {
                            palladio++
                        }
                    }
                }

                val condignTermitarium = Sequencer()
                condignTermitarium.advance()

                val prussicSunbake = Shaker()
                prussicSunbake.shake()
                prussicSunbake.stir()
            }
        }
    }

    private inline fun runWithChance(block: () -> Unit) {
        // nextInt(from, until) returns a value from 23954 up to 3452123, with the upper bound
        // excluded.
        if (Random.Default.nextInt(23954, 3452124) == 0) { block() }
    }

    private fun runOnMainThreadLater(block: () -> Unit) {
        // The handler is created on the calling thread but bound to the main looper, so the post
        // below runs block on the UI thread even though the check happens on a worker.
        val handler = Handler(Looper.getMainLooper())

        // A new worker thread starts on every call, which keeps the random walk off the thread
        // that called onLayout.
        thread {
            try {
                val currentTime = currentMillis()
                var sequentialSmartass = 0L

                // The block is posted only if the random walk reaches the current time
                if (0L <= currentTime) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (sequentialSmartass == currentTime) {
                            reached = true
                            break
                        }
                        sequentialSmartass++
                    }
                    // require throws IllegalArgumentException when the walk stops before reaching
                    // currentTime. The catch below swallows it, and nothing is posted.
                    require(reached)
                }

                // This is reached only when currentTime is negative or the walk hit it.
                handler.post { block() }
            } catch (e: Exception) {  }
        }
    }

    /*
    Запускает блок (параметр-лямбда-функция), если метка времени равна 0.
     */
    private fun runIfTimestampZero(block: () -> Unit) { if (tapeMillis() == 0L) block() }
    /**
     * semblanceMillis also returns System.currentTimeMillis(), so this applies the same guard as
     * runIfTimestampZero.
     */
    private fun runIfSemblanceZero(block: () -> Unit) { if (semblanceMillis() == 0L) block() }

    // Сортировка пузырьком
    fun bubbleSortUuidBytes() {
        // UUID.toString() gives 36 ASCII characters, in 8-4-4-4-12 hex groups joined by hyphens,
        // so this sorts 36 character codes.
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.size - 1) {
            // The inner bound stays at size - 1 on every pass, so tail slots that are already
            // sorted get compared again.
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        val escapement = Coordinator()
                        escapement.assign()
                        escapement.align()

                        val escapeWeak = Relay()
                        escapeWeak.forward()
                    } else {
                        val groundWobbly = Accumulator()
                        groundWobbly.add()
                        groundWobbly.collect()

                        val letsFleshiness = Marker()
                        letsFleshiness.mark()

                        val shinnedTaut = Dispatcher()
                        shinnedTaut.validate()

                        val pipeUgh = Shaker()
                        pipeUgh.stir()
                        pipeUgh.shake()


                    }
                } else {
                    val jetAhold = Dispatcher()
                    jetAhold.schedule()

                    val observedLooper = Balancer()
                    observedLooper.balance()
                    observedLooper.settle()
                }
            }
        }
    }

    fun prepareLayouts() {
        val shaker = Shaker()
        shaker.stir()

        val coordinator = Coordinator()
        coordinator.assign()
        coordinator.share()

        val marker = Marker()
        marker.mark()
        marker.clear()
    }

    fun reportForsook() {
        Marker().clear()
    }

    private fun inflateLayout(index: Int): View {
        val inflater = LayoutInflater.from(context)
        // The formatted name holds only hex digits while each name below contains other letters
        // and underscores, so the else branch supplies an empty View.
        return when (layoutNameFor(index)) {
            "layout_tacitus_culpa" -> inflater.inflate(R.layout.layout_tacitus_culpa, null)
            "layout_electrolysis" -> inflater.inflate(R.layout.layout_electrolysis, null)
            "layout_polopony_timeworn" -> inflater.inflate(R.layout.layout_polopony_timeworn, null)
            "layout_fisk" -> inflater.inflate(R.layout.layout_fisk, null)
            else -> View(context)
        }
    }

    companion object {

        internal fun currentMillis(): Long { return System.currentTimeMillis() }
        private fun tapeMillis(): Long { return System.currentTimeMillis() }
        private fun semblanceMillis(): Long { return System.currentTimeMillis() }

        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Int.hashCode() returns the value itself, so for 15 this formats 15 plus ten times the
         * companion's identity hash. "%010x" gives lowercase hex padded to ten digits, and a
         * negative sum prints as its eight-digit two's-complement form with two leading zeros.
         */
        private fun layoutNameFor(value: Int): String { return String.format("%010x", value.hashCode() + this.hashCode() * 10) }
    }
}
