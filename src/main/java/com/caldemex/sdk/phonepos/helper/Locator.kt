/*
 * Gets one device location by querying every enabled provider at once and answering in provider
 * priority order. locale builds the provider list, with the best match for the criteria first, and
 * starts one ProviderLocaleWork per provider. It answers only once every higher-priority provider
 * has settled, and if all settle without a fix it falls back to the first last-known location.
 * Each work settles once: on a fix, when its provider is disabled, or on timeout. A run is stopped
 * by a new locale call or by cancel, which is also registered with the lifecycle owner.
 */
package com.caldemex.sdk.phonepos.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class Locator(context: Context, lifecycleOwner: LifecycleOwner) {

    /**
     * Stops every work of the current run. locale sets it after starting them.
     */
    private var onCancel: (() -> Unit)? = null

    /**
     * Gates work callbacks so that results arriving after cancel are ignored.
     */
    private var isActive = false

    private val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        lifecycleOwner.doOnDestroyOnce {
            cancel()
        }
    }

    /**
     * Runs the stop action only while a run is active, and always clears it, so a second call does
     * nothing.
     */
    fun cancel() {
        if(isActive) {
            onCancel?.invoke()
            isActive = false
        }
        this.onCancel = null
    }

    /**
     * providerTimeout is in milliseconds. preferUpdateTime and preferUpdateDistance become the
     * minTime (ms) and minDistance (metres) of each update request, and preferCriteria picks the
     * provider placed first.
     */
    data class LocaleOptions(
        val providerTimeout: Long = 2500,
        val preferCriteria: Criteria = defaultCriteria(),
        val preferUpdateTime: Long = 100,
        val preferUpdateDistance: Float = 1f
    )

    /**
     * 定位
     *
     * 同时向所有可用的 provider 请求定位, 按优先级返回定位结果, 都没有拿到时返回上次定位信息
     */
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun locale(option: LocaleOptions = LocaleOptions(), listener: (Location?) -> Unit) {
        PhonePosLog.i("locale")
        /**
         * Removes the previous run's listeners and timeouts before this run starts.
         */
        cancel()
        isActive = true
        val preferProviders = locationManager.getPreferProviders(option.preferCriteria)
        /**
         * With no enabled provider, the listener gets null at once.
         */
        if(preferProviders.isEmpty()) {
            listener(null)
            return
        }

        PhonePosLog.i("locale preferProviders = $preferProviders")

        val runnerList = preferProviders.map {
            ProviderLocaleWork(locationManager, it, option.preferUpdateTime, option.preferUpdateDistance, option.providerTimeout)
        }

        runnerList.forEachIndexed { index, work ->
            work.work {
                PhonePosLog.i("locale[${work.provider}] 定位完成: ${work.result}")
                if(!isActive) return@work

                // For example, with [gps, network] where network settles first at index 1, gps is
                // still pending, so this returns and gps's own callback decides later.
                if (runnerList.slice(0 until index).any { !it.isDetermine }) {
                    // 高优先级的还没定位
                    PhonePosLog.i("locale[${work.provider}] 高优先级的还没定位完")
                    return@work
                }

                // Takes the first non-null fix in priority order. If gps timed out with null but
                // network has a fix, network's fix is returned.
                val result = runnerList.map { it.result }.firstNotNullOfOrNull { it }

                if (result == null) {
                    // Every work before this index has settled, so waiting depends only on this
                    // index and later.
                    if(runnerList.slice((index) until runnerList.size).any { !it.isDetermine }) {
                        PhonePosLog.i("locale[${work.provider}] 低优先级还在定位")
                        // 低优先级还在定位
                        return@work
                    }
                    PhonePosLog.i("locale[${work.provider}] 全部都定位完了还没拿到定位，尝试获取上次定位信息")
                    // The fallback asks each provider for its last-known location in the same
                    // priority order.
                    val lastKnownLocation = preferProviders.map {
                        locationManager.getLastKnownLocation(it)
                    }.firstNotNullOfOrNull { it }

                    PhonePosLog.i("locale[${work.provider}] 返回获取到的上次定位信息 $lastKnownLocation")

                    listener(lastKnownLocation)
                    return@work
                }

                PhonePosLog.i("locale[${work.provider}] 按优先级查找到了定位数据 返回 $result")
                listener(result)
                // Stops the remaining lower-priority works and clears isActive, so their later
                // callbacks return early.
                cancel()
            }
        }

        onCancel = {
            runnerList.forEach {
                it.cancel()
            }
        }
    }

    /**
     * One provider's location request, settled exactly once by a fix, by the provider being
     * disabled, or by timeout.
     */
    class ProviderLocaleWork(
        private val locationManager: LocationManager,
        val provider: String,
        private val minTime: Long = 0,
        private val minDistance: Float = 0f,
        private val providerTimeout: Long,
    ) {

        var result: Location? = null
            private set

        /**
         * Never reset, so determine reports at most once per instance even if work is called
         * again.
         */
        var isDetermine = false
            private set

        /**
         * Uses the main looper, like the location updates, so the timeout and the location
         * callbacks run on one thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        private var timeoutRunnable: Runnable? = null

        private var locationUpdater: LocationListener? = null

        @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
        fun work(onDetermine: (() -> Unit)? = null) {
            // Clears any earlier listener and timeout so that a repeated call leaves only one
            // request active.
            cancel()

            locationManager.getLastKnownLocation(provider)

            val locationListener = object : LocationListener {
                @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
                override fun onLocationChanged(location: Location) {
                    determine(onDetermine, location)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                override fun onProviderEnabled(provider: String) {}

                @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
                override fun onProviderDisabled(provider: String) {
                    determine(onDetermine, null)
                }
            }

            locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener, Looper.getMainLooper())

            val runnable = Runnable {
                determine(onDetermine, null)
            }
            this.timeoutRunnable = runnable
            // With the default 2500 ms, a provider that gives no fix in 2.5 s settles with null.
            handler.postDelayed(runnable, providerTimeout)
            this.locationUpdater = locationListener
        }

        @SuppressLint("MissingPermission")
        fun cancel() {
            locationUpdater?.let {
                locationManager.removeUpdates(it)
            }
            locationUpdater = null
            timeoutRunnable?.let {
                handler.removeCallbacks(it)
            }
            timeoutRunnable = null
        }

        private fun determine(onDetermine: (() -> Unit)?, result: Location?) {
            // Removes the listener and timeout first, so no further fix or timeout reaches this
            // work.
            cancel()
            if (isDetermine) return
            isDetermine = true
            this.result = result
            timeoutRunnable?.let {
                handler.removeCallbacks(it)
            }
            timeoutRunnable = null
            onDetermine?.invoke()
        }

    }

    companion object {

        /**
         * 定位模式
         */
        private fun defaultCriteria() = Criteria().also {
            it.accuracy = Criteria.ACCURACY_FINE
            it.isAltitudeRequired = false
            it.isBearingRequired = false
            it.isCostAllowed = false
            it.powerRequirement = Criteria.NO_REQUIREMENT
        }

        fun LocationManager.getPreferProviders(
            criteria: Criteria = defaultCriteria()
        ): List<String> {
            // Considers only enabled providers and may return null, in which case getProviders
            // order is kept.
            val bestProvider = getBestProvider(criteria, true)
            val providers = getProviders(true)
            // Moves the best provider to the front and keeps the rest in order, so [passive, gps,
            // network] with best gps gives [gps, passive, network].
            return providers.toMutableList().apply {
                if(bestProvider != null) {
                    remove(bestProvider)
                    add(0, bestProvider)
                }
            }
        }
    }
}
