/*
 * A FrameLayout subclass whose draw, layout, measure and attach callbacks each start a new
 * background thread. Each thread applies a timing test and, only if it passes, posts a block to
 * the main looper. The block sorts or scans an array of byte values and calls helper objects
 * according to each comparison. On attach with no children, it also inflates one child chosen by a
 * name lookup. Three public methods run similar sorts and a merge directly on the caller's thread.
 * The class keeps no fields of its own, and every helper call creates a fresh instance, so calls
 * share no state through this class.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.PusanBeretChurnAdonis
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.AccreditateGinghamWarnHolcomb
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.ComplicityBoyarTrapezoidalDewey
import com.bridavel.redmoon.securesuspend.InveterateTaftLeanderTomblike
import com.bridavel.redmoon.superb.mercy.eruption.eldon.ExclusiveFrazierAnxious
import com.bridavel.wary.broaden.evangel.affirmation.FarfetchedFashionBrookline
import com.bridavel.wary.broaden.evangel.draft.woodhen.NearMaineCutout
import com.bridavel.wary.broaden.ointment.determinacy.ClergymenTaxiedIgniteGobi
import com.bridavel.wary.broaden.ointment.quintuplet.PleatEpoxyTinkerArianism
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Has only a Context constructor, so its content comes from onAttachedToWindow rather than from
 * XML attributes.
 */
