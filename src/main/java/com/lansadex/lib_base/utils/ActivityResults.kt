package com.lansadex.lib_base.utils

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

private var requests = 0

/** Starts [contract] with [input] at any time; [onResult] gets its one result. */
fun <I, O> ComponentActivity.launchForResult(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
    lateinit var launcher: ActivityResultLauncher<I>
    launcher = activityResultRegistry.register("launchForResult#${requests++}", contract) {
        launcher.unregister()
        onResult(it)
    }
    launcher.launch(input)
}
