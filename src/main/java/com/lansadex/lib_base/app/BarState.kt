package com.lansadex.lib_base.app

/**
 * How a screen draws its system bars. With [enableImmersiveStatus] the content runs under the
 * status bar and the view given to setTopView is padded by its height.
 */
data class BarState(
    val enableImmersiveStatus: Boolean = true,
    val statusBarDarkFont: Boolean = false,
    val navigationBarDarkFont: Boolean = false,
    val lightStatusAndNavigationBars: Boolean = false
)
