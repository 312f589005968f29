/*
 * Adapts upload sizing to repeated dispatch retries by shrinking a shared rate. onDispatchResult
 * lowers adjustmentRate after every third counted retry. The effective getters multiply batch
 * bytes, entry bytes and the scheduler interval by that rate whenever the logger is enabled. Both
 * configuration methods return a snapshot built from these values at call time. enableLogger and
 * disableLogger replace the stored limits, but neither resets adjustmentRate or the retry counter.
 */
package com.stripe.jvmcore.batchdispatcher.orchestrator

import com.stripe.jvmcore.batchdispatcher.Dispatcher
import com.stripe.jvmcore.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.jvmcore.batchdispatcher.dagger.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.jvmcore.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter
import java.util.concurrent.atomic.AtomicInteger

/**
 * Orchestrator that dynamically adjusts batching, scheduling, and collection parameters based on
 * dispatch results.
 *
 * When enabled, [minimumAdjustmentFactor] acts as the minimum threshold for the adjustment rate. If
 * the adjustment rate drops below this value, it will be capped at [minimumAdjustmentFactor].
 */
internal class DynamicLoggerOrchestrator(private val logWriter: LogWriter) : LoggerOrchestrator {

    companion object {
        val TAG = DynamicLoggerOrchestrator::class.java.simpleName
        const val DROP_FACTOR = 0.85f
        const val MINIMUM_ADJUSTMENT_FACTOR = 0.5f
        const val DEFAULT_ADJUSTMENT_RATE = 1f
    }

    private var isDynamicLoggerEnabled: Boolean = false
    private var adjustmentRate: Float = DEFAULT_ADJUSTMENT_RATE // 100%
    private var maxBatchBytes: Long = DEFAULT_MAX_BATCH_BYTES
    private var maxEntryBytes: Long = DEFAULT_MAX_ENTRY_BYTES
    private var maxFileBytes: Long = DEFAULT_MAX_FILE_BYTES
    private var pruneFileBytes: Long = DEFAULT_PRUNE_FILE_BYTES
    private var schedulerIntervalMillis: Long = DEFAULT_DISPATCH_INTERVAL_MILLIS
    private var minimumAdjustmentFactor: Float = MINIMUM_ADJUSTMENT_FACTOR
    /**
     * Counts retries whose reason is anything but NO_NETWORK. It is cleared by a Success or after
     * each rate drop, but a Drop result leaves it unchanged, so the three counted retries need not
     * be consecutive dispatches.
     */
    private val networkErrorCounter = AtomicInteger(0)

    // ---------------------------------------------------------------------------------------------
    // Logger Configuration
    // ---------------------------------------------------------------------------------------------

