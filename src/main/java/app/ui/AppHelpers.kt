/*
 * Static helpers in one companion: writing bytes and creating or recursively deleting files,
 * building avc1 and hvc1 codec strings, wiring a search dialog, sizing capacities, mapping between
 * mh1 lists and a jm, assembling uj1 requests, and running a block for an l_2 coroutine. Some
 * helpers chain: resolveFile goes through getOrCreateFile into prepareDirectory, and
 * newRequestFromSource delegates to newCallableRequest. No state is shared apart from the
 * companion's constant fields. sharedInstance holds one AppHelpers typed as mb.
 */
package app.ui

import app.ui.z
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import databinding.SearchDialogBinding
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import ads.d8
import ads.gt1
import ads.ht1
import ads.jm
import ads.mb
import ads.mh1
import ads.q7
import ads.qj1
import ads.sr
import ads.uj1
import ads.vj1
import ads.vp0
import w4.m_2
import x1.e_2
import y4.l_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import tk.seldelia.hexeditor.R

class AppHelpers : androidx.lifecycle.s_2, mb {
    override fun D3(view: View) { }

    override fun D6(view: View) { }

    override fun s_3(o: Any?) {
        (o as vp0).zza()
    }

    companion object {
        @JvmField
        val startCode = byteArrayOf(0, 0, 0, 1)

        @JvmField
        val profileSpaceLabels = arrayOf("", "A", "B", "C")

        @JvmField
        val sharedInstance: mb = AppHelpers()

        @JvmField
        val layoutAttrs = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

        @JvmField
        val layoutParamsAttrs = intArrayOf(
            android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline
        )

        @JvmStatic
        fun writeBytes(file: File, bytes: ByteArray): Boolean {
            // Opening truncates an existing file. If opening fails, for example because the parent
            // is missing, false is returned before anything is written. A failing close is
            // ignored, so a completed write and flush still yields true.
            val fos: FileOutputStream = try {
                FileOutputStream(file)
            } catch (e: IOException) {
                return false
            }
            return try {
                fos.write(bytes)
                fos.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                try {
                    fos.close()
                } catch (ignored: IOException) { }
            }
        }

        @JvmStatic
        fun prepareDirectory(file: File, urgent: Boolean): File {
            // With urgent set, a regular file at the path is deleted so a directory can replace
            // it; otherwise that file blocks mkdirs. Neither result is checked, so the argument is
            // returned whether or not it is now a directory.
            if (urgent && file.exists() && !file.isDirectory) file.delete()
            if (!file.exists()) file.mkdirs()
            return file
        }

        @JvmStatic
        fun getOrCreateFile(path: String?, base: File?): File? {
            // A null or empty path gives null. With a null base, File takes the path alone,
            // relative to the working directory.
            if (TextUtils.isEmpty(path)) return null
            val dir = File(base, path)
            prepareDirectory(dir, false)
            return dir
        }

        /**
         * Both names must be non-empty, else null is returned. Only the directory is created:
         * "logs" and "a.bin" make base/logs and return base/logs/a.bin.
         */
        @JvmStatic
        fun resolveFile(path: String?, filename: String?, base: File?): File? =
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(filename)) File(getOrCreateFile(path, base), filename) else null

        /**
         * Each value prints as at least two uppercase hex digits, so (0x64, 0x00, 0x1F) gives
         * avc1.64001F.
         */
        @JvmStatic
        fun avcCodecString(avcProfileType: Int, constraintsFlag: Int, avcLevelType: Int): String =
            String.format("avc1.%02X%02X%02X", avcProfileType, constraintsFlag, avcLevelType)

