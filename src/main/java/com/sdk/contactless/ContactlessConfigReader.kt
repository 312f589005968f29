/*
 * Reads a string value stored under a key in a ContactlessCombination through reflection, and
 * returns it either as it is or as bytes, with a default from the caller when nothing is found.
 * Both public methods follow the same path: they rebuild the class and field names they need with
 * decodeString, load the classes with Class.forName, walk an iterable field of the combination,
 * take the first entry whose key field equals the given key, then read that entry's value field.
 * decodeString draws every name from the bgScan table, which the object initializer fills before
 * any method can run.
 */
package com.sdk.contactless

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stripe.proto.model.config.ContactlessCombination

object ContactlessConfigReader {
    private var table = 0
    private var keyA = 0
    private var seed = 0
    private var auxTable: ByteArray? = null
    private var cursor = 0
    /**
     * Signed byte table read by decodeString: some entries serve as its start, length and offset
     * arguments and the rest as per-character deltas, so changing any byte changes every name
     * decoded from it.
     */
    private lateinit var bgScan: ByteArray

    /**
     * Exposed to Java as a plain static field; its value is assigned only in the init block.
     */
    @JvmField
    val MARKER: Int

    private var state = 0

    init {
        state = 1
        // initTables runs before bgScan is set, and Kotlin runs this whole block on first use of
        // the object, so bgScan is filled before either public method can read it.
        initTables()
        bgScan = byteArrayOf(120, 18, -5, 28, -10, 8, -5, -21, 4, 10, -4, -65, 67, -1, -4, -11, 5, -13, -57, 64, 0, -5, 3, -7, -67, 61, 0, -13, -1, 5, -64, 51, 10, -3, -10, 1, -4, -59, 19, 42, -3, 4, -21, 0, 15, -10, -9, 12, -2, -50, 42, -4, -13, 5, 3, -15, 17, -13, 4, -3, -23, 9, 7, -18, -8, 10, -4, -65, 67, -1, -4, -11, 5, -13, -57, 64, 0, -5, 3, -7, -67, 61, 0, -13, -1, 5, -64, 51, 10, -3, -10, 1, -4, -59, 36, 22, 8)
        MARKER = 222
        val step = cursor + 69
        state = step % 128
        val parity = step % 2
    }

