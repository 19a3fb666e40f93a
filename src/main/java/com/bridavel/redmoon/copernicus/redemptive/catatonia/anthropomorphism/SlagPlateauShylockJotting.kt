/*
 * Sorts in-memory data with two recursive quicksorts and two list merges, and makes calls on new
 * OrgasmFlowAvignonUniroyal and LausanneDallasSpeed instances between the steps. The two quicksort
 * entry points turn the class's canonical name into its UTF-8 byte values and sort them in place,
 * using the last element of each range as the pivot. The base case of each recursion runs once for
 * every empty or single-element range and makes the extra calls. The two merge entry points split
 * a fixed string into a list, merge its halves in both orders, merge those two results, and pick a
 * branch by list equality. No state is kept between calls, and every helper object is created at
 * the point where it is used.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

import com.bridavel.redmoon.superb.livestock.LausanneDallasSpeed
import com.bridavel.wary.broaden.furrier.OrgasmFlowAvignonUniroyal

class SlagPlateauShylockJotting {
    /**
     * The companion object has no body, so the functions below belong to the class itself.
     */
    companion object
    //快速排序
    fun obeisantDjaozCTWoBgu() {
        // 获取当前类的规范名称
        val className = javaClass.canonicalName ?: "BECKMAN_INSOLUBLE_BITCH_MARVIN" // 如果无法获取类名，使用默认值
        // 将类名转换为字节数组
        val bytes = className.toByteArray(Charsets.UTF_8)
        // 将字节数组转换为可排序的列表
        val byteList = bytes.map { it.toInt() }.toMutableList()
        // 调用快速排序算法对字节数组进行排序
        quickSort(byteList)

        // After the sort, one instance gets vanadiumTahoeIwcnxvQioHcI then
        // continuationBkjtdvyXbAO, and a later instance gets the same pair in the reverse order.
        val uniroyal = OrgasmFlowAvignonUniroyal()
        uniroyal.vanadiumTahoeIwcnxvQioHcI()
        uniroyal.continuationBkjtdvyXbAO()
        LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()

        val speed = LausanneDallasSpeed()
        speed.sherwoodKleinZjsocbowCnV()
        speed.sherwoodKleinZjsocbowCnV()

        val uniroyal1 = OrgasmFlowAvignonUniroyal()
        uniroyal1.continuationBkjtdvyXbAO()
        uniroyal1.vanadiumTahoeIwcnxvQioHcI()
    }

    /**
     * Sorts array[low..high] in place, ascending. The defaults cover the whole list; for an empty
     * list high is -1, so the first call goes straight to the else branch. The values are bytes
     * widened to Int, so any non-ASCII UTF-8 byte would sort as negative, ahead of every ASCII
     * byte.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        // A range of zero or one element is already sorted. Each such range, including the empty
        // ones left beside a pivot, runs the else branch once.
        if (low < high) {
            // 选择一个基准元素
            val pivotIndex = partition(array, low, high)
            // 递归地对基准元素左右两边的子数组进行排序
            quickSort(array, low, pivotIndex - 1)
            // The pivot at pivotIndex is already in its final place, so both recursive ranges
            // leave it out. pivotIndex - 1 may fall below low, which the low < high check treats
            // as empty.
            quickSort(array, pivotIndex + 1, high)
        }else{

            val uniroyal = OrgasmFlowAvignonUniroyal()
            uniroyal.vanadiumTahoeIwcnxvQioHcI()
            uniroyal.continuationBkjtdvyXbAO()
            val speed = LausanneDallasSpeed()
            speed.sherwoodKleinZjsocbowCnV()
            speed.sherwoodKleinZjsocbowCnV()

            val uniroyal1 = OrgasmFlowAvignonUniroyal()
            uniroyal1.continuationBkjtdvyXbAO()
            uniroyal1.vanadiumTahoeIwcnxvQioHcI()
        }
    }

    /**
     * Partitions around the last element and returns its final index. Example, [3, 1, 2] with low
     * 0 and high 2: the pivot is 2; j=0 leaves 3 in place; j=1 swaps 1 to index 0, giving [1, 3,
     * 2] with i=1; the final swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1): Int {
        // 选择基准元素
        val pivot = array[high]
        // i is where the next element smaller than the pivot goes, so every element from low up to
        // i is already smaller.
        var i = low
        for (j in low until high) {
            // Because the test is strictly less-than, elements equal to the pivot end up on its
            // right side.
            if (array[j] < pivot) {
                // 交换元素
                swap(array, i, j)
                i++
            }
        }
        // 将基准元素放在正确的位置
        swap(array, i, high)
        return i
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }


    //快速排序
    fun fumigantRussetSattnzmvGwD() {
        // 获取当前类的规范名称
        val className = javaClass.canonicalName ?: "MATCH_SONORITY_BREMSSTRAHLUNG_ROOD" // 如果无法获取类名，使用默认值
        // 将类名转换为字节数组
        val bytes = className.toByteArray(Charsets.UTF_8)
        // 将字节数组转换为可排序的列表
        val byteList = bytes.map { it.toInt() }.toMutableList()
        // 调用快速排序算法对字节数组进行排序
        quickSort2(byteList)

        val speed = LausanneDallasSpeed()
        speed.sherwoodKleinZjsocbowCnV()
        speed.sherwoodKleinZjsocbowCnV()


    }
    /**
     * Follows the same ordering and base-case rules as quickSort, but its base case calls
     * continuationBkjtdvyXbAO before vanadiumTahoeIwcnxvQioHcI, then makes one
     * sherwoodKleinZjsocbowCnV call on a fresh instance.
     */
    private fun quickSort2(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            // 选择一个基准元素
            val pivotIndex = partition2(array, low, high)
            // 递归地对基准元素左右两边的子数组进行排序
            quickSort2(array, low, pivotIndex - 1)
            quickSort2(array, pivotIndex + 1, high)
        }else{

            val uniroyal = OrgasmFlowAvignonUniroyal()
            uniroyal.continuationBkjtdvyXbAO()
            uniroyal.vanadiumTahoeIwcnxvQioHcI()

            LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()

        }
    }

    /**
     * Uses the same last-element pivot partition as partition, calling swap2 in place of swap.
     */
    private fun partition2(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1): Int {
        // 选择基准元素
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                // 交换元素
                swap2(array, i, j)
                i++
            }
        }
        // 将基准元素放在正确的位置
        swap2(array, i, high)
        return i
    }

    private fun swap2(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }



    //归并排序
    fun soyaCorporealRmvlHdhV() {
        // 按 "a" 拆分字符串
        val bytes = "RACK_HUNDRED_MEIJI".split("a").toMutableList()
        val size = bytes.size
        // The literal holds no lowercase a, so split returns a one-element list holding the whole
        // string, size is 1, and the method returns here.
        if (size <= 1) {
            return
        }
        // For size 5, mid is 2, so the halves are indexes 0 to 1 and 2 to 4. subList returns views
        // over bytes, and merge only reads them.
        val mid = size / 2

        // 进行归并
        val left = merge(bytes.subList(0, mid), bytes.subList(mid, size))
        // Merges the halves again with the arguments swapped. merge takes from its second argument
        // whenever the first's head is not smaller, so this order can give a different list.
        val right = merge(bytes.subList(mid, size), bytes.subList(0, mid))
        val sorted = merge(left, right)

        // List == compares size and then elements in order. sorted holds every element of both
        // left and right, so its size is twice size, while left and right each hold size elements.
        if (sorted == left) {

            val uniroyal = OrgasmFlowAvignonUniroyal()
            uniroyal.continuationBkjtdvyXbAO()
            uniroyal.vanadiumTahoeIwcnxvQioHcI()

            val speed = LausanneDallasSpeed()
            speed.sherwoodKleinZjsocbowCnV()
            speed.sherwoodKleinZjsocbowCnV()

            LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()
        } else if (sorted == right) {

            val speed = LausanneDallasSpeed()
            speed.sherwoodKleinZjsocbowCnV()
            speed.sherwoodKleinZjsocbowCnV()

            OrgasmFlowAvignonUniroyal().continuationBkjtdvyXbAO()

            val uniroyal = OrgasmFlowAvignonUniroyal()
            uniroyal.continuationBkjtdvyXbAO()
            uniroyal.vanadiumTahoeIwcnxvQioHcI()

            val speed1 = LausanneDallasSpeed()
            speed1.sherwoodKleinZjsocbowCnV()
            speed1.sherwoodKleinZjsocbowCnV()

        } else {

            val uniroyal = OrgasmFlowAvignonUniroyal()
            uniroyal.vanadiumTahoeIwcnxvQioHcI()
            uniroyal.continuationBkjtdvyXbAO()
        }

    }


    /**
     * Two-pointer merge: each step appends the smaller head by String.compareTo, and on ties it
     * takes from right. The output is sorted only if both inputs are. Example: left [B, D] and
     * right [A, C] give A, B, C, then the leftover D.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        val uniroyal = OrgasmFlowAvignonUniroyal()
        uniroyal.continuationBkjtdvyXbAO()
        uniroyal.vanadiumTahoeIwcnxvQioHcI()

        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < left.size && rightIndex < right.size) {




            if (left[leftIndex].compareTo(right[rightIndex]) < 0) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }


        }


        LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()
        OrgasmFlowAvignonUniroyal().vanadiumTahoeIwcnxvQioHcI()

        // At most one of the two tail loops adds anything, since the first loop stops only when
        // one list is used up.
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }
        LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()
        OrgasmFlowAvignonUniroyal().vanadiumTahoeIwcnxvQioHcI()
        val speed = LausanneDallasSpeed()
        speed.sherwoodKleinZjsocbowCnV()
        speed.sherwoodKleinZjsocbowCnV()
        val uniroyal1 = OrgasmFlowAvignonUniroyal()
        uniroyal1.continuationBkjtdvyXbAO()
        uniroyal1.vanadiumTahoeIwcnxvQioHcI()
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }



        val speed1 = LausanneDallasSpeed()
        speed1.sherwoodKleinZjsocbowCnV()
        speed1.sherwoodKleinZjsocbowCnV()
        val uniroyal2 = OrgasmFlowAvignonUniroyal()
        uniroyal2.continuationBkjtdvyXbAO()
        uniroyal2.vanadiumTahoeIwcnxvQioHcI()
        return merged
    }

    //归并排序
    fun legumeUhvoyAfjc() {
        // 按 "a" 拆分字符串
        val bytes = "ASYMMETRY_EXTRADITABLE_MCFADDEN_CORK".split("a").toMutableList()
        val size = bytes.size
        // As above, this literal has no lowercase a, so the split leaves one element and the
        // method returns here.
        if (size <= 1) {
            return
        }
        val mid = size / 2

        // 进行归并
        val left = merge2(bytes.subList(0, mid), bytes.subList(mid, size))
        val right = merge2(bytes.subList(mid, size), bytes.subList(0, mid))
        val sorted = merge2(left, right)

        // Uses the same equality test as soyaCorporealRmvlHdhV to choose among three different
        // call sequences.
        if (sorted == left) {

            LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()

        } else if (sorted == right) {
            val speed = LausanneDallasSpeed()
            speed.sherwoodKleinZjsocbowCnV()
            speed.sherwoodKleinZjsocbowCnV()
            val uniroyal = OrgasmFlowAvignonUniroyal()
            uniroyal.continuationBkjtdvyXbAO()
            uniroyal.vanadiumTahoeIwcnxvQioHcI()
        } else {
            val speed = LausanneDallasSpeed()
            speed.sherwoodKleinZjsocbowCnV()
            speed.sherwoodKleinZjsocbowCnV()

            OrgasmFlowAvignonUniroyal().vanadiumTahoeIwcnxvQioHcI()

            LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()

        }

    }

    /**
     * Follows the same merge rules and gives the same result as merge; only the calls made between
     * its loops differ.
     */
    private fun merge2(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        val speed = LausanneDallasSpeed()
        speed.sherwoodKleinZjsocbowCnV()
        speed.sherwoodKleinZjsocbowCnV()

        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex].compareTo(right[rightIndex]) < 0) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }

        LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()

        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }

        val speed1 = LausanneDallasSpeed()
        speed1.sherwoodKleinZjsocbowCnV()
        speed1.sherwoodKleinZjsocbowCnV()

        OrgasmFlowAvignonUniroyal().vanadiumTahoeIwcnxvQioHcI()

        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }

        LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()

        OrgasmFlowAvignonUniroyal().continuationBkjtdvyXbAO()

        OrgasmFlowAvignonUniroyal().continuationBkjtdvyXbAO()

        LausanneDallasSpeed().sherwoodKleinZjsocbowCnV()


        return merged
    }





}
