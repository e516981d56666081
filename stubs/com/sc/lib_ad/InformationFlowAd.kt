/*
 * Stand-in for the ad library com.sc.lib_ad (an ad service, not rebuilt here): its information-flow
 * ad calls in the forms the app makes them. It loads and shows nothing; the container stays empty.
 */
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup

fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {}

fun loadInformationFlowAd(container: ViewGroup) {}

fun destroyInformationFlowAd(activity: Activity) {}

fun destroyInformationFlowAd() {}
