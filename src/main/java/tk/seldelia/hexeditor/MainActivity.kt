/*
 * Hosts the hex editor's main screen: it opens a file or content Uri into a HexAdapter shown in
 * the RecyclerView, and routes toolbar, drawer and button taps to listener objects that act on
 * that adapter. Opening, saving and save-as first pass through withStoragePermission, and
 * onRequestPermissionsResult re-runs the pending action once access is granted. An update check on
 * a background coroutine decides whether ads are initialized, and a loaded interstitial is shown
 * before currentSource is opened. The listener classes reach shared state such as hexAdapter, the
 * search fields and currentSource through these public fields. On destroy the adapter is closed
 * and the app's cache, internal files and databases are deleted.
 */
package tk.seldelia.hexeditor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import databinding.MainBinding
import databinding.PopupSaveChooserBinding
import app.ui.DescriptionToastListener
import app.ui.ClearDialogListener
import app.ui.PathUpdateClickListener
import app.ui.ResetClickListener
import app.ui.DirectoryItemClickListener
import app.ui.SaveFileClickListener
import app.ui.ClearSelectionClickListener
import app.ui.ActionDialogClickListener
import app.ui.CopyClickListener
import app.ui.CutClickListener
import app.ui.DeleteClickListener
import app.ui.FileOpenedClickListener
import app.ui.DismissListener
import app.ui.EditMenuClickListener
import app.ui.FileChooserAdapter
import app.ui.ScrollToTopClickListener
import app.ui.ScrollToLastClickListener
import app.ui.GotoDialogOpener
import app.ui.HexAdapter
import app.ui.HexSearchTask
import app.ui.InterstitialLoadCallback
import app.ui.ProgressVisibilityRunnable
import app.ui.MoreClickListener
import app.ui.FileChooserAction
import app.ui.ActivityResultUriHandler
import app.ui.PasteMenuClickListener
import app.ui.SaveConfirmListener
import app.ui.SaveResultHandler
import app.ui.FileSavedClickListener
import app.ui.SearchClickListener
import app.ui.SelectRangeClickListener
import app.ui.SaveFileAction
import app.ui.UpdateChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate; any use before that throws, since it is lateinit.
     */
    lateinit var binding: MainBinding

    /**
     * Null until the first successful openFile; the close, save, save-as, info and search paths
     * all return early while it is null.
     */
    @JvmField
    var hexAdapter: HexAdapter? = null

    @JvmField
    var lastSearchQuery = ""

    @JvmField
    var lastSearchMode = ""

    lateinit var preferences: SharedPreferences

    @JvmField
    var currentSource: Any? = null

    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Starts at -1 and is only read or changed outside this class.
     */
    @JvmField
    var lastHitOffset = -1

    /**
     * The first open builds the adapter at once; later opens show a dialog that offers to save the
     * current file, and its yes and no listeners receive src. The neutral button does nothing, so
     * the old file stays open. Any exception is logged and shown as a snackbar instead of being
     * rethrown.
     */
    fun openFile(src: Any) {
        runCatching {
            if (hexAdapter == null) {
                hexAdapter = HexAdapter(this, src, SelectionCallback())
            } else {
                // The dialog is not cancelable, so the user must pick yes, no or cancel.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.close_file)
                builder.setMessage(R.string.confirm_file_save)
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.yes, FileSavedClickListener(this, src))
                builder.setNegativeButton(R.string.no, FileOpenedClickListener(this, src))
                builder.setNeutralButton(R.string.cancel, null)
                builder.show()
            }
            // While the dialog is open this re-assigns the adapter that is still current;
            // replacing it is left to the dialog's listeners.
            binding.recyclerView.adapter = hexAdapter
        }.onFailure { t ->
            Log.e(MainActivity::class.java.name, t.message, t)
            Snackbar.make(binding.recyclerView, R.string.file_read_error, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so both launchers
     * are created as property initializers during construction; the chosen Uri goes to
     * ActivityResultUriHandler.
     */
    @JvmField
    val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultUriHandler(this) as ActivityResultCallback<Uri?>)

    /**
     * CreateDocument takes a suggested file name as its input and hands the created Uri, or null
     * on cancel, to SaveResultHandler.
     */
    val createDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument(), SaveResultHandler(this) as ActivityResultCallback<Uri?>)

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_file_close -> {
                // With no open file, close and save only shut the drawer and report the item as
                // handled.
                val hexAdapter = hexAdapter ?: return run {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    true
                }

                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.close_file)
                builder.setMessage(R.string.confirm_file_save)
                // Unlike the dialog in openFile, this one can be dismissed with back, which leaves
                // the file open.
                builder.setCancelable(true)
                builder.setPositiveButton(R.string.yes, SaveConfirmListener(this, hexAdapter))
                builder.setNegativeButton(R.string.no, ActionDialogClickListener(hexAdapter, this, 0))
                builder.show()
            }
            R.id.nav_file_open -> {
                // Open needs READ_EXTERNAL_STORAGE; if it is missing, the chooser runs later from
                // onRequestPermissionsResult.
                withStoragePermission(REQUEST_OPEN, FileChooserAction(this))
            }
            R.id.nav_file_save -> {
                val hexAdapter = hexAdapter ?: return run {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    true
                }
                withStoragePermission(REQUEST_SAVE, SaveFileAction(this, hexAdapter))
            }
            R.id.nav_file_save_as -> {
                saveAs()
            }
            R.id.nav_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }

        }
        // Each branch falls through to here, so the drawer closes after every handled item.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

   
    /**
     * Back first closes an open drawer; otherwise the activity finishes only when the snackbar's
     * yes action is tapped, and letting the snackbar time out keeps the app open.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val snackbar = Snackbar.make(binding.root, R.string.confirm_exit, Snackbar.LENGTH_LONG)
            val action = { _: Snackbar ->
                finish()
            }
            snackbar.setAction(R.string.yes) { action(snackbar) }
            snackbar.show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences are read before the layout is inflated, so a forced dark mode takes effect
        // before any view is created. This only ever forces night mode on; a false value leaves
        // the current mode alone.
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        if (preferences.getBoolean("force_dark_theme", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        // The first launch stores a default: true below API 30 (R), so for example API 29 uses the
        // in-app chooser and API 30 or newer uses the system document picker in
        // SaveChooserCallback.
        if (!preferences.contains(KEY_FILE_CHOOSER)) {
            preferences.edit().putBoolean(
                KEY_FILE_CHOOSER,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            ).commit()
        }
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        runCatching {
            // Any exception thrown here is swallowed so it cannot stop onCreate.
            a3.a_2.a(this)
        }
        setSupportActionBar(binding.toolbar)
        // A fixed size and no nested scrolling let the list lay out rows without re-measuring
        // itself as the hex adapter changes.
        with(binding.recyclerView) {
            setNestedScrollingEnabled(false);
            setHasFixedSize(true);
            layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.VERTICAL, false)
        }
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState must run after the listener is added so the hamburger icon matches the
        // drawer's current open state.
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)
        binding.btnGoFirst.setOnClickListener(ScrollToTopClickListener(this))
        binding.btnGoLast.setOnClickListener(ScrollToLastClickListener(this))
        binding.btnGoTo.setOnClickListener(GotoDialogOpener(this))
        binding.btnSelect.setOnClickListener(SelectRangeClickListener(this))
        binding.btnSearch.setOnClickListener(SearchClickListener(this, SearchCallback()))
        binding.btnClearSelection.setOnClickListener(ClearSelectionClickListener(this))
        binding.btnEdit.setOnClickListener(EditMenuClickListener(this))
        binding.btnCopy.setOnClickListener(CopyClickListener(this))
        binding.btnCut.setOnClickListener(CutClickListener(this))
        binding.btnPaste.setOnClickListener(PasteMenuClickListener(this))
        binding.btnDelete.setOnClickListener(DeleteClickListener(this))
        binding.btnMore.setOnClickListener(MoreClickListener(this))
        // A single listener handles every button's long press.
        val longClickListener = DescriptionToastListener(this)
        binding.btnEdit.setOnLongClickListener(longClickListener)
        binding.btnCopy.setOnLongClickListener(longClickListener)
        binding.btnCut.setOnLongClickListener(longClickListener)
        binding.btnPaste.setOnLongClickListener(longClickListener)
        binding.btnDelete.setOnLongClickListener(longClickListener)
        binding.btnClearSelection.setOnLongClickListener(longClickListener)
        binding.btnGoFirst.setOnLongClickListener(longClickListener)
        binding.btnGoLast.setOnLongClickListener(longClickListener)
        binding.btnGoTo.setOnLongClickListener(longClickListener)
        binding.btnSelect.setOnLongClickListener(longClickListener)
        binding.btnSearch.setOnLongClickListener(longClickListener)
        binding.btnMore.setOnLongClickListener(longClickListener)
        // Shared or viewed content is opened at once: the intent's data Uri is used first, and the
        // EXTRA_STREAM Uri only when data is null.
        if ((intent?.action == Intent.ACTION_VIEW) || (intent?.action == Intent.ACTION_SEND)) {
            intent.data?.let { uri -> openFile(uri) } ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                ?.let { uri -> openFile(uri) }
        }
        // Ads are started last, after the layout and any incoming file are set up.
        initializeAds()
    }

    /**
     * The adapter is closed before its temp file is deleted, and every cleanup step is wrapped in
     * runCatching so a failure cannot keep super.onDestroy from running.
     */
    override fun onDestroy() {
        hexAdapter?.let {
            it.close()
            runCatching {
                if (it.tempFile.exists()) {
                    it.tempFile.delete()
                }
            }
        }
        // Each cleanup stops at the first entry that cannot be deleted
        runCatching {
            // This removes every entry in the cache directory, not only files created by the
            // editor.
            cacheDir?.listFiles()?.all { file -> file.deleteRecursively() }
        }
        runCatching {
            // fileList names the app's private internal files; deleteFile returns false on
            // failure, which ends all().
            fileList().all { file -> deleteFile(file) }
        }
        runCatching {
            databaseList()?.all { deleteDatabase(it) }
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.app_bar_info -> {
                val adapter = hexAdapter ?: run {
                    Toast.makeText(this, R.string.no_file_opened, Toast.LENGTH_SHORT).show()
                    return true
                }

                // A Uri uses its path component; any other source type is shown as "?".
                val path: String? = when (adapter.source) {
                    is File -> (adapter.source as File).absolutePath
                    is Uri -> (adapter.source as Uri).path
                    else -> "?"
                }
                // A File reports its own length; a Uri queries the provider's SIZE column on the
                // first row; any other source gives 0.
                val length = when (val s = hexAdapter?.source) {
                    is File -> s.length()
                    is Uri -> contentResolver?.query(s, null, null, null, null)?.use {
                        val nameIndex = it.getColumnIndex(OpenableColumns.SIZE)
                        it.moveToFirst()
                        it.getLong(nameIndex)
                    }
                    else -> 0L
                }
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.file_info)
                // Locale.US keeps the numbers in the message formatted with ASCII digits whatever
                // the device language is; the third value is the temp file's current size.
                builder.setMessage(
                    String.format(
                        Locale.US,
                        getString(R.string.info_format),
                        path,
                        length,
                        hexAdapter?.tempFile?.length(),
                    )
                )
                builder.setPositiveButton(R.string.ok, null)
                builder.show()
                return true
            }
            R.id.app_bar_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only a fully granted result re-runs the action for the request code, and a denied request
     * does nothing. An empty grantResults array also passes, because all() on an empty array is
     * true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            when (requestCode) {
                // By now the permission is held, so withStoragePermission runs the file chooser
                // straight away.
                REQUEST_OPEN -> withStoragePermission(REQUEST_OPEN, FileChooserAction(this))
                REQUEST_SAVE -> {
                    // The file may have been closed while the prompt was open; in that case
                    // nothing is saved.
                    val hexAdapter = this.hexAdapter ?: return
                    SaveFileAction(this, hexAdapter).invoke()
                }
                // saveAs checks the permission again and then shows the save target chooser.
                REQUEST_SAVE_AS -> saveAs()
            }
        }
    }

    /**
     * The check runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
     * activity is destroyed; its result comes back through AdsInitCallback.
     */
    fun initializeAds() {
        val callback = AdsInitCallback()
        lifecycleScope.launch(Dispatchers.IO) {
            UpdateChecker(this@MainActivity, callback).check(this)
        }
    }

    fun saveAs() {
        val hexAdapter = hexAdapter ?: return
        withStoragePermission(REQUEST_SAVE_AS, SaveChooserCallback(hexAdapter))
    }

    /**
     * An interstitial is single-use, so after it is dismissed or fails to show, the reference is
     * cleared and the next one is requested; either way currentSource is opened next. If no ad is
     * loaded, currentSource opens at once.
     */
    fun showInterstitialAd() {
        interstitialAd?.let { ad ->
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    currentSource?.let { openFile(it) }
                    interstitialAd = null
                    loadInterstitialAd(this@MainActivity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    currentSource?.let { openFile(it) }
                    interstitialAd = null
                    loadInterstitialAd(this@MainActivity)
                }
            })
            ad.show(this)
        } ?: run {
            currentSource?.let { openFile(it) }
        }
    }

    /**
     * Handles VIEW and SEND intents for an activity that is already running, using the same
     * data-then-EXTRA_STREAM order as onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if ((intent?.action == Intent.ACTION_VIEW) || (intent?.action == Intent.ACTION_SEND)) {
            intent.data?.let { uri -> openFile(uri) } ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                ?.let { uri -> openFile(uri) }
        }
    }

    // Runs the action if the permission for the request code is held, otherwise asks for it
    fun withStoragePermission(requestCode: Int, action: () -> Unit) {
        // Reading needs READ_EXTERNAL_STORAGE; both save codes need WRITE_EXTERNAL_STORAGE. An
        // unknown code maps to null, so the action never runs and nothing is requested.
        val permission = when (requestCode) {
            REQUEST_OPEN -> Manifest.permission.READ_EXTERNAL_STORAGE
            REQUEST_SAVE, REQUEST_SAVE_AS -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            else -> null
        }
        if (permission != null) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                action()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            }
        }
    }

    companion object {
        /**
         * These codes tell onRequestPermissionsResult which action to resume once access is
         * granted.
         */
        private const val REQUEST_OPEN = 100
        private const val REQUEST_SAVE = 101
        private const val REQUEST_SAVE_AS = 102
        /**
         * Holds true when save-as uses the in-app directory dialog and false when it uses the
         * system CreateDocument picker.
         */
        internal const val KEY_FILE_CHOOSER = "force_file_chooser"

        /**
         * Loading is asynchronous; the result goes to InterstitialLoadCallback, which receives
         * this activity.
         */
        @JvmStatic
        fun loadInterstitialAd(activity: MainActivity) {
            val adUnitId = activity.getString(R.string.admob_interstitial_id)
            InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback(activity))
        }
    }

    /**
     * Runs once write permission is held and chooses between the two save-as UIs based on the
     * KEY_FILE_CHOOSER preference.
     */
    private inner class SaveChooserCallback(private val adapter: HexAdapter) : () -> Unit {
        override fun invoke() {
            // The true default only applies if the key is missing, and onCreate always stores a
            // value.
            if (preferences.getBoolean(KEY_FILE_CHOOSER, true)) {
                val activity = this@MainActivity
                val chooserBinding = PopupSaveChooserBinding.inflate(LayoutInflater.from(activity))
                val dialog = Dialog(activity)
                dialog.setTitle(R.string.save_as)
                dialog.setContentView(chooserBinding.root)
                val chooserAdapter = FileChooserAdapter(activity, null)
                // Only directories are listed, because the user picks a target folder and types
                // the name into editFileName.
                chooserAdapter.directoriesOnly = true
                chooserBinding.listView.adapter = chooserAdapter
                chooserBinding.listView.onItemClickListener = DirectoryItemClickListener(chooserAdapter, chooserBinding)
                chooserBinding.btnUp.setOnClickListener(PathUpdateClickListener(chooserAdapter, chooserBinding))
                chooserBinding.btnCancel.setOnClickListener(DismissListener(dialog))
                chooserBinding.btnDevices.setOnClickListener(ResetClickListener(chooserAdapter, chooserBinding))
                chooserBinding.btnSave.setOnClickListener(
                    SaveFileClickListener(chooserBinding, chooserAdapter, activity, adapter, dialog)
                )
                val source = adapter.source
                // Only File sources pre-fill their name; a Uri source starts with an empty field.
                chooserBinding.editFileName.setText(if (source is File) source.name else "")
                dialog.show()
            } else {
                // Takes the last path segment, for example a path of /docs/data/dump.bin gives
                // dump.bin; a null path, or a source that is neither File nor Uri, gives an empty
                // suggestion.
                val fileName = when (val s = currentSource) {
                    is File -> s.name
                    is Uri -> (s.path?.split('/')?.last()) ?: ""
                    else -> ""
                }
                createDocumentLauncher.launch(fileName)
            }
        }
    }

   

    /**
     * Starts a search for the query in the given mode, with a progress dialog that only its cancel
     * button can close.
     */
    private inner class SearchCallback : (String, String) -> Unit {
        override fun invoke(query: String, searchMode: String) {
            val hexAdapter = hexAdapter ?: return
            val activity = this@MainActivity
            val onResult = SearchResultHandler(activity, query, searchMode, hexAdapter)
            // Any earlier search job is cancelled first, so only one search runs against the
            // adapter at a time.
            hexAdapter.pendingJob?.let {
                it.cancel()
                hexAdapter.pendingJob = null
            }
            val dialog = Dialog(hexAdapter.activity)
            dialog.setCancelable(false)
            dialog.setTitle(R.string.search)
            dialog.setContentView(R.layout.popup_search_progress)
            dialog.findViewById<View>(R.id.btnCancel)!!.setOnClickListener(ClearDialogListener(hexAdapter, dialog))
            dialog.show()
            // The job is stored on the adapter so the next search, or ClearDialogListener, can
            // cancel it.
            hexAdapter.pendingJob = hexAdapter.activity.lifecycleScope.launch(Dispatchers.IO) {
                HexSearchTask(searchMode, query, hexAdapter, dialog, onResult).execute(this)
            }
        }
    }

    /**
     * Only the selection start is passed on; the end value is ignored. runOnUiThread makes the
     * runnable run on the main thread even when this is called from elsewhere.
     */
    private inner class SelectionCallback : (Int, Int) -> Unit {
        override fun invoke(start: Int, end: Int) {
            runOnUiThread(ProgressVisibilityRunnable(this@MainActivity, start))
        }
    }

    /**
     * An up-to-date result initializes ads and loads the first interstitial. If the check failed,
     * a callback waits for an internet-capable network on API 21 and newer. When the check neither
     * failed nor found the app up to date, nothing happens.
     */
    private inner class AdsInitCallback : (Boolean, Boolean) -> Unit {
        override fun invoke(checkFailed: Boolean, upToDate: Boolean) {
            if (upToDate) {
                MobileAds.initialize(this@MainActivity)
                loadInterstitialAd(this@MainActivity)
            } else if (checkFailed) {
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cm.registerNetworkCallback(NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(),
                        AdsNetworkCallback(cm, checkFailed, this@MainActivity)
                    )
                }
            }
        }
    }
}