    /**
     * Uses the same lookup as getStringField, but a found non-null value is passed to
     * HexCodec.decodeHex and that result is returned. When no entry has a matching key, or the
     * matching entry's value is null, defaultValue comes back unchanged. Reflection failures
     * propagate as the declared exceptions, and a list field that is not Iterable fails the cast
     * with ClassCastException.
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchFieldException::class)
    fun getBytesField(combination: ContactlessCombination, key: String, defaultValue: ByteArray): ByteArray {
        val zero = 2 % 2
        val step = state + 45
        cursor = step % 128
        val parity = step % 2
        Color.alpha(0)
        KeyEvent.getDeadChar(0, 0)
        Color.green(0)
        ExpandableListView.getPackedPositionForGroup(0)
        ViewConfiguration.getZoomControlsTimeout()
        ViewConfiguration.getTouchSlop()
        ViewConfiguration.getFadingEdgeLength()
        AudioTrack.getMaxVolume()
        ViewConfiguration.getScrollBarSize()
        ViewConfiguration.getJumpTapTimeout()
        ExpandableListView.getPackedPositionForGroup(0)
        TextUtils.indexOf("", "")
        ViewConfiguration.getDoubleTapTimeout()
        ViewConfiguration.getEdgeSlop()
        Color.green(0)
        val first = bgScan[20]
        val combinationClassName = arrayOfNulls<Any>(1)
        // The length argument is bgScan[20] with bits 0x31 set, narrowed back to a byte before
        // widening to Int.
        decodeString(first.toShort(), (first.toInt() or 0x31).toByte().toInt(), 56, combinationClassName)
        val combinationClass: Class<*> = Class.forName(combinationClassName[0] as String)
        val data = bgScan
        val listFieldName = arrayOfNulls<Any>(1)
        decodeString(data[56].toShort(), data[35].toInt(), data[25].toInt(), listFieldName)
        // getField finds only public fields, including inherited ones.
        val iterator = (combinationClass.getField(listFieldName[0] as String).get(combination) as Iterable<*>).iterator()
        var entry: Any?
        while (true) {
            // Running out of entries sets entry to null, which is how the code below tells no
            // match apart from a match.
            if (!iterator.hasNext()) {
                val endStep = cursor + 93
                state = endStep % 128
                val endParity = endStep % 2
                entry = null
                break
            }
            val loopStep = state + 85
            cursor = loopStep % 128
            val loopParity = loopStep % 2
            entry = iterator.next()
            val entryFirst = bgScan[20]
            val entryClassName = arrayOfNulls<Any>(1)
            decodeString(entryFirst.toShort(), (entryFirst.toInt() or 0x1e).toByte().toInt(), entryFirst.toInt(), entryClassName)
            val entryClass: Class<*> = Class.forName(entryClassName[0] as String)
            val entryData = bgScan
            val keyFieldName = arrayOfNulls<Any>(1)
            decodeString(entryData[56].toShort(), entryData[20].toInt(), (entryData[20].toInt() or 0x3a).toByte().toInt(), keyFieldName)
            // Kotlin == calls equals, so a null key field never matches a non-null key, and the
            // first matching entry ends the search, leaving any later entries with the same key
            // unread.
            if (entryClass.getField(keyFieldName[0] as String).get(entry) == key) {
                break
            }
        }
        if (entry != null) {
            val entryFirst = bgScan[20]
            val entryClassName = arrayOfNulls<Any>(1)
            decodeString(entryFirst.toShort(), (entryFirst.toInt() or 0x1e).toByte().toInt(), entryFirst.toInt(), entryClassName)
            val entryClass: Class<*> = Class.forName(entryClassName[0] as String)
            val entryData = bgScan
            val valueFieldName = arrayOfNulls<Any>(1)
            // The value field name comes from different bgScan positions than the key field name,
            // though both fields are read from the same entry class.
            decodeString(entryData[38].toShort(), entryData[22].toInt(), entryData[16].toInt(), valueFieldName)
            val value = entryClass.getField(valueFieldName[0] as String).get(entry) as String?
            if (value != null) {
                return HexCodec.decodeHex(value)
            }
        }
        return defaultValue
    }

    /**
     * Returns the value field of the first entry whose key field equals key, or defaultValue when
     * no entry matches or the value is null. Every decodeString call here passes the same
     * arguments as its counterpart in getBytesField, so a change to any of them must be made in
     * both methods for the two to keep reading the same fields.
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchFieldException::class)
    fun getStringField(combination: ContactlessCombination, key: String, defaultValue: String): String {
        val zero = 2 % 2
        android.os.Process.myTid()
        ViewConfiguration.getZoomControlsTimeout()
        ViewConfiguration.getMinimumFlingVelocity()
        ViewConfiguration.getScrollDefaultDelay()
        ViewConfiguration.getEdgeSlop()
        android.os.Process.myPid()
        android.os.Process.myTid()
        TextUtils.indexOf("", "", 0, 0)
        android.os.Process.getElapsedCpuTime()
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        Color.red(0)
        TextUtils.getOffsetAfter("", 0)
        ViewConfiguration.getTapTimeout()
        KeyEvent.normalizeMetaState(0)
        val first = bgScan[20]
        val combinationClassName = arrayOfNulls<Any>(1)
        decodeString(first.toShort(), (first.toInt() or 0x31).toByte().toInt(), 56, combinationClassName)
        val combinationClass: Class<*> = Class.forName(combinationClassName[0] as String)
        val data = bgScan
        val listFieldName = arrayOfNulls<Any>(1)
        decodeString(data[56].toShort(), data[35].toInt(), data[25].toInt(), listFieldName)
        val iterator = (combinationClass.getField(listFieldName[0] as String).get(combination) as Iterable<*>).iterator()
        var entry: Any?
        while (true) {
            if (!iterator.hasNext()) {
                entry = null
                break
            }
            val loopStep = state + 73
            cursor = loopStep % 128
            val loopParity = loopStep % 2
            entry = iterator.next()
            val entryFirst = bgScan[20]
            val entryClassName = arrayOfNulls<Any>(1)
            decodeString(entryFirst.toShort(), (entryFirst.toInt() or 0x1e).toByte().toInt(), entryFirst.toInt(), entryClassName)
            val entryClass: Class<*> = Class.forName(entryClassName[0] as String)
            val entryData = bgScan
            val keyFieldName = arrayOfNulls<Any>(1)
            decodeString(entryData[56].toShort(), entryData[20].toInt(), (entryData[20].toInt() or 0x3a).toByte().toInt(), keyFieldName)
            if (entryClass.getField(keyFieldName[0] as String).get(entry) == key) {
                val matchStep = cursor + 57
                state = matchStep % 128
                val matchParity = matchStep % 2
                break
            }
        }
        if (entry != null) {
            val entryFirst = bgScan[20]
            val entryClassName = arrayOfNulls<Any>(1)
            decodeString(entryFirst.toShort(), (entryFirst.toInt() or 0x1e).toByte().toInt(), entryFirst.toInt(), entryClassName)
            val entryClass: Class<*> = Class.forName(entryClassName[0] as String)
            val entryData = bgScan
            val valueFieldName = arrayOfNulls<Any>(1)
            decodeString(entryData[38].toShort(), entryData[22].toInt(), entryData[16].toInt(), valueFieldName)
            val value = entryClass.getField(valueFieldName[0] as String).get(entry) as String?
            if (value != null) {
                return value
            }
        }
        return defaultValue
    }

    /**
     * Assigns fixed values to the table fields; decodeString reads none of them, only bgScan.
     */
    private fun initTables() {
        seed = 1415966595
        keyA = 104
        table = -386069499
        auxTable = byteArrayOf(-98, 69, -124, -113, 122, -74, -101, -118, 97, -97, -110, 109, -114, 97, -101, -101)
    }

    // Rebuilds an encoded string from the deltas in bgScan and stores it in out[0].
    private fun decodeString(start: Short, length: Int, offset: Int, out: Array<Any?>) {
        val zero = 2 % 2
        val step = state + 77
        cursor = step % 128
        val parity = step % 2
        // Deltas are read from bgScan starting one past 64 - offset, because index is incremented
        // before each use; for an offset of 60 the first delta is bgScan[5].
        var index = 64 - offset
        // The first character is start + 99, and each later one is the previous value plus its
        // delta plus 2, so a delta of -2 repeats the previous character.
        var value = start + 99
        val data = bgScan
        // The string is length + 3 characters long and length + 2 deltas are read, so a length of
        // 0 still yields three characters.
        val result = ByteArray(length + 3)
        val last = length + 2
        var pos: Int
        if (data == null) {
            value = value + index + 2
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            index++
            result[pos] = value.toByte()
            // Checked after the write, so the byte at last is stored before returning and no delta
            // beyond it is read.
            if (pos == last) {
                // Each byte maps to the char of the same unsigned value.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            pos++
            val delta = data[index]
            val loopStep = cursor + 3
            state = loopStep % 128
            val loopParity = loopStep % 2
            // value is an Int, so sums outside the byte range are only narrowed by toByte on the
            // next write, which keeps the low eight bits: 130 becomes -126.
            value = value + delta + 2
        }
    }
}