        /**
         * q is consumed in a fixed order: b(24), d(2), c(), d(5), thirty-two c() calls, six d(8)
         * calls and one more d(8). Reordering these changes which value lands in which field.
         */
        @JvmStatic
        fun buildHevcCodecString(q: q7): String {
            q.b(24)
            val GENERAL_PROFILE_SPACE = q.d(2)  // codec profile
            val GENERAL_TIER_FLAG = q.c()
            val GENERAL_PROFILE_IDC = q.d(5)    // codec profile

            var GENERAL_PROFILE_COMPATIBILITY_FLAGS = 0
            // The j-th result sets bit j, so true only for j = 1 and j = 2 gives 0x6, which %X
            // prints as 6.
            for (j in 0..31) {
                if (q.c()) GENERAL_PROFILE_COMPATIBILITY_FLAGS =
                    GENERAL_PROFILE_COMPATIBILITY_FLAGS or (1 shl j)
            }

            val GENERAL_CONSTRAINT_INDICATOR_FLAGS = IntArray(6) { q.d(8) }
            val GENERAL_LEVEL_IDC = q.d(8)

            val codec = StringBuilder(
                d8.u(
                    "hvc1.%s%d.%X.%c%d",
                    profileSpaceLabels[GENERAL_PROFILE_SPACE],
                    GENERAL_PROFILE_IDC,
                    GENERAL_PROFILE_COMPATIBILITY_FLAGS,
                    if (GENERAL_TIER_FLAG) 'H' else 'L',
                    GENERAL_LEVEL_IDC
                )
            )
            // Only trailing zeros among the six constraint values are dropped. [0x90, 0, 0, 0, 0,
            // 0] appends .90, [0, 0xB0, 0, 0, 0, 0] appends .00.B0, and all zeros append nothing.
            var lastByteIndex: Int = GENERAL_CONSTRAINT_INDICATOR_FLAGS.size
            while (lastByteIndex > 0 && GENERAL_CONSTRAINT_INDICATOR_FLAGS[lastByteIndex - 1] == 0) lastByteIndex--
            for (i in 0 until lastByteIndex)
                codec.append(String.format(".%02X", GENERAL_CONSTRAINT_INDICATOR_FLAGS[i]))
            return codec.toString()
        }

