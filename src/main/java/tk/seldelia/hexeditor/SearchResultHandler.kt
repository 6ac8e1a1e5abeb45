package tk.seldelia.hexeditor

import android.annotation.SuppressLint
import android.widget.Toast
import app.ui.HexAdapter

// Gets the offset of the first hit, or -1 when the search found nothing
class SearchResultHandler(
    private val activity: MainActivity,
    private val query: String,
    private val searchMode: String,
    private val hexAdapter: HexAdapter
) : (Int) -> Unit {
    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(firstHit: Int) {
        if (firstHit == -1) {
            Toast.makeText(activity, R.string.not_found, Toast.LENGTH_SHORT).show()
            return
        }
        // A "search next" mode carries "+" and the last hit; only the mode itself is kept
        activity.lastSearchQuery = query
        activity.lastSearchMode = searchMode.substringBefore('+')
        activity.lastHitOffset = firstHit
        activity.binding.recyclerView.scrollToPosition(firstHit / 8)
        hexAdapter.notifyDataSetChanged()
    }
}
