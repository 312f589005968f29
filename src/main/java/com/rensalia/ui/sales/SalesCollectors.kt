package com.rensalia.ui.sales

import com.rensalia.base.ApiResult
import com.rensalia.model.DeviceRegisterModel
import com.rensalia.model.EarningSummaryModel
import com.rensalia.model.SelectedBusiness
import com.rensalia.utils.groupByFormattedDate
import kotlinx.coroutines.flow.FlowCollector

/** The merchant's businesses for the business pickers; the selected one comes marked. */
internal class BusinessListCollector(private val viewmodel: SalesViewmodel) :
    FlowCollector<ApiResult<List<SelectedBusiness>>> {
    override suspend fun emit(value: ApiResult<List<SelectedBusiness>>) {
        val state = viewmodel.uiEvent.value
        viewmodel.uiEvent.value = when (value) {
            is ApiResult.Loading -> state.copy(isLoading = true)
            is ApiResult.Success -> state.copy(
                isLoading = false,
                listOfBusiness = value.data.map { it.copy(isSelected = it.id == state.selectedBusiness?.id) }
            )
            is ApiResult.Error -> state.copy(isLoading = false, isError = true, error = value.message)
        }
    }
}

/** The earning summary (totals, comparison, graph) of the chosen period. */
internal class MerchantEarningSummaryCollector(private val viewmodel: SalesViewmodel) :
    FlowCollector<ApiResult<EarningSummaryModel>> {
    override suspend fun emit(value: ApiResult<EarningSummaryModel>) {
        val state = viewmodel.uiEvent.value
        viewmodel.uiEvent.value = when (value) {
            is ApiResult.Loading -> state.copy(isLoading = true, isError = false, error = "")
            is ApiResult.Success -> {
                // The period's sales grouped by day: the map the list shows (narrowed by search)
                // and the original the search filters from.
                val map = value.data.transactions.groupByFormattedDate { it.createdAt }
                state.copy(isLoading = false, earningSummaryModel = value.data,
                    mapOfStripeTransaction = map, originalMerchantStripeTransaction = map)
            }
            is ApiResult.Error -> state.copy(isLoading = false, isError = true, error = value.message)
        }
    }
}

/** The business's registered devices (terminals). */
internal class RegisteredDeviceListCollector(private val viewmodel: SalesViewmodel) :
    FlowCollector<ApiResult<List<DeviceRegisterModel>>> {
    override suspend fun emit(value: ApiResult<List<DeviceRegisterModel>>) {
        if (value is ApiResult.Success) {
            viewmodel.uiEvent.value = viewmodel.uiEvent.value.copy(listOfDevices = value.data)
        }
    }
}
