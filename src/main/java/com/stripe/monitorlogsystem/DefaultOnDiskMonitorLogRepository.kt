/*
 * Persists ProxySpanPb and ObservabilityData records in a SQLite file through a lazily opened
 * MonitorDb, and reads metadata and records back or deletes them by uuid. Every access goes
 * through runDb, which runs the block via runDbOperation and logs failures. On a corrupt-file
 * failure, runDb closes the driver and deletes the file so that the next call recreates it. Failed
 * inserts are diverted to the in-memory repository, and failed reads return empty lists.
 */
package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

internal class DefaultOnDiskMonitorLogRepository(
    private val driverFactory: DriverFactory,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
) : OnDiskMonitorLogRepository {

    /**
     * The cached database and its driver are both null until first use and after closeDb; the
     * driver is kept separately so it can be closed.
     */
    private var _database: MonitorDb? = null
    private var driver: SqlDriver? = null

    private val dbFileName = "monitor_logsystem.db"

    /**
     * Creates the database on the first call and again after closeDb has cleared the cache.
     */
    private fun getDatabase(): MonitorDb {
        return _database ?: createDatabase().also { _database = it }
    }

    private fun createDatabase(): MonitorDb {
        logWriter.i(TAG, "Creating $dbFileName")
        driver = driverFactory.createDriver(
            schema = MonitorDb.Schema,
            fileName = dbFileName,
        )
        // The driver was assigned just above, so the non-null assertion holds here.
        return MonitorDb(driver!!)
    }

    /**
     * Clearing both references makes the next getDatabase open a new driver, which is required
     * after the file is deleted.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    private fun <T> runDb(block: MonitorDb.() -> T): DbOutcome<T> {
        val result = runDbOperation.runOperation {
            // getDatabase is called inside the wrapped operation, so opening the database is part
            // of the work runDbOperation runs.
            getDatabase().block()
        }

        when (result) {
            is DbOutcome.Failure -> {
                logWriter.e(TAG, "Error while running MonitorDb operation", result.throwable())
                // Only a corrupt file triggers a reset; the driver is closed before the file is
                // deleted so it no longer holds the file.
                if (result is DbOutcome.Failure.CorruptFile) {
                    closeDb()
                    runDbOperation.deleteDatabaseFile(dbFileName)
                }
            }
            is DbOutcome.Success -> Unit
        }

        return result
    }

    private fun getObservabilityDataQueries(): MonitorObservabilityDataQueries =
        getDatabase().monitorObservabilityDataQueries

    private fun getProxySpanPbQueries(): MonitorProxySpanPbQueries =
        getDatabase().monitorProxySpanPbQueries

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        val result = runDb {
            getProxySpanPbQueries().insert(proxySpanPb, timestamp)
        }
        // When the write fails, the record is kept in memory instead of being lost.
        when (result) {
            is DbOutcome.Failure ->
                inMemoryMonitorLogRepository.insertProxySpanPb(proxySpanPb, timestamp)
            is DbOutcome.Success -> Unit
        }
    }

    override fun insertObservabilityData(
        observabilityData: ObservabilityData,
        timestamp: Long
    ) {
        val result = runDb {
            getObservabilityDataQueries().insert(observabilityData, timestamp)
        }
        when (result) {
            is DbOutcome.Failure ->
                inMemoryMonitorLogRepository.insertObservabilityData(observabilityData, timestamp)
            is DbOutcome.Success -> Unit
        }
    }

    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB ->
                    getProxySpanPbQueries().selectAllMetadata(::MonitorRecordMetadata).executeAsList()

                MonitorRecordType.OBSERVABILITY_DATA ->
                    getObservabilityDataQueries().selectAllMetadata(::MonitorRecordMetadata).executeAsList()
            }
        }
        // A failure yields an empty list, which callers cannot tell apart from having no records.
        return when (result) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    override fun getRecords(
        uuids: List<String>,
        recordType: MonitorRecordType,
    ): List<MonitorRecord> {
        // Chunked to stay under SQLite's bound-variable limit
        return uuids.chunked(900).flatMap { uuidChunk ->
            getRecordsByUuidChunk(uuidChunk, recordType)
        }
    }

    private fun getRecordsByUuidChunk(
        uuidChunk: List<String>,
        recordType: MonitorRecordType
    ): List<MonitorRecord> {
        val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB ->
                    getProxySpanPbQueries().selectByUuids(uuidChunk, ::MonitorRecord).executeAsList()

                MonitorRecordType.OBSERVABILITY_DATA ->
                    getObservabilityDataQueries().selectByUuids(uuidChunk, ::MonitorRecord).executeAsList()
            }
        }
        return when (result) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        runDb {
            // All chunks run inside one runDb, so an exception in one chunk stops the remaining
            // chunks; the outcome is only logged, and there is no in-memory fallback for deletes.
            uuids.chunked(900).forEach { uuidChunk ->
                deleteRecordsByUuidsChunk(uuidChunk, recordType)
            }
        }
    }

    /**
     * Picks the table for the record type; the queries come from the same cached database that
     * runDb is using.
     */
    private fun deleteRecordsByUuidsChunk(uuidChunk: List<String>, recordType: MonitorRecordType) {
        return when (recordType) {
            MonitorRecordType.PROXY_SPAN_PB -> {
                getProxySpanPbQueries().deleteByUuids(uuidChunk)
            }

            MonitorRecordType.OBSERVABILITY_DATA -> {
                getObservabilityDataQueries().deleteByUuids(uuidChunk)
            }
        }
    }
}
