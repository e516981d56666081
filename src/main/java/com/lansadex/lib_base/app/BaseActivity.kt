/*
 * Base screen for activities built on a view binding. onCreate inflates the binding, sets it as
 * content, applies the bar state, then runs the subclass's initView. The view model is created
 * lazily on first access. barState is the one piece of state that changeBarState and setTopView
 * share. Coroutine helpers run on the lifecycle scope, so they stop when the activity is
 * destroyed.
 */
package com.lansadex.lib_base.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A screen over a view binding: inflates it, creates the view model (of [vmClass], or a plain
 * BaseViewModel), then calls [initView].
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {

    /**
     * Set in onCreate before initView, so any access earlier than that throws.
     */
    lateinit var binding: VB
        private set

    /**
     * Created on first access and scoped to this activity. With no vmClass the BaseViewModel class
     * is used, so VM must then be BaseViewModel itself.
     */
    @Suppress("UNCHECKED_CAST")
    val model: VM by lazy {
        ViewModelProvider(this)[vmClass ?: BaseViewModel::class.java as Class<VM>]
    }

    /**
     * Defaults to immersive with light-colored bar icons.
     */
    private var barState = BarState()

    abstract fun initView()

    /**
     * Content is set before applyBarState and initView, so both work on the inflated views.
     * initView runs last and may call changeBarState or setTopView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        applyBarState()
        initView()
    }

    /**
     * change maps the current state to a new one, for example { it.copy(statusBarDarkFont = true)
     * }, and the new state is applied at once.
     */
    fun changeBarState(change: (BarState) -> BarState) {
        barState = change(barState)
        applyBarState()
    }

    /** Immersive: the content runs under a see-through status bar (setTopView makes room for it). */
    @Suppress("DEPRECATION")
    private fun applyBarState() {
        val immersive = barState.enableImmersiveStatus
        window.decorView.systemUiVisibility =
            if (immersive) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE else 0
        if (immersive) window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView)?.run {
            // Either flag alone is enough to give dark status bar icons.
            isAppearanceLightStatusBars = barState.statusBarDarkFont || barState.lightStatusAndNavigationBars
            isAppearanceLightNavigationBars =
                barState.navigationBarDarkFont || barState.lightStatusAndNavigationBars
        }
    }

    /** Pads [view] by the status bar's height, so a title bar clears it in immersive mode. */
    fun setTopView(view: View) {
        // Reads barState at call time, so a later changeBarState neither adds nor removes this
        // padding.
        if (barState.enableImmersiveStatus) StatusBarUtils.padTop(view)
    }

    /**
     * Posts to the UI thread, so it can be called from launchIO blocks.
     */
    fun showToast(message: String) {
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(this, container)

    /**
     * Uses lifecycleScope's default dispatcher, which is the main thread.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO, block = block)

    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main, block = block)

    /**
     * Switches to the main thread for block and returns its result to the calling coroutine.
     */
    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Main, block)
}