    override fun onDispatchResult(dispatchResult: Dispatcher.Result) {
        // This only logs and does not return, so counting and rate changes still happen while
        // disabled.
        if (!isDynamicLoggerEnabled) {
            logWriter.d(TAG, "Flag is not enabled")
        }
        when (dispatchResult) {
            is Dispatcher.Result.Retry -> {
                if (dispatchResult.reason != Dispatcher.Result.RetryReason.NO_NETWORK) {
                    val retryCount = networkErrorCounter.addAndGet(1)

                    if (retryCount >= 3) {
                        // While disabled the effective rate reads 1, so each drop stores 0.85
                        // rather than compounding, and that stored rate takes effect once
                        // enableLogger is called. While enabled, the rate goes 1, 0.85, 0.7225,
                        // about 0.614, about 0.522, and then 0.5 with the default minimum, because
                        // 0.522 × 0.85 ≈ 0.444 is raised to the floor.
                        val oldRate = effectiveAdjustmentRate
                        adjustmentRate =
                            (effectiveAdjustmentRate * DROP_FACTOR).coerceAtLeast(minimumAdjustmentFactor)
                        logWriter.d(TAG, "Decreasing by a factory of 0.85. old: $oldRate new: $effectiveAdjustmentRate")
                        networkErrorCounter.set(0)
                    }
                }
            }
            // A success resets only the counter, and the lowered rate is never raised back here.
            Dispatcher.Result.Success -> {
                networkErrorCounter.set(0) // reset counter when network is available
            }
            else -> {
                // No action needed for Drop
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // LoggerOrchestrator Configurations (Collector, Scheduler)
    // ---------------------------------------------------------------------------------------------

    override fun toCollectorConfiguration(): CollectorConfiguration = toOrchestratorContextSnapshot()

    /**
     * Both configurations are the same snapshot type, computed fresh on each call, so callers see
     * the rate current at that moment.
     */
    override fun toSchedulerConfiguration(): SchedulerConfiguration = toOrchestratorContextSnapshot()

    // ---------------------------------------------------------------------------------------------
    // Orchestrator Context
    // ---------------------------------------------------------------------------------------------

    private val effectiveAdjustmentRate: Float
        get() = if (isDynamicLoggerEnabled) adjustmentRate else DEFAULT_ADJUSTMENT_RATE

    /**
     * With the default 3,145,728 bytes and a rate of 0.85, this gives 2,673,868 bytes, because the
     * fraction is truncated by toLong.
     */
    private val effectiveMaxBatchBytes: Long
        get() = (maxBatchBytes * effectiveAdjustmentRate).toLong()

    private val effectiveMaxEntryBytes: Long
        get() = (maxEntryBytes * effectiveAdjustmentRate).toLong()

    private val effectiveSchedulerIntervalMillis: Long
        get() = (schedulerIntervalMillis * effectiveAdjustmentRate).toLong()

    /**
     * File and prune limits are copied unscaled. Only batch size, entry size and interval follow
     * the rate.
     */
    private fun toOrchestratorContextSnapshot() =
        OrchestratorContextSnapshot(
            maxBatchBytes = effectiveMaxBatchBytes,
            maxEntryBytes = effectiveMaxEntryBytes,
            maxFileBytes = maxFileBytes,
            pruneFileBytes = pruneFileBytes,
            schedulerIntervalMillis = effectiveSchedulerIntervalMillis,
        )

    // ---------------------------------------------------------------------------------------------
    // Setup Dependencies
    // ---------------------------------------------------------------------------------------------

    override fun enableLogger(
        maximumBatchSizeBytes: Long,
        maximumBatchEntrySizeBytes: Long,
        maximumFileBytes: Long,
        pruneFileBytes: Long,
        schedulerIntervalMillis: Long,
        minAdjustmentRate: Float,
    ) {
        // Any limit that is zero or negative falls back to its default. A rate already lowered by
        // earlier results is kept and applies at once.
        isDynamicLoggerEnabled = true
        this.maxBatchBytes = if (maximumBatchSizeBytes > 0L) maximumBatchSizeBytes else DEFAULT_MAX_BATCH_BYTES
        this.maxEntryBytes = if (maximumBatchEntrySizeBytes > 0L) maximumBatchEntrySizeBytes else DEFAULT_MAX_ENTRY_BYTES
        this.schedulerIntervalMillis = if (schedulerIntervalMillis > 0L) schedulerIntervalMillis else DEFAULT_DISPATCH_INTERVAL_MILLIS
        this.minimumAdjustmentFactor = if (minAdjustmentRate > 0f) minAdjustmentRate else MINIMUM_ADJUSTMENT_FACTOR
        this.maxFileBytes = if (maximumFileBytes > 0L) maximumFileBytes else DEFAULT_MAX_FILE_BYTES
        this.pruneFileBytes = if (pruneFileBytes > 0L) pruneFileBytes else DEFAULT_PRUNE_FILE_BYTES
    }

    /**
     * The stored limits return to their defaults, but adjustmentRate keeps its value. While
     * disabled, effectiveAdjustmentRate reads 1, so the snapshots still use unscaled defaults.
     */
    override fun disableLogger() {
        isDynamicLoggerEnabled = false
        this.maxBatchBytes = DEFAULT_MAX_BATCH_BYTES
        this.maxEntryBytes = DEFAULT_MAX_ENTRY_BYTES
        this.schedulerIntervalMillis = DEFAULT_DISPATCH_INTERVAL_MILLIS
        this.minimumAdjustmentFactor = MINIMUM_ADJUSTMENT_FACTOR
        this.maxFileBytes = DEFAULT_MAX_FILE_BYTES
        this.pruneFileBytes = DEFAULT_PRUNE_FILE_BYTES
    }

}
