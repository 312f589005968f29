package com.stripe.jvmcore.batchdispatcher.orchestrator

import com.stripe.jvmcore.batchdispatcher.Dispatcher
import com.stripe.jvmcore.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.jvmcore.batchdispatcher.dagger.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.jvmcore.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter

/**
 * Orchestrates the dispatch and collection of log events.
 *
 * It serves as the single source of truth for batching, scheduling, and collection parameters.
 */
public interface LoggerOrchestrator {
    /**
     * Defaults: 3 MiB per batch, 1 MiB per entry, 32 MiB on disk, and 30 MiB kept after pruning,
     * which leaves 2 MiB of room before the next prune. The enableLogger default minAdjustmentRate
     * of 0.5 matches the dynamic orchestrator's MINIMUM_ADJUSTMENT_FACTOR. onDispatchResult,
     * enableLogger and disableLogger are no-ops by default, so an implementation only has to
     * provide the two configuration methods. The defaults apply on any call that leaves an
     * argument out.
     */
    public companion object {
        /**
         * Controls how many bytes of logs are uploaded per dispatch batch.
         *
         * Maximum number of bytes to include in a batch.
         */
        public const val DEFAULT_MAX_BATCH_BYTES: Long = 3_145_728L

        /**
         * The byte threshold for a single log event.
         *
         * Maximum number of bytes allowed per individual log entry.
         */
        public const val DEFAULT_MAX_ENTRY_BYTES: Long = 1_048_576L

        /**
         * The maximum amount of data we're willing to store (in bytes) for holding logging data on disk.
         *
         * Maximum number of bytes to store in a persisted file.
         */
        public const val DEFAULT_MAX_FILE_BYTES: Long = 33_554_432L

        /**
         * The number of bytes to reduce a persisted file to—once pruning is triggered. This should be
         * less than [DEFAULT_MAX_FILE_BYTES].
         *
         * Maximum number of bytes to keep when pruning logs.
         */
        public const val DEFAULT_PRUNE_FILE_BYTES: Long = 31_457_280L

        /**
         * Creates a [LoggerOrchestrator] that enables dynamic dispatch logic.
         */
        public fun getDynamicLoggerOrchestrator(
            logWriter: LogWriter,
        ): LoggerOrchestrator {
            // Each call returns a new instance with its own rate, counter and limits. It starts
            // disabled, so its configurations use the defaults with no scaling until enableLogger
            // is called.
            return DynamicLoggerOrchestrator(logWriter)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Logger Configuration
    // ---------------------------------------------------------------------------------------------

    /**
     * Handles the result of a dispatch operation.
     *
     * In the dynamic implementation, this triggers logic to adjust batching and scheduling
     * parameters based on network conditions or server responses.
     *
     * @param dispatchResult The result of the dispatch attempt.
     */
    public fun onDispatchResult(dispatchResult: Dispatcher.Result) {}

    // ---------------------------------------------------------------------------------------------
    // LoggerOrchestrator Configurations (Collector, Scheduler)
    // ---------------------------------------------------------------------------------------------

    /**
     * Returns the configuration for the event collector.
     */
    public fun toCollectorConfiguration(): CollectorConfiguration

    /**
     * Returns the configuration for the dispatch scheduler.
     */
    public fun toSchedulerConfiguration(): SchedulerConfiguration

    // ---------------------------------------------------------------------------------------------
    // Setup Dependencies
    // ---------------------------------------------------------------------------------------------

    /**
     * Enables the logger and initializes configuration parameters.
     *
     * @param maximumBatchSizeBytes Maximum total bytes in a batch.
     * @param maximumBatchEntrySizeBytes Maximum bytes for a single log entry.
     * @param maximumFileBytes Maximum total bytes stored in the file.
     * @param pruneFileBytes Number of bytes to keep when pruning.
     * @param schedulerIntervalMillis Interval between scheduled dispatches (milliseconds).
     * @param minAdjustmentRate The minimum threshold for the adjustment rate. The logic will never scale magnitudes below this factor.
     */
    public fun enableLogger(
        maximumBatchSizeBytes: Long = DEFAULT_MAX_BATCH_BYTES,
        maximumBatchEntrySizeBytes: Long = DEFAULT_MAX_ENTRY_BYTES,
        maximumFileBytes: Long = DEFAULT_MAX_FILE_BYTES,
        pruneFileBytes: Long = DEFAULT_PRUNE_FILE_BYTES,
        schedulerIntervalMillis: Long = DEFAULT_DISPATCH_INTERVAL_MILLIS,
        minAdjustmentRate: Float = 0.5f,
    ) {}

    /**
     * Disables the logger and clears any active configuration.
     */
    public fun disableLogger() {}
}
