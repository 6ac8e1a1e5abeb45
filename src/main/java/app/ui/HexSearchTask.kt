/*
 * Searches the adapter's random-access file for a byte pattern built from the query, selects the
 * first match and reports where it starts. The mode string decides how the query becomes bytes,
 * and it may carry a "+n" suffix that moves the starting offset. A prefix table is built from the
 * pattern first, and then the file is streamed one byte at a time against it. The scan stops at a
 * full match, at the end of the file or when the adapter's pending job is cancelled. Errors are
 * logged, and then the dialog is dismissed and the callback is given the hit position, or -1.
 */
package app.ui

import android.app.Dialog
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HexSearchTask(
    private val searchMode: String,
    private val query: String,
    private val adapter: HexAdapter,
    private val dialog: Dialog,
    /**
     * The position of the first search hit in the hex data, or -1 if no hit
     * is found.
     */
    private val callback: (firstHit: Int) -> Unit
) {
    suspend fun execute(scope: CoroutineScope) {
        // A local copy shadows the property so that the "+n" suffix can be stripped off before the
        // mode is matched.
        var searchMode = searchMode
        var assignedPos = -1
        var offset = 0
        var throwable: Throwable? = null
        try {
            // Prepare the pattern we're going to search
            if (query.isNotEmpty() && searchMode.isNotEmpty()) {
                // Check if a pos has been assigned
                if (searchMode.contains("+")) {
                    try {
                        searchMode.split("+").let {
                            // For example, "HEX+99" gives the offset 100 and the mode "HEX".
                            offset = it[1].toInt() + 1
                            searchMode = it[0]
                        }
                    } catch (e: Exception) {
                        // A suffix that cannot be read as a number makes the search start at the
                        // beginning of the file.
                        offset = 0
                        Log.e("SearchError", e.message, e)
                    }
                }
                val bytes = ArrayList<Byte>()
                when (searchMode) {
                    "HEX" -> adapter.parseBytes(bytes, query, 16)
                    "DEC" -> adapter.parseBytes(bytes, query, 10)
                    else -> {
                        // Any mode other than HEX or DEC takes each character's code and keeps
                        // only its low 8 bits, so 'A' becomes 65.
                        for (i in query) bytes.add(i.code.toByte())
                    }
                }
                if (bytes.isNotEmpty()) {
                    val patternSize = bytes.size
                    val patternArray = bytes.toTypedArray()
                    val skipArray = IntArray(patternSize)
                    // The offset is only widened when a suffix was given; with "+99" and a 3-byte
                    // pattern, the scan starts at 102.
                    if (offset != 0) offset += patternSize - 1
                    var i = 1
                    var j = 0
                    // skipArray[i] holds the length of the longest proper prefix that is also a
                    // suffix of pattern[0..i]; for A B A B this gives 0, 0, 1, 2.
                    while (i < patternSize) {
                        while (j > 0 && patternArray[j] != patternArray[i]) {
                            j = skipArray[j - 1]
                        }
                        if (patternArray[j] == patternArray[i]) {
                            j++
                        }
                        skipArray[i] = j
                        i++
                    }
                    val raf = adapter.randomFile
                    if (raf != null) {
                        var b: Byte
                        var currentPos = offset.toLong()
                        raf.seek(currentPos)
                        var currentRafPos = 0
                        val maxRafPos = raf.length()
                        // A null pending job counts as not cancelled, so the scan then runs until
                        // a match or the end of the file.
                        while (adapter.pendingJob?.isCancelled != true && currentPos < maxRafPos) {
                            b = raf.readByte()
                            // currentRafPos counts how many pattern bytes currently match; on a
                            // mismatch the table shortens it instead of re-reading bytes.
                            while (currentRafPos > 0 && patternArray[currentRafPos] != b) {
                                currentRafPos = skipArray[currentRafPos - 1]
                            }
                            if (patternArray[currentRafPos] == b) {
                                currentRafPos++
                            }
                            if (currentRafPos == patternSize) {
                                // currentPos is the position of the last matched byte, so a 3-byte
                                // match ending at 12 selects 10 to 12.
                                assignedPos = (currentPos - patternSize + 1).toInt()
                                adapter.setSelection(assignedPos, (assignedPos + patternSize - 1))
                                break
                            }
                            currentPos++
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            throwable = e
        }
        throwable?.let { Log.e(scope.javaClass.name, it.message, it) }
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            callback.invoke(assignedPos)
        }
    }
}