        @JvmStatic
        fun showSearchDialog(activity: Context, listener: (String, String) -> Unit) {
            val view = LayoutInflater.from(activity).inflate(R.layout.popup_search, null, false)
            // missingId is advanced before each lookup, so when a null check falls through, the
            // exception names the first view the layout lacks.
            var missingId = R.id.btnCancel
            val btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel) as Button?
            if (btnCancel != null) {
                missingId = R.id.btnSearch
                val btnSearch = ViewBindings.findChildViewById(view, R.id.btnSearch) as Button?
                if (btnSearch != null) {
                    missingId = R.id.editQuery
                    val editQuery = ViewBindings.findChildViewById(view, R.id.editQuery) as EditText?
                    if (editQuery != null) {
                        missingId = R.id.radioDec
                        val radioDec = ViewBindings.findChildViewById(view, R.id.radioDec) as RadioButton?
                        if (radioDec != null) {
                            missingId = R.id.radioHex
                            val radioHex = ViewBindings.findChildViewById(view, R.id.radioHex) as RadioButton?
                            if (radioHex != null) {
                                missingId = R.id.radioString
                                val radioString = ViewBindings.findChildViewById(view, R.id.radioString) as RadioButton?
                                if (radioString != null) {
                                    missingId = R.id.textSample
                                    val textSample = ViewBindings.findChildViewById(view, R.id.textSample) as TextView?
                                    if (textSample != null) {
                                        val root = view as LinearLayoutCompat
                                        val binding = SearchDialogBinding(
                                            root,
                                            btnCancel,
                                            btnSearch,
                                            editQuery,
                                            radioDec,
                                            radioHex,
                                            radioString,
                                            textSample
                                        )

                                        val dialog = Dialog(activity)
                                        dialog.setTitle(R.string.search)
                                        dialog.setContentView(root)

                                        val formatChangeListener = FormatSwitchListener(binding, activity)
                                        radioDec.setOnCheckedChangeListener(formatChangeListener)
                                        radioHex.setOnCheckedChangeListener(formatChangeListener)
                                        radioString.setOnCheckedChangeListener(formatChangeListener)
                                        radioHex.isChecked = true

                                        btnCancel.setOnClickListener(DialogCancelListener(dialog, 1))
                                        btnSearch.setOnClickListener(SearchConfirmListener(listener, binding, dialog))
                                        textSample.text = String.format(
                                            Locale.US,
                                            activity.getString(R.string.sample_format),
                                            "0f bc 21 de"
                                        )
                                        // setChecked notifies only on a change, so nothing fired
                                        // if the layout already had radioHex checked. This direct
                                        // call lets the shared listener see the hex state before
                                        // the dialog shows.
                                        formatChangeListener.onCheckedChanged(radioHex, true)
                                        dialog.show()
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        /**
         * Below 3 the value grows by one. Below 2^30 it becomes capacity / 0.75 + 1, truncated: 12
         * gives 17, enough for 12 entries under a 0.75 load factor. From 2^30 up the result is
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun growCapacity(capacity: Int): Int {
            return when {
                capacity < 3 -> capacity + 1
                capacity < 0x40000000 -> (capacity / .75f + 1f).toInt()
                else -> 0x7fffffff
            }
        }

        /**
         * Order is kept: a preset with c set maps to the shared e_2.o, and any other to a new e_2
         * built from its a and b.
         */
        @JvmStatic
        fun buildOptions(context: Context, presets: List<mh1>): jm {
            val colors = ArrayList<e_2>()
            for (preset in presets) {
                colors.add(
                    if (preset.c) e_2.o
                    else e_2(preset.a, preset.b)
                )
            }
            return jm(context, colors.toTypedArray())
        }

        /**
         * Inverse mapping: a jm with q set gives a fixed mh1 with the flag true; otherwise the mh1
         * is built from m and j with the flag false.
         */
        @JvmStatic
        fun snapshotOf(options: jm): mh1 = if (options.q) {
            mh1(-3, 0, true)
        } else {
            mh1(options.m, options.j, false)
        }

        /**
         * s.d() must return a String or null, or the cast throws. Null and empty values are not
         * added.
         */
        @JvmStatic
        fun addIfNotEmpty(arrayList: MutableList<String?>, s: sr) {
            val value = s.d() as String?
            if (!TextUtils.isEmpty(value)) arrayList.add(value)
        }

        /**
         * The three builders differ only in the last uj1 argument, which is either a caller's gt1
         * or the ht1's c applied to a callable. vj1.d and an empty list are fixed.
         * newRequestFromSource first wraps the mb in a qj1.
         */
        @JvmStatic
        fun newCallableRequest(callable: Callable<*>, executor: ht1, j: Any?, f: vj1) =
            uj1(f, j, vj1.d, Collections.emptyList<Any>(), executor.c(callable))

        @JvmStatic
        fun newRequest(g: gt1, j: Any?, f: vj1) =
            uj1(f, j, vj1.d, Collections.emptyList<Any>(), g)

        @JvmStatic
        fun newRequestFromSource(source: mb, executor: ht1, j: Any?, f: vj1) =
            newCallableRequest(qj1(source), executor, j, f)

        /**
         * A missing path counts as deleted. Children go first because File.delete fails on a
         * non-empty directory. A plain file lists as null and is deleted directly.
         */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            if (!file.exists()) return true
            var success = true
            // The recursive call sits left of && so that one failed child does not stop deletion
            // of its siblings.
            for (ff in file.listFiles() ?: emptyArray()) success = deleteRecursively(ff) && success
            return file.delete() && success
        }

        // Runs the block with the receiver and completes the coroutine with its outcome unless it suspended.
        @JvmStatic
        fun runWithResult(coroutine: l_2, receiver: Any?, block: Function2<Any?, Any?, Any?>): Any? {
            var result: Any?
            try {
                result = block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                result = m_2(e)
            }
            // A Throwable from the block was wrapped in m_2 and passed to G like a result. If the
            // block suspended, G is skipped and the marker is returned. Otherwise z.U keeps the
            // marker, an m_2 state rethrows its a, and anything else goes through z.y.
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.G(result)
                if (state !== z.U) {
                    if (state is m_2) {
                        throw state.a
                    }
                    outcome = z.y(state)
                }
            }
            return outcome
        }
    }
}
