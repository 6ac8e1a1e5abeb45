/*
 * Backs a list that browses the filesystem one directory at a time. It starts on a roots view of
 * readable entry points (/, external storage, /storage and readable SECONDARY_STORAGE paths), with
 * currentDir null. listDirectory replaces the rows with a directory's visible children, sorted,
 * and pushes that directory onto navigationStack. goBack pops and relists the previous directory,
 * or returns to the roots once the stack empties. getView renders each row with a label, an icon,
 * and either a size or child counts.
 */
package app.ui

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import tk.seldelia.hexeditor.R

// startDir is not used: browsing always begins at the storage roots.
class FileChooserAdapter(
    private val context: Context,
    startDir: File?
) : BaseAdapter() {
    @JvmField
    var currentDir: File? = null
    private val navigationStack: ArrayList<File?> = ArrayList()
    @JvmField
    var directoriesOnly = false
    private var childFiles: ArrayList<File>? = null
    /**
     * getView matches these three by identity, so only these instances from loadRoots get their
     * special labels. The same path reached by listing a directory shows as a normal folder.
     */
    private val rootDir = File("/")
    private val sdCardDir: File = Environment.getExternalStorageDirectory()
    private val storageDir = File("/storage")
    /**
     * Matched in getView with contains, that is, by path equality rather than identity.
     */
    private val secondaryDirs: ArrayList<File> = ArrayList()

    init {
        // SECONDARY_STORAGE may hold one path or several separated by colons. Empty segments are
        // skipped and unreadable paths removed, so "/mnt/a::/mnt/b" gives two entries if both are
        // readable.
        val secondaryDirsEnv = System.getenv("SECONDARY_STORAGE")
        if (secondaryDirsEnv != null) {
            if (secondaryDirsEnv.isNotEmpty()) {
                if (!secondaryDirsEnv.contains(":")) {
                    secondaryDirs.add(File(secondaryDirsEnv))
                } else {
                    val folders = secondaryDirsEnv.split(":").toTypedArray()
                    for (folder in folders) {
                        if (folder.isNotEmpty()) {
                            secondaryDirs.add(File(folder))
                        }
                    }
                }
            }
            val it = secondaryDirs.iterator()
            while (it.hasNext()) {
                if (!it.next().canRead()) {
                    it.remove()
                }
            }
        }
        loadRoots()
    }

    fun listDirectory(dir: File?) {
        this.currentDir = dir
        // A null, unreadable or non-directory dir makes listFiles return null, which gives an
        // empty list, but the dir is still pushed onto the stack.
        var newFiles = dir?.listFiles(FileVisibilityFilter(this))
        if (newFiles == null) {
            this.childFiles = ArrayList()
        } else {
            this.childFiles = ArrayList(newFiles.toList())
            if (childFiles!!.size > 1) {
                Collections.sort(
                    childFiles!!,
                    FileComparator.INSTANCE
                )
            }
        }
        navigationStack.add(dir)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.popup_file_chooser_item, parent, false)
        }
        val icon = convertView!!.findViewById<ImageView>(R.id.file_icon)!!
        val filename = convertView.findViewById<TextView>(R.id.file_name)!!
        val filesize = convertView.findViewById<TextView>(R.id.file_size)!!
        // Hidden first so a recycled row does not keep the size text of a previous file or folder.
        filesize.visibility = View.GONE

        val file = getItem(position)
        if (file === rootDir) {
            filename.text = "ROOT (/)"
            icon.setImageResource(R.drawable.ic_folder)
        } else if (file === sdCardDir) {
            filename.text = "SD CARD"
            icon.setImageResource(R.drawable.ic_folder)
        } else if (file === storageDir) {
            filename.text = "SD CARDS (/storage)"
            icon.setImageResource(R.drawable.ic_folder)
        } else if (secondaryDirs.contains(file)) {
            filename.text = file.name
            icon.setImageResource(R.drawable.ic_folder)
        } else {
            filename.text = file.name
            icon.setImageResource(if (file.isDirectory) R.drawable.ic_folder else R.drawable.ic_file)

            try {
                if (file.isFile) {
                    // Divides by 1024 while the value is strictly above 1024. 1536 bytes gives 1.5
                    // KB, and exactly 1024 stays 1024 B. A Long length cannot pass the EB index.
                    val suffix = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
                    var size = file.length().toFloat()
                    var i = 0
                    while (size > 1024.0f) {
                        size = size / 1024.0f
                        i += 1
                    }
                    val fszStr = String.format(
                        "%s %s",
                        DecimalFormat("0.##").format(size.toDouble()),
                        suffix[i]
                    )
                    filesize.text = fszStr
                    filesize.visibility = View.VISIBLE
                } else if (file.isDirectory) {
                    // Counts only direct children. A directory that cannot be listed shows zero
                    // and zero.
                    var dirCount = 0
                    var fileCount = 0
                    val subfiles = file.listFiles()
                    if (subfiles != null) {
                        for (f in subfiles) {
                            if (f.isDirectory) {
                                dirCount++
                            } else if (f.isFile) {
                                fileCount++
                            }
                        }
                    }
                    filesize.text = context.getString(R.string.directory, dirCount, fileCount)
                    filesize.visibility = View.VISIBLE
                }
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }
        return convertView
    }

    fun canGoBack(): Boolean {
        return navigationStack.size > DEFAULT_INDEX
    }

    override fun getItem(position: Int): File {
        return childFiles!!.get(position)
    }

    /**
     * The top entry is the current directory, so it is removed first. The previous one is removed
     * too because listDirectory pushes it again: [A, B] becomes [A] with A listed, and [A] becomes
     * empty with the roots shown.
     */
    fun goBack() {
        if (navigationStack.size > DEFAULT_INDEX) {
            navigationStack.removeAt(navigationStack.size - 1)
            if (navigationStack.size > DEFAULT_INDEX) {
                val prevDir = navigationStack.get(navigationStack.size - 1)
                navigationStack.remove(prevDir)
                listDirectory(prevDir)
            } else {
                loadRoots()
            }
        }
    }

    /**
     * Readability is rechecked on every call, so roots that became unreadable drop out.
     */
    fun loadRoots() {
        this.currentDir = null
        val folders = ArrayList<File>()
        if (rootDir.canRead()) {
            folders.add(rootDir)
        }
        if (sdCardDir.canRead()) {
            folders.add(sdCardDir)
        }
        if (storageDir.canRead()) {
            folders.add(storageDir)
        }
        for (secDir in secondaryDirs) {
            if (secDir.canRead()) {
                folders.add(secDir)
            }
        }
        this.childFiles = folders
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return childFiles!!.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
