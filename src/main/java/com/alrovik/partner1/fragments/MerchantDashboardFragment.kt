/*
 * Loads the selected business's card transactions for a date range picked in a toggle group, then
 * shows the ten newest in a list and the non-refunded totals as a bar chart. Each trigger (first
 * display, a range button becoming checked, the refresh button and pull-to-refresh) calls
 * fetchTransactions. That method gets its dates from range(), requests the list and, on success,
 * refills the shared transactions list and then calls drawChart. The adapter holds that same list,
 * so the list is changed in place and never replaced. Callbacks return early once onDestroyView
 * has cleared binding.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.MerchantRecentTransactionAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentMerchantDashboardBinding
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.MerchantCardTransaction
import com.alrovik.partner1.network.ApiEndPoints
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The merchant's home: card payments of this month, last month or this year as a bar chart per
 * day (per month for the year) with the latest payments below, and a shortcut to take a card
 * payment.
 */
class MerchantDashboardFragment : BaseFragment() {
    private var binding: FragmentMerchantDashboardBinding? = null
    /**
     * Owned by the fragment and shared with the adapter set in onViewCreated; it holds at most the
     * ten newest transactions from the latest successful response.
     */
    private val transactions = ArrayList<MerchantCardTransaction>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMerchantDashboardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Screens for statements, archives, refunds, the full list and report printing are not
        // part of this app; only the card payment shortcut leads on.
        listOf(binding.llMerchantTransactions, binding.llMerchantStatement, binding.llArchives,
            binding.llRefundTransactions, binding.llMerchantTransactionsViewAll, binding.llPrintReport)
            .forEach { it.visibility = View.GONE }
        // Replaces the content of nav_host_fragment and adds the step to the back stack, so Back
        // returns to this dashboard.
        binding.llCardReaderPayment.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, CardReaderPaymentFragment.getInstance())
                .addToBackStack("can_go_back").commit()
        }
        binding.rvRecentTransactions.adapter = MerchantRecentTransactionAdapter(transactions)
        // The button is checked before the listener is attached, so this initial choice does not
        // trigger a fetch; the explicit call at the end does the first load.
        binding.btnRangeGroup.check(binding.btnThisMonth.id)
        // The listener also fires for the button that becomes unchecked; only the checked event
        // fetches, so switching ranges makes one request.
        binding.btnRangeGroup.addOnButtonCheckedListener { _, _, isChecked -> if (isChecked) fetchTransactions() }
        binding.btnRefresh.setOnClickListener { fetchTransactions() }
        binding.swipeRefreshLayout.setOnRefreshListener { fetchTransactions() }
        fetchTransactions()
    }

    /** From and to dates (yyyy-MM-dd) of the checked range. */
    private fun range(): Pair<String, String> {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val from = Calendar.getInstance()
        val to = Calendar.getInstance()
        // Both calendars start at now. This month runs from the 1st to today. For last month, from
        // goes back one month and then to its 1st, while to goes to the 1st of this month and back
        // one day, which is the last day of the previous month. This year runs from 1 January to
        // today. Any other checked id falls to the this-month case.
        when (binding?.btnRangeGroup?.checkedButtonId) {
            binding?.btnLastMonth?.id -> {
                from.add(Calendar.MONTH, -1); from.set(Calendar.DAY_OF_MONTH, 1)
                to.set(Calendar.DAY_OF_MONTH, 1); to.add(Calendar.DAY_OF_MONTH, -1)
            }
            binding?.btnThisYear?.id -> from.set(Calendar.DAY_OF_YEAR, 1)
            else -> from.set(Calendar.DAY_OF_MONTH, 1)
        }
        return format.format(from.time) to format.format(to.time)
    }

    private fun fetchTransactions() {
        val (from, to) = range()
        // The spinner is turned off again in both callbacks.
        binding?.swipeRefreshLayout?.isRefreshing = true
        // business_id fills a placeholder in the endpoint path; the two dates travel as query
        // parameters.
        AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES_TRANSACTIONS)
            .addPathParameter("business_id", myApp.myPreferences.businessId)
            .addQueryParameter("from_date", from)
            .addQueryParameter("to_date", to)
            .build()
            .getAsObjectList(MerchantCardTransaction::class.java, object : ParsedRequestListener<List<MerchantCardTransaction>> {
                override fun onResponse(response: List<MerchantCardTransaction>) {
                    // The response can arrive after the view is destroyed, and then nothing is
                    // updated.
                    val binding = binding ?: return
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The message text is set on every response but is visible only when the list
                    // is empty; this also replaces any earlier error text.
                    binding.tvErrorMessage.visibility = if (response.isEmpty()) View.VISIBLE else View.GONE
                    binding.tvErrorMessage.text = "No transactions found"
                    transactions.clear()
                    // Sorting compares the created_at text, newest first; a null date counts as
                    // empty text and sorts last, and at most ten transactions are kept.
                    transactions.addAll(response.sortedByDescending { it.created_at ?: "" }.take(10))
                    binding.rvRecentTransactions.adapter?.notifyDataSetChanged()
                    // The chart uses the whole response, not just the ten rows shown in the list.
                    drawChart(response)
                }

                override fun onError(anError: ANError) {
                    val binding = binding ?: return
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.tvErrorMessage.visibility = View.VISIBLE
                    // Shows the server's message when the error body parses as ApiError, and a
                    // fixed text otherwise.
                    binding.tvErrorMessage.text =
                        anError.getErrorAsObject(ApiError::class.java)?.message ?: "Unknown Error"
                }
            })
    }

    /** One bar per day of the month, or per month of the year, with the approved takings. */
    private fun drawChart(list: List<MerchantCardTransaction>) {
        val binding = binding ?: return
        // Read from the checked button at drawing time, so the same toggle group decides both the
        // fetched range and the grouping.
        val yearly = binding.btnRangeGroup.checkedButtonId == binding.btnThisYear.id
        val totals = sortedMapOf<String, Float>()
        for (t in list) {
            val date = t.created_at ?: continue
            if (t.refunded) continue
            // The key is the leading text of the date: 7 characters ("YYYY-MM") when grouping by
            // year, 10 ("YYYY-MM-DD") otherwise. Refunded and undated transactions are skipped.
            val key = if (yearly) date.take(7) else date.take(10)
            totals[key] = (totals[key] ?: 0f) + t.amount
        }
        // The sorted map keeps its keys in ascending text order, so bar 0 is the earliest day or
        // month, and the x positions run 0, 1, 2… without gaps for days that had no payments.
        val entries = totals.values.mapIndexed { i, v -> BarEntry(i.toFloat(), v) }
        // Labels line up with the bars by index: a month key "YYYY-MM" shows its last two
        // characters, and a day key "YYYY-MM-DD" shows "MM/DD".
        val labels = totals.keys.map { if (yearly) it.takeLast(2) else it.takeLast(5).replace('-', '/') }
        val dataSet = BarDataSet(entries, "Payments")
        dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.persian_green))
        dataSet.setValueTextSize(12f)
        val data = BarData(dataSet)
        // Bar width is measured in x-axis units, so 0.9 leaves a tenth of each slot between
        // neighbouring bars.
        data.setBarWidth(0.9f)
        binding.barMerchantPayments.setData(data)
        binding.barMerchantPayments.getXAxis().setValueFormatter(IndexAxisValueFormatter(labels))
        binding.barMerchantPayments.invalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = MerchantDashboardFragment()
    }
}
