package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.loadInformationFlowAd

/** A tab over a view binding: inflates it, then calls [initView] once its view exists. */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB
        private set

    /** The view that clears the status bar: setting it pads it by the bar's height. */
    var topView: View? = null
        set(value) {
            field = value
            value?.let { StatusBarUtils.padTop(it) }
        }

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @JvmName("setTopViewOf")
    fun setTopView(view: View) {
        topView = view
    }

    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(requireActivity(), container)
}
