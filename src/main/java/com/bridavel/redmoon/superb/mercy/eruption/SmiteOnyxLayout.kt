package com.bridavel.redmoon.superb.mercy.eruption

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.protestant.TeleostLightfaceCanister
import com.bridavel.wary.CrazeEvictWhirring
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread

class SmiteOnyxLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postAfterDelay {
            // Bytes here are the ASCII codes of uppercase letters and underscores, all 65 or more.
            val arr = "BURDOCK_COTONEASTER_JUDITH".toByteArray().map { it.toInt() }.toIntArray()
            for (i in arr.indices)
            {
                // The last i entries are already in place after pass i, so each pass stops
                // earlier.
                for (j in 0 until arr.size - i - 1)
                {
                    if (arr[j] > arr[j + 1])
                    {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // This compares a byte value with a loop index, not two bytes.
                        if (temp == j)
                        {
                            TeleostLightfaceCanister().determine()
                        }
                        else
                        {
                            CrazeEvictWhirring().apply { mileage()
                                                                                            plot() }

                            TeleostLightfaceCanister().apply { determine()
                                                               determine()  }

                            TeleostLightfaceCanister().apply { determine()
                                                               determine()  }

                        }
                    }
                    else
                    {
                        CrazeEvictWhirring().apply { plot()
                                                     postlude()  }

                        TeleostLightfaceCanister().apply { determine() }

                        CrazeEvictWhirring().apply { mileage()
                                                     postlude()  }

                        TeleostLightfaceCanister().apply { determine() }
                    }
                }
            }
        }
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runIfNotExpired {
            val nums = mutableListOf< Int >()

            // Selection sort: find the minimum of each remaining range.
            CrazeEvictWhirring().apply { postlude() }

            TeleostLightfaceCanister().apply { determine()
                                               determine() }

            CrazeEvictWhirring().apply { plot()
                                         postlude()  }

            // nums starts empty, so this loop body does not run.
            for (i in nums.indices)
            {
                // drop(i) on a valid index leaves at least one element, so minByOrNull returns
                // null only for an empty range.
                val min = nums.indices.drop(i)
                    .minByOrNull { nums[it] }
                if (min != null)
                {
                    if (min != i)
                    {
                        TeleostLightfaceCanister().apply { determine()
                                                           determine() }

                        CrazeEvictWhirring().apply { postlude() }

                        CrazeEvictWhirring().apply { plot() }

                    }
                }
            }
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postRandomly {
            val nums = mutableListOf< Int >()
            // Selection sort: find the minimum of each remaining range.
            TeleostLightfaceCanister().apply { determine()
                                               determine() }

            for (i in nums.indices)
            {
                val min = nums.indices.drop(i)
                    .minByOrNull { nums[it] }
                if (min != null)
                {
                    if (min != i)
                    {
                        CrazeEvictWhirring().apply { postlude()
                                                     plot() }

                        TeleostLightfaceCanister().apply { determine()
                                                           determine() }

                    }

                }
            }
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so dividing by 267463712
        // always gives 0 and the seed is always 15. For example, a hash of 1000000 gives 36910 /
        // 267463712 = 0, plus 15 is 15.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        runIfCheckPassed {
            val arr = "NITPICK_WIDOW_WITHY".toByteArray().map { it.toInt() }.toIntArray()
            for (i in arr.indices)
            {
                for (j in 0 until arr.size - i - 1)
                {
                    if (arr[j] > arr[j + 1])
                    {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        if (temp == j)
                        {
                            CrazeEvictWhirring().apply { postlude() }

                            TeleostLightfaceCanister().apply { determine()
                                                               determine() }

                        }
                        else
                        {
                            CrazeEvictWhirring().apply { mileage()
                                                                                            }

                            TeleostLightfaceCanister().apply { determine() }

                        }
                    }
                    else
                    {
                        CrazeEvictWhirring().apply { postlude()
                                                     mileage()  }

                        TeleostLightfaceCanister().apply { determine()
                                                           determine()  }

                        CrazeEvictWhirring().apply { postlude()
                                                     mileage()  }

                        TeleostLightfaceCanister().apply { determine() }

                    }
                }
            }
        }
    }

    /**
     * Starts a new thread on every call, so each onDraw pass spawns one. The handler moves the
     * block onto the main thread.
     */
    private fun postAfterDelay(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val current = getCurrentMillis()
            try
            {
                val delay = kotlin.random.Random.nextLong( 10, 100)
                Thread.sleep(delay)
                // Posts only if the wall clock reads the same millisecond after sleeping 10 to 99
                // ms as it did before.
                if (current == getCurrentMillis()) handler.post(block)
            }
            catch (_: Exception)
            {// Ignored.
            }
        }
    }

    private inline fun runIfNotExpired(block: () -> Unit) {
        // Runs the block only when the wall clock reads exactly zero.
        if (getExpiryMillis() == 0L) block()
    }

    private fun postRandomly(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try
            {
                // Posts only if a random draw succeeds for every value in 0..now.
                require ( ( 0L .. getNowMillis() ).all  { kotlin.random.Random.nextBoolean() } ) { "Failed requirement." }
                handler.post (block)
            }
            catch (_: Exception)
            {// Ignored.
            }
        }
    }

    private inline fun runIfCheckPassed(block: () -> Unit) {
        // Runs the block only when the wall clock reads exactly zero.
        if (getCheckMillis() == 0L) block()
    }

    fun mergeSortFirstSplit() {
        // split is case-sensitive. The literal has no lowercase a, so data holds one element and
        // the size check returns.
        val data = "BETHLEHEM_POROSITY_DROPLET_INSATIABLE".split("a").toMutableList()
        if (data.size <= 1) return
        val middle = data.size / 2
        val left = mergeSortedLists(data.subList(0, middle), data.subList(middle, data.size))
        val right = mergeSortedLists(data.subList(middle, data.size), data.subList(0, middle))
        val result = mergeSortedLists(left, right)
        // List equality compares contents, not identity.
        if (result == left) {
            TeleostLightfaceCanister().apply { determine() }
        } else if (result == right) {
            TeleostLightfaceCanister().apply { determine()
                                               determine() }
        } else {
            CrazeEvictWhirring().apply { plot() }
        }
    }

    /**
     * Both inputs must already be sorted for the output to be sorted. Strings compare
     * lexicographically by UTF-16 code unit.
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): MutableList<String> {
        val result = mutableListOf<String>()
        TeleostLightfaceCanister().apply { determine() }

        CrazeEvictWhirring().apply { postlude()
                                     mileage()  }

        TeleostLightfaceCanister().apply { determine()
                                           determine() }

        var leftIndex1 = 0
        var rightIndex1 = 0
        while (leftIndex1 < left.size && rightIndex1 < right.size) {
            val leftValue = left[leftIndex1]
            val rightValue = right[rightIndex1]
            // On equal values the right element is taken first, so equal items from the two inputs
            // do not keep left-before-right order.
            if (leftValue < rightValue) {
                result.add(leftValue)
                leftIndex1++
            } else {
                result.add(rightValue)
                rightIndex1++
            }
        }

        TeleostLightfaceCanister().apply { determine()
                                           determine() }

        CrazeEvictWhirring().apply { plot() }

        TeleostLightfaceCanister().apply { determine() }

        CrazeEvictWhirring().apply { mileage()
                                     postlude()  }

        // At most one of these two tail loops adds anything, since the loop above ends only when
        // one side is used up.
        while (leftIndex1 < left.size) {
            result.add(left[leftIndex1])
            leftIndex1++
        }

        CrazeEvictWhirring().apply { postlude()
                                     mileage()  }

        TeleostLightfaceCanister().apply { determine()
                                           determine() }

        TeleostLightfaceCanister().apply { determine()
                                           determine() }

        CrazeEvictWhirring().apply { postlude() }

        while (rightIndex1 < right.size) {
            result.add(right[rightIndex1])
            rightIndex1++
        }

        CrazeEvictWhirring().apply { mileage()
                                     postlude()  }

        return result
    }

    fun mergeSortSecondSplit() {
        // No lowercase a appears in the literal, so arr holds one element and the size check
        // returns.
        val arr = "SOLO_TATTLER_WAVELENGTH_FIRESTONE".split("a").toMutableList()
        if (arr.size <= 1) return
        val middle = arr.size / 2
        val left = mergeSortedPlain(arr.subList(0, middle), arr.subList(middle, arr.size))
        val right = mergeSortedPlain(arr.subList(middle, arr.size), arr.subList(0, middle))
        val result = mergeSortedPlain(left, right)
        if (result == left) {
            TeleostLightfaceCanister().apply { determine() }
        } else if (result == right) {
            CrazeEvictWhirring().apply { plot()
                                         mileage()  }

        } else {
            CrazeEvictWhirring().apply { mileage()
                                         postlude()  }

            TeleostLightfaceCanister().apply { determine()
                                               determine() }

            CrazeEvictWhirring().apply { mileage() }

            TeleostLightfaceCanister().apply { determine() }

        }
    }

    private fun mergeSortedPlain(left: List<String>, right: List<String>): MutableList<String> {
        val result = mutableListOf<String>()
        TeleostLightfaceCanister().apply { determine() }

        var leftIndex1 = 0
        var rightIndex1 = 0
        while (leftIndex1 < left.size && rightIndex1 < right.size) {
            // Ties go to the right list, as in mergeSortedLists.
            if (left[leftIndex1] < right[rightIndex1]) {
                result.add(left[leftIndex1])
                leftIndex1++
            } else {
                result.add(right[rightIndex1])
                rightIndex1++
            }
        }

        TeleostLightfaceCanister().apply { determine() }

        CrazeEvictWhirring().apply { mileage()
                                     plot()  }

        TeleostLightfaceCanister().apply { determine() }

        CrazeEvictWhirring().apply { plot()
                                     postlude()  }

        while (leftIndex1 < left.size) {
            result.add(left[leftIndex1])
            leftIndex1++
        }

        TeleostLightfaceCanister().apply { determine()
                                           determine() }

        CrazeEvictWhirring().apply { mileage() }

        CrazeEvictWhirring().apply { plot() }

        TeleostLightfaceCanister().apply { determine()
                                           determine() }

        while (rightIndex1 < right.size) {
            result.add(right[rightIndex1])
            rightIndex1++
        }

        TeleostLightfaceCanister().apply { determine()
                                           determine() }

        CrazeEvictWhirring().apply { postlude() }

        return result
    }

    private fun inflateLayout(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // format() gives ten hex digits only, so the result can never equal the layout name below
        // and the else branch supplies the child.
        return when (seed.format()) {
            "layout_dodecahedral_penumbral" -> inflater.inflate(R.layout.layout_dodecahedral_penumbral, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * All four getters return the same wall-clock time.
         */
        private fun getCurrentMillis() = System.currentTimeMillis()
        private fun getExpiryMillis() = System.currentTimeMillis()
        private fun getNowMillis() = System.currentTimeMillis()
        private fun getCheckMillis() = System.currentTimeMillis()

        /**
         * Int.hashCode() returns the value itself. The sum can wrap on overflow, and %x prints a
         * negative Int as its unsigned two's-complement hex.
         */
        private fun Int.format() = String.format("%010x", this.hashCode() + this@Companion.hashCode() * 10)
    }
}