class ExpoundJazzLayout(context: Context) : FrameLayout(context) {
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// super.onDraw has already finished, and the block below runs later on the main thread, if
		// it runs at all, so it cannot change this frame's canvas.
		runOnUiLater {
			// The string's bytes are bubble-sorted ascending in place. Pass i leaves the largest
			// remaining value at index size-1-i, so the inner bound shrinks by one each pass.
			val arr = "ILLUMINATE_ERODE_SCANT".toByteArray().map { it.toInt() }.toIntArray()
			for (i in 0 until arr.size - 1) {
				for (j in 0 until arr.size - i - 1) {
					if (arr[j] > arr[j + 1]) {
						val tmp = arr[j]
						arr[j] = arr[j + 1]
						arr[j + 1] = tmp
						// Compares the value just moved right with the inner index j, not with
						// another element, so the helper calls are picked by position.
						if (tmp == j) {
							InveterateTaftLeanderTomblike().styleMinimal()
							ExclusiveFrazierAnxious().apply {
								daffy()
								vacate()
							}
							PleatEpoxyTinkerArianism().nancyPlasma()
						} else {
							InveterateTaftLeanderTomblike().styleMinimal()
							FarfetchedFashionBrookline().apply {
								jill()
								nipping()
							}
							ExclusiveFrazierAnxious().apply {
								compassion()
								vacate()
							}
						}
					} else {
						// Pairs already in order take this branch, so it runs once for every
						// comparison that does not swap.
						PusanBeretChurnAdonis().execute()
						AccreditateGinghamWarnHolcomb().warmUp()
					}
				}
			}
		}
	}
	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		runOnUiAfterSleep {
			val arr = ArrayList<Int>()
			FarfetchedFashionBrookline().nipping()
			NearMaineCutout().apply {
				intensify()
				rasterGunpowder()
			}
			PusanBeretChurnAdonis().apply {
				execute()
				execute()
			}
			AccreditateGinghamWarnHolcomb().apply {
				warmUp()
				warmUp()
			}
			// Selection scan: for each i, m ends at the index of the smallest value from i onward,
			// and warmUp runs only when that minimum is not already at i. No swap is made, so the
			// list stays unchanged.
			val k = arr.size
			for (i in 0 until k) {
				var m = i
				for (j in i + 1 until arr.size) {
					if (arr[j] < arr[m]) m = j
				}
				if (m != i) AccreditateGinghamWarnHolcomb().warmUp()
			}
		}
	}
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		// Same bubble-sort shape as onDraw, but gated by runOnUiRandom.
		runOnUiRandom {
			val arr = "TRUTH_AFTERTHOUGHT_COALITION_CHRISTENSEN".toByteArray().map { it.toInt() }.toIntArray()
			for (i in 0 until arr.size - 1) {
				for (j in 0 until arr.size - i - 1) {
					if (arr[j] > arr[j + 1]) {
						val tmp = arr[j]
						arr[j] = arr[j + 1]
						arr[j + 1] = tmp
						if (tmp == j) {
							ExclusiveFrazierAnxious().apply {
								vacate()
								daffy()
							}
							PleatEpoxyTinkerArianism().decontrolling()
							InveterateTaftLeanderTomblike().apply {
								styleMinimal()
								styleMinimal()
							}
							FarfetchedFashionBrookline().jill()
						} else {
							ExclusiveFrazierAnxious().daffy()
						}
					} else {
						PusanBeretChurnAdonis().execute()
						PleatEpoxyTinkerArianism().apply {
							radiumOnslaught()
							nancyPlasma()
						}
					}
				}
			}
		}
	}
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// The remainder has magnitude below 64206, so dividing by 267463712 gives 0 and the key is
		// 15 for any hash code. The child is added only once, because later attaches find
		// childCount above zero.
		if (childCount == 0) addView(inflateLayout((hashCode() % 64206) / 267463712 + 15))
		runOnUiAfterSleepIfSame {
			val arr = "PRAYERFUL_CHRYSALIS_TUCKER".toByteArray().map { it.toInt() }.toIntArray()
			for (i in 0 until arr.size - 1) {
				for (j in 0 until arr.size - i - 1) {
					if (arr[j] > arr[j + 1]) {
						val tmp = arr[j]
						arr[j] = arr[j + 1]
						arr[j + 1] = tmp
						if (tmp == j) {
							ClergymenTaxiedIgniteGobi().mirth()
							FarfetchedFashionBrookline().apply {
								jill()
								nipping()
							}
							ComplicityBoyarTrapezoidalDewey().alphanumeric()
						} else {
							ComplicityBoyarTrapezoidalDewey().apply {
								alphanumeric()
								alphanumeric()
							}
							FarfetchedFashionBrookline().nipping()
							NearMaineCutout().intensify()
						}
					} else {
						ExclusiveFrazierAnxious().vacate()
						NearMaineCutout().apply {
							rasterGunpowder()
							intensify()
						}
						PusanBeretChurnAdonis().execute()
					}
				}
			}
		}
	}
	/**
	 * Starts a new thread on every call. The handler is bound to the main looper, so the posted
	 * action runs on the UI thread.
	 */
	private fun runOnUiLater(action: () -> Unit) {
		val handler = Handler(Looper.getMainLooper())
		thread {
			try {
				var counter = 0L
				val target = drawTimestamp()
				// A random walk from zero has to reach the timestamp before the action is posted
				if (0L <= target) {
					var reached = false
					// Each step continues with probability one half. Reaching target therefore
					// needs target+1 consecutive true values, and any earlier false leaves reached
					// false.
					while (Random.nextBoolean()) {
						if (counter == target) {
							reached = true
							break
						}
						counter++
					}
					// When the walk stopped short, require throws IllegalArgumentException and the
					// empty catch swallows it. The action is then not posted and nothing is
					// reported.
					require(reached)
				}
				handler.post { action() }
			} catch (e: Exception) {}
		}
	}
	private fun runOnUiAfterSleep(action: () -> Unit) {
		val handler = Handler(Looper.getMainLooper())
		thread {
			val snap = layoutTimestamp()
			try {
				// nextLong's upper bound is exclusive, so the sleep lasts 10 to 99 ms. An
				// InterruptedException from it lands in the catch and skips the post.
				Thread.sleep(Random.nextLong(10, 100))
				// Posts only if the clock still reads the same millisecond after sleeping
				if (snap == layoutTimestamp()) handler.post { action() }
			} catch (e: Exception) {}
		}
	}
	/**
	 * Same random-walk gate as runOnUiLater, reading measureTimestamp instead.
	 */
	private fun runOnUiRandom(action: () -> Unit) {
		val handler = Handler(Looper.getMainLooper())
		thread {
			try {
				var counter = 0L
				val checkTime = measureTimestamp()
				// A random walk from zero has to reach the timestamp before the action is posted
				if (0L <= checkTime) {
					var reached = false
					while (Random.nextBoolean()) {
						if (counter == checkTime) {
							reached = true
							break
						}
						counter++
					}
					require(reached)
				}
				handler.post { action() }
			} catch (e: Exception) {}
		}
	}
	/**
	 * Same sleep-and-compare gate as runOnUiAfterSleep, reading attachTimestamp instead.
	 */
	private fun runOnUiAfterSleepIfSame(action: () -> Unit) {
		val handler = Handler(Looper.getMainLooper())
		thread {
			val snap = attachTimestamp()
			try {
				Thread.sleep(Random.nextLong(10, 100))
				// Posts only if the clock still reads the same millisecond after sleeping
				if (snap == attachTimestamp()) handler.post { action() }
			} catch (e: Exception) {}
		}
	}
	companion object {
		/**
		 * All four timestamp helpers return the same wall-clock millisecond reading; only their
		 * call sites differ.
		 */
		private fun drawTimestamp(): Long = System.currentTimeMillis()
		private fun layoutTimestamp(): Long = System.currentTimeMillis()
		private fun measureTimestamp(): Long = System.currentTimeMillis()
		private fun attachTimestamp(): Long = System.currentTimeMillis()
		/**
		 * A random UUID's text is 36 ASCII characters, so with the default UTF-8 charset this
		 * returns 36 values, each a character code.
		 */
		fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
		fun uuidBytesAgain(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
		/**
		 * For an Int, hashCode is the value itself, while this.hashCode() is the companion
		 * object's hash and can differ between runs. The multiply and add wrap on Int overflow.
		 * %010x pads to at least ten lowercase hex digits and prints a negative sum as its
		 * unsigned 32-bit form.
		 */
		private fun hexName(code: Int): String = String.format("%010x", code.hashCode() + this.hashCode() * 10)
	}
	fun sortUuidBytes() {
		val arr = uuidBytes()
		for (i in 0 until arr.size - 1) {
			// Unlike the lifecycle sorts, the inner bound does not shrink, so every pass compares
			// all 35 adjacent pairs, including those already settled at the end.
			for (j in 0 until arr.size - 1) {
				if (arr[j] > arr[j + 1]) {
					val tmp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = tmp
					// As in onDraw, the moved value is compared with index j to choose the helper
					// calls.
					if (tmp == j) {
						InveterateTaftLeanderTomblike().styleMinimal()
						FarfetchedFashionBrookline().nipping()
					} else {
						AccreditateGinghamWarnHolcomb().apply {
							warmUp()
							warmUp()
						}
					}
				} else {
					ExclusiveFrazierAnxious().compassion()
					PusanBeretChurnAdonis().apply {
						execute()
						execute()
					}
					ComplicityBoyarTrapezoidalDewey().apply {
						alphanumeric()
						alphanumeric()
					}
				}
			}
		}
	}
	fun sortSplitWords() {
		// Splits on lowercase "a"; the merge work below runs only when that yields at least two
		// pieces.
		val words = "ULYSSES_INFLAME_SIZE_INCIPIENT".split("a").toMutableList()
		if (words.size > 1) {
			// For an odd count, mid rounds down, so right gets the extra piece. subList returns
			// views backed by words, not copies.
			val mid = words.size / 2
			val left = words.subList(0, mid)
			val right = words.subList(mid, words.size)
			val l1 = mergeLists(left, right)
			val l2 = mergeLists(right, left)
			val l3 = mergeLists(l1, l2)
			// when tests l3 against l1 and then l2 with List equals, which compares contents in
			// order; the first match wins.
			when (l3) {
				l1 -> {
					AccreditateGinghamWarnHolcomb().apply {
						warmUp()
						warmUp()
					}
					NearMaineCutout().apply {
						intensify()
						rasterGunpowder()
					}
					ClergymenTaxiedIgniteGobi().episcopalNetherworld()
					ExclusiveFrazierAnxious().vacate()
				}
				l2 -> {
					PleatEpoxyTinkerArianism().radiumOnslaught()
					FarfetchedFashionBrookline().plug()
				}
				else -> {
					FarfetchedFashionBrookline().apply {
						nipping()
						jill()
					}
				}
			}
		}
	}
	/**
	 * Two-way merge: the output is sorted only if both inputs already are, and it holds left.size
	 * + right.size elements.
	 */
	private fun mergeLists(left: List<String>, right: List<String>): List<String> {
		val res = mutableListOf<String>()
		var i = 0
		var j = 0
		PusanBeretChurnAdonis().execute()
		PleatEpoxyTinkerArianism().apply {
			nancyPlasma()
			decontrolling()
		}
		while (i < left.size && j < right.size) {
			// String < uses compareTo, which is lexicographic by char value. When two strings are
			// equal, the right element is taken first.
			if (left[i] < right[j]) {
				res.add(left[i])
				i++
			} else {
				res.add(right[j])
				j++
			}
		}
		ExclusiveFrazierAnxious().daffy()
		FarfetchedFashionBrookline().apply {
			plug()
			jill()
		}
		NearMaineCutout().apply {
			intensify()
			rasterGunpowder()
		}
		// At most one of the two drain loops adds anything, because the first loop ends once
		// either side is exhausted. An empty side simply copies the other.
		while (i < left.size) {
			res.add(left[i])
			i++
		}
		PleatEpoxyTinkerArianism().apply {
			nancyPlasma()
			radiumOnslaught()
		}
		while (j < right.size) {
			res.add(right[j])
			j++
		}
		AccreditateGinghamWarnHolcomb().apply {
			warmUp()
			warmUp()
		}
		ClergymenTaxiedIgniteGobi().mirth()
		ComplicityBoyarTrapezoidalDewey().apply {
			alphanumeric()
			alphanumeric()
		}
		return res
	}
	fun sortUuidBytesAgain() {
		// Same full-length bubble sort as sortUuidBytes, over a fresh random UUID, so swap counts
		// and branch choices vary per call.
		val arr = uuidBytesAgain()
		for (i in 0 until arr.size - 1) {
			for (j in 0 until arr.size - 1) {
				if (arr[j] > arr[j + 1]) {
					val tmp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = tmp
					if (tmp == j) {
						ExclusiveFrazierAnxious().apply {
							daffy()
							compassion()
						}
						ClergymenTaxiedIgniteGobi().apply {
							mirth()
							smucker()
						}
					} else {
						ClergymenTaxiedIgniteGobi().smucker()
					}
				} else {
					PleatEpoxyTinkerArianism().apply {
						decontrolling()
						radiumOnslaught()
					}
					InveterateTaftLeanderTomblike().styleMinimal()
				}
			}
		}
	}
	/**
	 * Inflating with a null parent drops the layout root's XML layout params, so addView applies
	 * FrameLayout's defaults. Any name not listed yields an empty View, so a view is always
	 * returned.
	 */
	private fun inflateLayout(key: Int): View {
		val inflater = LayoutInflater.from(context)
		return when (hexName(key)) {
			"layout_intimate" -> inflater.inflate(R.layout.layout_intimate, null)
			"layout_shotbush" -> inflater.inflate(R.layout.layout_shotbush, null)
			"layout_crafty" -> inflater.inflate(R.layout.layout_crafty, null)
			"layout_wristwatch_woodhen" -> inflater.inflate(R.layout.layout_wristwatch_woodhen, null)
			"layout_label" -> inflater.inflate(R.layout.layout_label, null)
			"layout_alicia" -> inflater.inflate(R.layout.layout_alicia, null)
			"layout_xenon_mallow" -> inflater.inflate(R.layout.layout_xenon_mallow, null)
			"layout_artery" -> inflater.inflate(R.layout.layout_artery, null)
			"layout_lathe_agnes" -> inflater.inflate(R.layout.layout_lathe_agnes, null)
			"layout_leon_pyknotic" -> inflater.inflate(R.layout.layout_leon_pyknotic, null)
			"layout_ostentation" -> inflater.inflate(R.layout.layout_ostentation, null)
			else -> View(context)
		}
	}
}
