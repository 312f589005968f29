/*
 * Binds the data layer into the singleton graph. ApiService builds one RemoteDataSource, which the
 * auth, bank and payout repositories all share. The Room-backed repository instead wraps the
 * AppDatabase that NetworkModule provides.
 */
package com.rensalia.di

import com.rensalia.local.database.AppDatabase
import com.rensalia.network.ApiService
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.BankRepo
import com.rensalia.network.repo.PayoutRepo
import com.rensalia.network.repo.RoomRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The repositories without an @Inject constructor (HomeRepo, CardRepo and DirectDebitRepo have one).
 */
@Module
@InstallIn(SingletonComponent::class)
object RepoModule {

    /**
     * Because this is a singleton, AuthRepo, BankRepo and PayoutRepo all receive the same
     * instance.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(apiService: ApiService): RemoteDataSource = RemoteDataSource(apiService)

    @Provides
    @Singleton
    fun provideAuthRepo(dataSource: RemoteDataSource): AuthRepo = AuthRepo(dataSource)

    @Provides
    @Singleton
    fun provideBankRepo(dataSource: RemoteDataSource): BankRepo = BankRepo(dataSource)

    @Provides
    @Singleton
    fun providePayoutRepo(dataSource: RemoteDataSource): PayoutRepo = PayoutRepo(dataSource)

    /**
     * The repository gets the whole database, not just the DAO, so it reaches cartItemDao through
     * it.
     */
    @Provides
    @Singleton
    fun provideRoomRepo(appDatabase: AppDatabase): RoomRepo = RoomRepo(appDatabase)
}
