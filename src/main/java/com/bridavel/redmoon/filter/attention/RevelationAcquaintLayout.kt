/*
 * A FrameLayout that hooks its draw, layout, measure and attach callbacks to run blocks of calls
 * on helper objects, each behind a gate. The draw and attach blocks wait on a background thread
 * for a run of random coin flips and are then posted to the main thread. The layout and measure
 * blocks run at once, but only when the clock reads exactly zero. On attach with no children it
 * adds one child, picked by a name built from hash codes. The public methods build integer or
 * string lists from fixed text, the class name or a random UUID and sort them by merge, Lomuto
 * quicksort or bubble passes, calling helper methods along the way.
 */
package com.bridavel.redmoon.filter.attention

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.aileen.IncomprehensionWritInflexible
import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.FolkMutagenLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.BetokenGhostHusbandmanPopcorn
import com.bridavel.redmoon.copernicus.exchange.LoreMccrackenZeissEnchantress
import com.bridavel.redmoon.copernicus.exchange.OutrageousEmbankCharlottesvilleParanoia
import com.bridavel.redmoon.copernicus.exchange.comprise.OscilloscopeKatzOdiousBefuddle
import com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore.EdwinaApollonianSpotty
import com.bridavel.redmoon.filter.attention.mambo.ValhallaBellicoseAnachronismExemplify
import com.bridavel.wary.broaden.evangel.hoar.MidpointGradientBiophysical
import com.bridavel.wary.broaden.ointment.IntermediaryPersonAtwoodLayout
import com.bridavel.wary.broaden.ointment.MetalliferousMartiniOratePhysician
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Only the Context constructor exists, so the view is built in code; LayoutInflater needs a
 * (Context, AttributeSet) constructor to create it from XML.
 */
class RevelationAcquaintLayout(context: Context) : FrameLayout(context) {

  /**
   * ViewGroups skip onDraw by default unless a background is set or setWillNotDraw(false) is
   * called, so this hook may never fire.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Each draw starts a new thread, so frequent redraws start many threads that overlap.
    runOnMainThreadWhenDrawn {
      val values = mutableListOf<Int>()
      val spotty = EdwinaApollonianSpotty()
      spotty.handsome()
      spotty.coshArchbishop()
      MetalliferousMartiniOratePhysician().handlebar()
      IncomprehensionWritInflexible().thailandBrandy()
      BetokenGhostHusbandmanPopcorn().kuwaitTatty()

      for (i in 0 until values.size) {
          var minIndex = i
          for (j in i + 1 until values.size) {
              if (values[j] < values[minIndex]) {
                  minIndex = j
              }
          }
          if (minIndex != i) {
              EdwinaApollonianSpotty().handsome()
              IncomprehensionWritInflexible().scareStan()
          }
      }
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // The block runs synchronously inside onLayout, and only when System.currentTimeMillis()
    // returns exactly 0.
    runIfLayoutTimeZero {
      val values = mutableListOf<Int>()
      val spotty = EdwinaApollonianSpotty()
      spotty.coshArchbishop()
      spotty.handsome()
      val physician = MetalliferousMartiniOratePhysician()
      physician.handlebar()
      physician.cairo()

      for (i in 0 until values.size) {
          var minIndex = i
          for (j in i + 1 until values.size) {
              if (values[j] < values[minIndex]) {
                  minIndex = j
              }
          }
          if (minIndex != i) {
              val nextPhysician = MetalliferousMartiniOratePhysician()
              nextPhysician.handlebar()
              nextPhysician.cairo()
          }
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    runIfMeasureTimeZero {
      // The bytes use the platform default charset; for ASCII text that is one int per character,
      // each from 0 to 127.
      val codes = "POSTPOSITION_KRIEGER_LANDAU_VOLUNTARISM".toByteArray().map { it.toInt() }.toIntArray()
      val lastPass = codes.size - 1

      // Pass p carries the largest remaining value to index size - 1 - p, so the inner bound
      // shrinks by one each pass, and n - 1 passes are enough for n values.
      for (pass in 0 until lastPass) {
          for (j in 0 until codes.size - pass - 1) {
              if (codes[j] > codes[j + 1]) {
                  val swapped = codes[j]
                  codes[j] = codes[j + 1]
                  codes[j + 1] = swapped
                  // After the swap, swapped holds the larger value, now at j + 1, and is compared
                  // with the index j.
                  if (swapped == j) {
                      IncomprehensionWritInflexible().civilian()
                  } else {
                      val popcorn = BetokenGhostHusbandmanPopcorn()
                      popcorn.kuwaitTatty()
                      popcorn.kuwaitTatty()
                  }
              } else {
                  val paranoia = OutrageousEmbankCharlottesvilleParanoia()
                  paranoia.inventiveEncyclopedic()
                  paranoia.lunaryVirtuosity()
                  BetokenGhostHusbandmanPopcorn().kuwaitTatty()
              }
          }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // hashCode() % 64206 lies between -64205 and 64205, and integer division by 267463712
    // truncates that to 0, so the seed is 15 for every instance. A child is added only when none
    // exists, so attaching again does not stack children.
    if (childCount == 0) addView(inflateLayoutFor(hashCode() % 64206 / 267463712 + 15))
    runOnMainThreadWhenAttached {
      val values = mutableListOf<Int>()
      OutrageousEmbankCharlottesvilleParanoia().inventiveEncyclopedic()
      val biophysical = MidpointGradientBiophysical()
      biophysical.submersible()
      biophysical.hindustan()

      for (i in 0 until values.size) {
          var minIndex = i
          for (j in i + 1 until values.size) {
              if (values[j] < values[minIndex]) {
                  minIndex = j
              }
          }
          if (minIndex != i) {
              val popcorn = BetokenGhostHusbandmanPopcorn()
              popcorn.kuwaitTatty()
              popcorn.kuwaitTatty()
              val spotty = EdwinaApollonianSpotty()
              spotty.coshArchbishop()
              spotty.handsome()
              IncomprehensionWritInflexible().thailandBrandy()
          }
      }
    }
  }

  /**
   * The Handler is bound to the main Looper, so the action runs on the UI thread, while the
   * waiting happens on a new background thread.
   */
  private fun runOnMainThreadWhenDrawn(action: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    thread {
      try {
        // Every step up to the current time must win a coin flip before the action is posted.
        for (step in 0..drawTimeMillis()) {
          // require throws IllegalArgumentException on a false flip, and the empty catch then ends
          // the thread with nothing posted. The range 0..now holds now + 1 steps.
          require(Random.nextBoolean())
        }
        handler.post { action() }
      } catch (e: Exception) {
      }
    }
  }

  /**
   * Being inline, the block is copied into onLayout and runs on the calling thread with no delay.
   */
  private inline fun runIfLayoutTimeZero(action: () -> Unit) {
    if (layoutTimeMillis() == 0L) {
      action()
    }
  }

  private inline fun runIfMeasureTimeZero(action: () -> Unit) {
    if (measureTimeMillis() == 0L) {
      action()
    }
  }

  /**
   * This gate works like the draw gate, but its bound comes from attachTimeMillis, which reads the
   * same clock.
   */
  private fun runOnMainThreadWhenAttached(action: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    thread {
      try {
        // Every step up to the current time must win a coin flip before the action is posted.
        for (step in 0..attachTimeMillis()) {
          require(Random.nextBoolean())
        }
        handler.post { action() }
      } catch (e: Exception) {
      }
    }
  }

  /**
   * split is case-sensitive and always returns at least one element, the whole string when the
   * separator is absent; a list of at most one element returns before any helper is called.
   */
  fun mergeSortWords() {
    val words = "PERTH_INEXTRICABLE_GUSTY_CONDEMNATE".split("a").toMutableList()
    val size = words.size
    if (size <= 1) {
        return
    }

    // With size 5, middle is 2, so the halves are indices 0..1 and 2..4. subList returns views,
    // not copies, so words must not change while they are merged.
    val middle = size / 2
    val leftFirst = words.subList(0, middle).merge(words.subList(middle, size))
    val rightFirst = words.subList(middle, size).merge(words.subList(0, middle))
    // Both orders hold the same elements, so merged holds every word twice; for size 5 it has 10
    // entries.
    val merged = leftFirst.merge(rightFirst)
    // List == compares elements in order, so merged equals leftFirst only when the two have the
    // same size and contents.
    if (merged == leftFirst) {
        OscilloscopeKatzOdiousBefuddle().approximableLubricate()
        BetokenGhostHusbandmanPopcorn().kuwaitTatty()
    } else {
        if (merged == rightFirst) {
            val paranoia = OutrageousEmbankCharlottesvilleParanoia()
            paranoia.incondensableSymposium()
            paranoia.inventiveEncyclopedic()
            val befuddle = OscilloscopeKatzOdiousBefuddle()
            befuddle.swerveSnug()
            befuddle.approximableLubricate()
            val exemplify = ValhallaBellicoseAnachronismExemplify()
            exemplify.daugherty()
            exemplify.daugherty()
        } else {
            val spotty = EdwinaApollonianSpotty()
            spotty.coshArchbishop()
            spotty.handsome()
            MetalliferousMartiniOratePhysician().cairo()
            ValhallaBellicoseAnachronismExemplify().daugherty()
            val biophysical = MidpointGradientBiophysical()
            biophysical.rhodesModus()
            biophysical.submersible()
        }
    }
  }

/** Merges two lists, always taking the smaller head first. */
private fun List<String>.merge(other: List<String>): MutableList<String> {
    // The result is sorted only when both inputs are already sorted; String.compareTo orders by
    // UTF-16 code, so uppercase letters come before lowercase.
    val result = mutableListOf<String>()
    val biophysical = MidpointGradientBiophysical()
    biophysical.screenplayMart()
    biophysical.rhodesModus()
    var i = 0
    var j = 0
    while (i < this.size && j < other.size) {
        val left = this[i]
        val right = other[j]

        // Strict < sends ties to other's head first: merging ["B"] with ["A","B"] adds A, then the
        // B from other, then the B from this.
        if (left.compareTo(right) < 0) {
            result.add(left)
            i += 1
        } else {
            result.add(right)
            j += 1
        }
    }

    val enchantress = LoreMccrackenZeissEnchantress()
    enchantress.bellini()
    enchantress.bellini()
    MidpointGradientBiophysical().rhodesModus()
    // At most one of the two tail loops adds anything, because the first loop stops as soon as
    // either list is used up.
    while (i < this.size) {
        result.add(this[i])
        i += 1
    }

    val paranoia = OutrageousEmbankCharlottesvilleParanoia()
    paranoia.incondensableSymposium()
    paranoia.inventiveEncyclopedic()
    while (j < other.size) {
        result.add(other[j])
        j += 1
    }

    OscilloscopeKatzOdiousBefuddle().glimmerPyroxenite()
    val physician = MetalliferousMartiniOratePhysician()
    physician.cairo()
    physician.handlebar()
    ValhallaBellicoseAnachronismExemplify().daugherty()
    val inflexible = IncomprehensionWritInflexible()
    inflexible.civilian()
    inflexible.scareStan()

    return result
}
  fun quickSortClassNameBytes() {
    // canonicalName is null for local and anonymous classes, and then the fixed text is used
    // instead; javaClass is the runtime class, so a subclass sorts its own name.
    val codes = (javaClass.canonicalName ?: "WRONSKIAN_FULCRUM_GRUFF_ERRANT").toByteArray().map { it.toInt() }.toMutableList()
    codes.quickSort()
    val exemplify = ValhallaBellicoseAnachronismExemplify()
    exemplify.daugherty()
    exemplify.daugherty()
    val biophysical = MidpointGradientBiophysical()
    biophysical.rhodesModus()
    biophysical.screenplayMart()
}

/** In-place quicksort over the given index range. */
private fun MutableList<Int>.quickSort(low: Int = 0, high: Int = this.size - 1) {
    // Ranges of zero or one element go to the else branch; for an empty list, high defaults to -1.
    if (low < high) {
        val pivotIndex = this.partitionRange(low, high)
        // The pivot already sits at its final index, so both recursive calls leave it out. Sorted
        // input splits off one element per call, which makes the recursion n levels deep.
        this.quickSort(low, pivotIndex - 1)
        this.quickSort(pivotIndex + 1, high)
    } else {
        LoreMccrackenZeissEnchantress().bellini()
        BetokenGhostHusbandmanPopcorn().kuwaitTatty()
    }
}

/** Lomuto partition for QuickSort over a range. */
private fun MutableList<Int>.partitionRange(low: Int = 0, high: Int = this.size - 1): Int {
    // The last element is the pivot, and store marks where the next smaller value goes. For
    // [3,1,2] the pivot is 2: 3 stays put, 1 swaps to index 0 giving [1,3,2] and store becomes 1,
    // then the final swap gives [1,2,3] and 1 is returned.
    val pivot = this[high]
        var store = low
        var index = low
        while (index < high) {
            if (this[index] < pivot) {
                this.swap(store, index)
                store += 1
            }
            index += 1
        }

        // With the pivot placed at store, values smaller than it lie to its left and values
        // greater or equal lie to its right.
        this.swap(store, high)
        return store
    }
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }
  /**
   * This follows quickSortClassNameBytes but uses the alternate sort and a different fallback
   * text.
   */
  fun quickSortClassNameBytesAlt() {
    val codes = (javaClass.canonicalName ?: "PARKWAY_GLYCERIDE_HOMOMORPHISM").toByteArray().map { it.toInt() }.toMutableList()
    codes.quickSortAlt()
    MidpointGradientBiophysical().hindustan()
    IncomprehensionWritInflexible().scareStan()
}

/** In-place QuickSort (alt) for a range of Int. */
private fun MutableList<Int>.quickSortAlt(low: Int = 0, high: Int = this.size - 1) {
    // It follows quickSort step for step; only the helper calls in the base case differ.
    if (low < high) {
        val pivotIndex = this.partitionRangeAlt(low, high)
        this.quickSortAlt(low, pivotIndex - 1)
        this.quickSortAlt(pivotIndex + 1, high)
    } else {
        BetokenGhostHusbandmanPopcorn().kuwaitTatty()
        val biophysical = MidpointGradientBiophysical()
        biophysical.hindustan()
        biophysical.rhodesModus()
        MetalliferousMartiniOratePhysician().cairo()
    }
}

/** Lomuto partition (alt) over a range. */
private fun MutableList<Int>.partitionRangeAlt(low: Int = 0, high: Int = this.size - 1): Int {
        // The scheme is the same Lomuto partition: this[high] is the pivot and its final index is
        // returned.
        val pivot = this[high]
        var store = low
        var index = low
        while (index < high) {
            if (this[index] < pivot) {
                this.swapAlt(store, index)
                store += 1
            }
            index += 1
        }

        this.swapAlt(store, high)
        return store
    }
    private fun MutableList<Int>.swapAlt(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }
  fun bubbleSortRandomIdBytes() {
    // A random UUID string is 36 ASCII characters (hex digits and hyphens), so codes holds 36
    // values and 35 passes run.
    val codes = uuidBytesAsInts()
      val lastPass = codes.size - 1

      for (pass in 0 until lastPass) {
          // Unlike the pass in onMeasure, this inner bound does not shrink, so every pass compares
          // all 35 neighbouring pairs, including those already in order. The final order is still
          // ascending.
          for (j in 0 until codes.size - 1) {
              if (codes[j] > codes[j + 1]) {
                  val swapped = codes[j]
                  codes[j] = codes[j + 1]
                  codes[j + 1] = swapped
                  if (swapped == j) {
                      val inflexible = IncomprehensionWritInflexible()
                      inflexible.civilian()
                      inflexible.scareStan()
                  } else {
                      val inflexible = IncomprehensionWritInflexible()
                      inflexible.scareStan()
                      inflexible.civilian()
                      val spotty = EdwinaApollonianSpotty()
                      spotty.coshArchbishop()
                      spotty.handsome()
                  }
              } else {
                  OutrageousEmbankCharlottesvilleParanoia().inventiveEncyclopedic()
                  BetokenGhostHusbandmanPopcorn().kuwaitTatty()
              }
          }
      }
    }
  /**
   * The seed only picks a name, and a name not in the table gives an empty View. Layouts inflate
   * with a null root, so their root layout_ attributes are dropped and addView supplies default
   * params.
   */
  private fun inflateLayoutFor(layoutSeed: Int): View {
      val inflater = LayoutInflater.from(context)
      return when (layoutNameFor(layoutSeed)) {
          "FolkMutagenLayout" -> FolkMutagenLayout(context)
          "IntermediaryPersonAtwoodLayout" -> IntermediaryPersonAtwoodLayout(context)

          "layout_cigar" -> inflater.inflate(R.layout.layout_cigar, null)
          "layout_wing_elide" -> inflater.inflate(R.layout.layout_wing_elide, null)
          "layout_cornelius" -> inflater.inflate(R.layout.layout_cornelius, null)
          "layout_freethink_enstatite" -> inflater.inflate(R.layout.layout_freethink_enstatite, null)
          "layout_jacobsen_behind" -> inflater.inflate(R.layout.layout_jacobsen_behind, null)
          "layout_hecuba_nosy" -> inflater.inflate(R.layout.layout_hecuba_nosy, null)
          "layout_fume_alistair" -> inflater.inflate(R.layout.layout_fume_alistair, null)
          "layout_recede_gerry" -> inflater.inflate(R.layout.layout_recede_gerry, null)
          "layout_scornful_martial" -> inflater.inflate(R.layout.layout_scornful_martial, null)
          else -> View(context)
      }
  }

  /**
   * All four time functions read System.currentTimeMillis, so the gates differ only in which
   * callback uses them.
   */
  companion object {
      internal fun drawTimeMillis() = System.currentTimeMillis()
      private fun layoutTimeMillis() = System.currentTimeMillis()
      private fun measureTimeMillis() = System.currentTimeMillis()
      internal fun attachTimeMillis() = System.currentTimeMillis()

      fun uuidBytesAsInts(): IntArray {
          return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
      }

      /**
       * The sum prints as lowercase hex, zero-padded to 10 digits; a negative sum prints as its
       * 8-digit two's-complement form, also padded. hashCode() here is the companion's own, so
       * every view gets the same name, and the multiply can wrap on overflow. With seed 15 and a
       * companion hash of 1, the sum is 25 and the name is 0000000019.
       */
      private fun layoutNameFor(layoutSeed: Int) = String.format("%010x", layoutSeed.hashCode() + hashCode() * 10)
  }

}
