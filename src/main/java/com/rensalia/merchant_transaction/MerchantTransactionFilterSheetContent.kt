/*
 * Builds the filter bottom sheet as a callable that takes a column scope, a composer and a change
 * mask, and lays out one scrolling column: drag handle, title with Reset, then either status and
 * user dropdowns or a payout type selector and type dropdown, date range rows, an optional
 * custom-date line, and Apply and Cancel buttons. isTransactionFilter alone decides which middle
 * section appears and which title is shown. User actions go to viewmodel.onEvent, and closing the
 * sheet goes through onDismissRequest. Dropdown values and open flags live in the holders passed
 * in and are read or written only through MerchantTransactionFilterScreenKt lambda functions. Each
 * click handler is stored through the composer and rebuilt only when the values it captures
 * change.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.Y_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.s1_2
import androidx.compose.material3.u1_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.p_2

import com.rensalia.R
import com.rensalia.component.CommonComponentKt
import com.rensalia.model.state.TransactionFilterState
import com.rensalia.model.state.TransactionFilterUiState
import com.rensalia.ui.theme.ColorKt
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterScreenKt
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel
import com.rensalia.utils.ConstKt
import com.rensalia.utils.ExtensionsKt

// Content of the merchant transaction filter bottom sheet.
internal class MerchantTransactionFilterSheetContent(
  private val modifier: p_2,
  private val scrollState: Y_2,
  private val isTransactionFilter: Boolean,
  private val statusOptions: List<String>,
  private val viewmodel: TransactionFilterViewmodel,
  private val selectedStatus: c0_2,
  private val expanded: c0_2,
  private val selectedUser: c0_2,
  private val expandedUser: c0_2,
  private val payoutType: List<String>,
  private val selectedPayout: c0_2,
  private val expandedPayout: c0_2,
  private val state: TransactionFilterState,
  private val onDismissRequest: () -> Unit,
  private val onResetFilter: () -> Unit,
) : (u_2, i, Int) -> Unit {
  /**
   * Emits the sections top to bottom inside one outer column. Each W(...) group opened here is
   * closed by a matching q(false), and each node opened with a0() is closed by q(true), so adding
   * or moving a section must keep those pairs balanced.
   */
  override fun invoke(columnScope: u_2, composer: i, changed: Int) {
    // Masks bits 0 and 4 of changed. For example, changed = 16 gives 16 and 17 = 16, so the
    // D()/Q() early return is considered; changed = 17 or 0 goes straight to building the content.
    if ((changed and 17) == 16) {
      val composerImpl: n_2 = composer as n_2
      if (composerImpl.D()) {
        composerImpl.Q()
        return
      }
    }
    // Wraps the caller's modifier in a fixed order: scrollState is attached first, then the 24f
    // value, then the 1.0f value. Every later section is emitted inside this column.
    val columnModifier: p_2 = s0_2.e(
      androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.d_2.r(modifier, scrollState), 24f),
      1.0f,
    )
    val columnArrangement = androidx.compose.foundation.layout.i.c
    val startAlignment = androidx.compose.ui.b_2.m
    val columnMeasurePolicy = androidx.compose.foundation.layout.s_2.a(columnArrangement, startAlignment, composer, 0)
    // The same composerImpl is used for every node opened below, so its P, n() and O readings
    // apply to whichever node is being opened at that point.
    val composerImpl: n_2 = composer as n_2
    val columnKeyHash: Int = composerImpl.P
    val columnLocalMap = composerImpl.n()
    val columnMaterialized: p_2 = androidx.compose.ui.a_2.c(composer, columnModifier)
    val nodeFactory = androidx.compose.ui.node.g_2.b
    // Opens the outer column node. O selects m(nodeFactory) over j0(), and the four L/w calls that
    // follow pass in the measure policy, local map, key hash and materialized modifier in that
    // order; the header, type row and date column repeat this exact sequence.
    composerImpl.a0()
    if (composerImpl.O) {
      composerImpl.m(nodeFactory)
    } else {
      composerImpl.j0()
    }
    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
    androidx.compose.runtime.c_2.L(composer, columnMeasurePolicy, setMeasurePolicy)
    val setLocalMap = androidx.compose.ui.node.g_2.e
    androidx.compose.runtime.c_2.L(composer, columnLocalMap, setLocalMap)
    val setKeyHash = androidx.compose.ui.node.g_2.g
    // The key hash is written only when O is true or the stored M() value differs from the P value
    // read before the node was opened.
    if (composerImpl.O || composerImpl.M() != columnKeyHash) {
      androidx.collection.E_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
    }
    val setModifier = androidx.compose.ui.node.g_2.d
    androidx.compose.runtime.c_2.L(composer, columnMaterialized, setModifier)

    // Drag handle
    val handleModifier: p_2 = androidx.compose.ui.draw.a_2.c(s0_2.s(modifier, 50f), S.j.a)
    CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(
      androidx.collection.E_2.l(androidx.compose.ui.b_2.n, handleModifier),
      6f,
      0L,
      composer,
      48,
      4,
    )

    // Header: title and reset action
    val headerModifier: p_2 = s0_2.e(modifier, 1.0f)
    val rowVerticalAlignment = androidx.compose.ui.b_2.k
    val rowArrangement = androidx.compose.foundation.layout.i.g
    val headerMeasurePolicy = androidx.compose.foundation.layout.o0_2.b(rowArrangement, rowVerticalAlignment, composer, 54)
    val headerKeyHash: Int = composerImpl.P
    val headerLocalMap = composerImpl.n()
    val headerMaterialized: p_2 = androidx.compose.ui.a_2.c(composer, headerModifier)
    composerImpl.a0()
    if (composerImpl.O) {
      composerImpl.m(nodeFactory)
    } else {
      composerImpl.j0()
    }
    androidx.compose.runtime.c_2.L(composer, headerMeasurePolicy, setMeasurePolicy)
    androidx.compose.runtime.c_2.L(composer, headerLocalMap, setLocalMap)
    if (composerImpl.O || composerImpl.M() != headerKeyHash) {
      androidx.collection.E_2.w(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
    }
    androidx.compose.runtime.c_2.L(composer, headerMaterialized, setModifier)
    // For example, isTransactionFilter = true shows "Sales Activity Filter", and false shows
    // "Payouts Filter". The same flag later picks the dropdown section.
    val text: String = if (isTransactionFilter) "Sales Activity Filter" else "Payouts Filter"
    val semiBoldWeight = androidx.compose.ui.text.font.r_2.g
    val titleFont = androidx.compose.ui.text.font.y_2.b(
      androidx.compose.ui.text.font.y_2.a(R.font.inter_semi_bold, semiBoldWeight, 0, 12),
    )
    val titleModifier: p_2 = androidx.compose.foundation.layout.c_2.v(modifier, 0.0f, 20f, 0.0f, 0.0f, 13)
    val titleSize: Long = k0.c_2.u(18)
    val colorSchemeLocal = androidx.compose.material3.w_2.a
    CommonComponentKt.TextComponent_ku2mprE(
      titleModifier,
      text,
      (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.u_2).E,
      titleFont,
      titleSize,
      null,
      null,
      0,
      0,
      composer,
      24576,
      480,
    )
    val resetFont = androidx.compose.ui.text.font.y_2.b(
      androidx.compose.ui.text.font.y_2.a(R.font.inter_semi_bold, semiBoldWeight, 0, 12),
    )
    // This shared 15f top value is used for Reset, the type row, the Date label, Apply and Cancel;
    // the title uses its own 20f.
    val topPadding = 15f
    val resetModifier: p_2 = androidx.compose.foundation.layout.c_2.v(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
    composerImpl.W(-1746271574)
    // The stored Reset handler is rebuilt if any of its three captured values changes, or if
    // nothing has been stored yet (M() still returns the empty marker).
    val resetChanged: Boolean = composerImpl.i(viewmodel) or composerImpl.g(onResetFilter) or composerImpl.g(onDismissRequest)
    var resetClick: Any? = composerImpl.M()
    val empty = androidx.compose.runtime.h_2.a
    if (resetChanged || resetClick === empty) {
      // Order matters: the viewmodel is told to reset first, then the caller's onResetFilter runs,
      // and only after that is the sheet dismissed.
      resetClick = {
        viewmodel.onEvent(TransactionFilterUiState.OnResetClicked)
        onResetFilter()
        onDismissRequest()
      }
      composerImpl.g0(resetClick)
    }
    val onResetClick = resetClick as () -> Unit
    composerImpl.q(false)
    val clickableResetModifier: p_2 = androidx.compose.foundation.i.c(resetModifier, false, null, onResetClick, 7)
    val resetSize: Long = k0.c_2.u(14)
    val resetColor: Long
    // enableReset.value is read while building the UI, so the Reset label is recolored whenever
    // that value changes. The text stays clickable in both branches, and each branch opens its own
    // W group, which is closed by q(false) at 162.
    if (viewmodel.enableReset.value) {
      composerImpl.W(-674792935)
      resetColor = (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.u_2).a
    } else {
      composerImpl.W(-674791689)
      resetColor = (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.u_2).C
    }
    composerImpl.q(false)
    CommonComponentKt.TextComponent_ku2mprE(
      clickableResetModifier,
      "Reset",
      resetColor,
      resetFont,
      resetSize,
      null,
      null,
      0,
      0,
      composer,
      24624,
      480,
    )
    // Closes the header row opened at 99.
    composerImpl.q(true)

    // Transaction type selector, shown for payouts only
    composerImpl.W(-764134436)
    // The transaction type row exists only for payouts. It gets a grey background with S.j.b(8f)
    // and the shared top padding.
    if (!isTransactionFilter) {
      val typeRowModifier: p_2 = androidx.compose.foundation.layout.c_2.r(
        androidx.compose.foundation.d_2.e(
          androidx.compose.foundation.layout.c_2.v(
            s0_2.e(modifier, 1.0f),
            0.0f,
            topPadding,
            0.0f,
            0.0f,
            13,
          ),
          ColorKt.getGrey_F5F5F5(),
          S.j.b(8f),
        ),
        3f,
      )
      val typeRowMeasurePolicy = androidx.compose.foundation.layout.o0_2.b(rowArrangement, rowVerticalAlignment, composer, 54)
      val typeRowKeyHash: Int = composerImpl.P
      val typeRowLocalMap = composerImpl.n()
      val typeRowMaterialized: p_2 = androidx.compose.ui.a_2.c(composer, typeRowModifier)
      composerImpl.a0()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.j0()
      }
      androidx.compose.runtime.c_2.L(composer, typeRowMeasurePolicy, setMeasurePolicy)
      androidx.compose.runtime.c_2.L(composer, typeRowLocalMap, setLocalMap)
      if (composerImpl.O || composerImpl.M() != typeRowKeyHash) {
        androidx.collection.E_2.w(typeRowKeyHash, composerImpl, typeRowKeyHash, setKeyHash)
      }
      androidx.compose.runtime.c_2.L(composer, typeRowMaterialized, setModifier)
      // This group wraps the whole button loop. It is closed at 241, and the row node is closed at
      // 242.
      composerImpl.W(1926605370)
      // Each button gets weight 1.0, so the type buttons share the row equally. For example, three
      // types each take a third of the width.
      val typeCount: Int = state.listOfTransactionType.size
      for (index in 0 until typeCount) {
        if (!(1.0f > 0.0)) {
          throw IllegalArgumentException(A2.q_2.i("invalid weight ", "; must be greater than zero", 1.0f))
        }
        val weightModifier: p_2 = modifier.h(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        val typeName: String = state.listOfTransactionType[index]
        // Exactly one button is marked selected when selectedTransactionIndex is in range. For
        // example, types [A, B, C] with index 1 highlight B; an index outside 0..size-1 highlights
        // none.
        val isSelected: Boolean = state.selectedTransactionIndex == index
        composerImpl.W(-1633490746)
        // The index is part of the cache key, so each button keeps its own handler, which sends
        // OnSelectedIndexChange with that button's position.
        val typeChanged: Boolean = composerImpl.i(viewmodel) or composerImpl.e(index)
        var typeClick: Any? = composerImpl.M()
        if (typeChanged || typeClick === empty) {
          typeClick = { viewmodel.onEvent(TransactionFilterUiState.OnSelectedIndexChange(index)) }
          composerImpl.g0(typeClick)
        }
        val onTypeClick = typeClick as () -> Unit
        composerImpl.q(false)
        TransactionFilterScreenKt.TransactionTypeButton(
          weightModifier,
          typeName,
          isSelected,
          onTypeClick,
          composer,
          0,
          0,
        )
      }
      composerImpl.q(false)
      composerImpl.q(true)
    }
    composerImpl.q(false)

    // Sales activity shows the Status and User dropdowns; payouts show a single Type dropdown.
    // Each branch opens its own W group, closed at 329 or 372.
    if (isTransactionFilter) {
      composerImpl.W(2082661091)
      // The displayed status text comes from lambda$16 applied to selectedStatus on every pass.
      val statusText: String = MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$16`(selectedStatus)
      composerImpl.W(-1633490746)
      val statusChanged: Boolean = composerImpl.i(viewmodel) or composerImpl.g(selectedStatus)
      var statusSelect: Any? = composerImpl.M()
      if (statusChanged || statusSelect === empty) {
        // Choosing a status first sends OnSelectedStatusChange to the viewmodel, then passes
        // selectedStatus and the chosen value to lambda$17.
        statusSelect = { it: String ->
          viewmodel.onEvent(TransactionFilterUiState.OnSelectedStatusChange(it))
          MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$17`(selectedStatus, it)
        }
        composerImpl.g0(statusSelect)
      }
      val onStatusSelected = statusSelect as (String) -> Unit
      composerImpl.q(false)
      val isExpanded: Boolean = MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$4`(expanded)
      composerImpl.W(5004770)
      val expandedChanged: Boolean = composerImpl.g(expanded)
      var statusToggle: Any? = composerImpl.M()
      if (expandedChanged || statusToggle === empty) {
        // Each click passes expanded and the negation of lambda$4's current reading to lambda$5.
        // The handler depends only on expanded, so it is rebuilt only if that holder changes.
        statusToggle = {
          MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$5`(
            expanded,
            !MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$4`(expanded),
          )
        }
        composerImpl.g0(statusToggle)
      }
      val onStatusToggle = statusToggle as () -> Unit
      composerImpl.q(false)
      MerchantTransactionFilterScreenKt.LabeledDropdown_1YH7lEI(
        "Status",
        statusOptions,
        statusText,
        onStatusSelected,
        isExpanded,
        0L,
        onStatusToggle,
        null,
        composer,
        54,
        160,
      )
      // The User dropdown follows the same pattern with selectedUser and expandedUser. Its
      // selection handler passes the value only to lambda$21 and sends no viewmodel event.
      val userText: String = MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$20`(selectedUser)
      composerImpl.W(5004770)
      val userChanged: Boolean = composerImpl.g(selectedUser)
      var userSelect: Any? = composerImpl.M()
      if (userChanged || userSelect === empty) {
        userSelect = { it: String ->
          MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$21`(selectedUser, it)
        }
        composerImpl.g0(userSelect)
      }
      val onUserSelected = userSelect as (String) -> Unit
      composerImpl.q(false)
      val isUserExpanded: Boolean = MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$8`(expandedUser)
      composerImpl.W(5004770)
      val expandedUserChanged: Boolean = composerImpl.g(expandedUser)
      var userToggle: Any? = composerImpl.M()
      if (expandedUserChanged || userToggle === empty) {
        userToggle = {
          MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$9`(
            expandedUser,
            !MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$8`(expandedUser),
          )
        }
        composerImpl.g0(userToggle)
      }
      val onUserToggle = userToggle as () -> Unit
      composerImpl.q(false)
      // The User dropdown receives statusOptions as its choices.
      MerchantTransactionFilterScreenKt.LabeledDropdown_1YH7lEI(
        "User",
        statusOptions,
        userText,
        onUserSelected,
        isUserExpanded,
        0L,
        onUserToggle,
        null,
        composer,
        54,
        160,
      )
      composerImpl.q(false)
    } else {
      composerImpl.W(2083517900)
      // The payout Type dropdown reads and writes selectedPayout through lambda$24 and lambda$25,
      // and expandedPayout through lambda$12 and lambda$13. Its choices come from payoutType, and
      // it sends no viewmodel event.
      val payoutText: String = MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$24`(selectedPayout)
      composerImpl.W(5004770)
      val payoutChanged: Boolean = composerImpl.g(selectedPayout)
      var payoutSelect: Any? = composerImpl.M()
      if (payoutChanged || payoutSelect === empty) {
        payoutSelect = { it: String ->
          MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$25`(selectedPayout, it)
        }
        composerImpl.g0(payoutSelect)
      }
      val onPayoutSelected = payoutSelect as (String) -> Unit
      composerImpl.q(false)
      val isPayoutExpanded: Boolean = MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$12`(expandedPayout)
      composerImpl.W(5004770)
      val expandedPayoutChanged: Boolean = composerImpl.g(expandedPayout)
      var payoutToggle: Any? = composerImpl.M()
      if (expandedPayoutChanged || payoutToggle === empty) {
        payoutToggle = {
          MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$13`(
            expandedPayout,
            !MerchantTransactionFilterScreenKt.`MerchantTransactionFilterScreen$lambda$12`(expandedPayout),
          )
        }
        composerImpl.g0(payoutToggle)
      }
      val onPayoutToggle = payoutToggle as () -> Unit
      composerImpl.q(false)
      MerchantTransactionFilterScreenKt.LabeledDropdown_1YH7lEI(
        "Type",
        payoutType,
        payoutText,
        onPayoutSelected,
        isPayoutExpanded,
        0L,
        onPayoutToggle,
        null,
        composer,
        54,
        160,
      )
      composerImpl.q(false)
    }

    // The Date label and date range rows appear in both modes.
    val dateLabelFont = androidx.compose.ui.text.font.y_2.b(
      androidx.compose.ui.text.font.y_2.a(R.font.inter_bold, androidx.compose.ui.text.font.r_2.g, 0, 12),
    )
    val dateLabelModifier: p_2 = androidx.compose.foundation.layout.c_2.v(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
    val dateLabelSize: Long = k0.c_2.u(12)
    CommonComponentKt.TextComponent_ku2mprE(
      dateLabelModifier,
      "Date",
      ColorKt.getGrey_9499A5(),
      dateLabelFont,
      dateLabelSize,
      null,
      null,
      0,
      0,
      composer,
      25008,
      480,
    )
    androidx.compose.foundation.layout.c_2.e(composer, s0_2.g(modifier, 10f))
    composerImpl.W(-764050258)
    // One DateRangeItemRow is emitted per entry in listOfDateRange; an empty list emits none.
    val dateRangeCount: Int = state.listOfDateRange.size
    for (index in 0 until dateRangeCount) {
      val model = state.listOfDateRange[index]
      composerImpl.W(-1746271574)
      // State is part of the cache key along with viewmodel and index, so a new state object
      // rebuilds every row handler.
      val dateRangeChanged: Boolean = composerImpl.i(viewmodel) or composerImpl.i(state) or composerImpl.e(index)
      var dateRangeClick: Any? = composerImpl.M()
      if (dateRangeChanged || dateRangeClick === empty) {
        // The handler looks up listOfDateRange[index] when clicked rather than using model, so it
        // sends whichever entry is at that position in the captured state.
        dateRangeClick = {
          viewmodel.onEvent(TransactionFilterUiState.OnSelectedDateRangChange(state.listOfDateRange[index]))
        }
        composerImpl.g0(dateRangeClick)
      }
      val onDateRangeClick = dateRangeClick as () -> Unit
      composerImpl.q(false)
      MerchantTransactionFilterScreenKt.DateRangeItemRow(null, model, onDateRangeClick, composer, 0, 1)
    }
    composerImpl.q(false)

    // Selected custom date range
    composerImpl.W(-764040029)
    // The custom-range column appears only when isDateRange is true. Its W group is closed at 492
    // either way, and the column node is closed at 490.
    if (state.isDateRange) {
      val baseModifier = androidx.compose.ui.m_2.b
      val dateMeasurePolicy = androidx.compose.foundation.layout.s_2.a(
        androidx.compose.foundation.layout.i.c,
        startAlignment,
        composer,
        0,
      )
      val dateKeyHash: Int = composerImpl.P
      val dateLocalMap = composerImpl.n()
      val dateMaterialized: p_2 = androidx.compose.ui.a_2.c(composer, baseModifier)
      val dateNodeFactory = androidx.compose.ui.node.g_2.b
      composerImpl.a0()
      if (composerImpl.O) {
        composerImpl.m(dateNodeFactory)
      } else {
        composerImpl.j0()
      }
      androidx.compose.runtime.c_2.L(composer, dateMeasurePolicy, androidx.compose.ui.node.g_2.f)
      androidx.compose.runtime.c_2.L(composer, dateLocalMap, androidx.compose.ui.node.g_2.e)
      val dateSetKeyHash = androidx.compose.ui.node.g_2.g
      if (composerImpl.O || composerImpl.M() != dateKeyHash) {
        androidx.collection.E_2.w(dateKeyHash, composerImpl, dateKeyHash, dateSetKeyHash)
      }
      androidx.compose.runtime.c_2.L(composer, dateMaterialized, androidx.compose.ui.node.g_2.d)
      // When either date is non-empty, the text is built from dateFrom reformatted by formatDate
      // with the "d MMM yyyy" pattern and ConstKt.getDdMMM(), the " - " separator, and dateTo as
      // given. When both dates are empty, no date text is shown.
      val dateText: String = if (state.dateFrom.length > 0 || state.dateTo.length > 0) {
        A2.q_2.D(
          ExtensionsKt.formatDate("d MMM yyyy", state.dateFrom, ConstKt.getDdMMM()),
          " - ",
          state.dateTo,
        )
      } else {
        ""
      }
      val dateFont = androidx.compose.ui.text.font.y_2.b(
        androidx.compose.ui.text.font.y_2.a(R.font.inter_medium, androidx.compose.ui.text.font.r_2.f, 0, 12),
      )
      val dateSize: Long = k0.c_2.u(12)
      CommonComponentKt.TextComponent_ku2mprE(
        null,
        dateText,
        (composerImpl.l(androidx.compose.material3.w_2.a) as androidx.compose.material3.u_2).C,
        dateFont,
        dateSize,
        null,
        null,
        0,
        0,
        composer,
        24576,
        481,
      )
      composerImpl.W(1405243384)
      // If either date error flag is set, the red "Date required" text appears below the range
      // text.
      if (state.fromDateError || state.toDateError) {
        val errorColor: Long = ColorKt.getRed_900B09()
        val errorSize: Long = k0.c_2.u(14)
        val errorStyle = (composerImpl.l(u1_2.a) as s1_2).k
        CommonComponentKt.TextComponent_ku2mprE(
          androidx.compose.foundation.layout.c_2.v(baseModifier, 4f, 8f, 0.0f, 0.0f, 12),
          "Date required",
          errorColor,
          null,
          errorSize,
          errorStyle,
          null,
          0,
          0,
          composer,
          25014,
          456,
        )
        // This event is sent while the UI is being built, not from a click, so it is sent again on
        // every pass through this branch while either error flag stays set.
        viewmodel.onEvent(TransactionFilterUiState.OnDatePicker(true))
      }
      composerImpl.q(false)
      composerImpl.q(true)
    }
    composerImpl.q(false)

    val applyModifier: p_2 = androidx.compose.foundation.layout.c_2.v(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
    composerImpl.W(5004770)
    val applyChanged: Boolean = composerImpl.i(viewmodel)
    var applyClick: Any? = composerImpl.M()
    if (applyChanged || applyClick === empty) {
      // Apply only sends OnApplyClicked and does not call onDismissRequest itself. The handler is
      // keyed on viewmodel alone.
      applyClick = { viewmodel.onEvent(TransactionFilterUiState.OnApplyClicked) }
      composerImpl.g0(applyClick)
    }
    val onApplyClick = applyClick as () -> Unit
    composerImpl.q(false)
    CommonComponentKt.ButtonComponent(
      applyModifier,
      "Apply",
      false,
      false,
      null,
      onApplyClick,
      null,
      null,
      composer,
      48,
      220,
    )
    val cancelModifier: p_2 = androidx.compose.foundation.layout.c_2.v(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
    composerImpl.W(-1633490746)
    val cancelChanged: Boolean = composerImpl.i(viewmodel) or composerImpl.g(onDismissRequest)
    var cancelClick: Any? = composerImpl.M()
    if (cancelChanged || cancelClick === empty) {
      // Cancel is keyed on both viewmodel and onDismissRequest, since dismissDatePicker uses both.
      cancelClick = { dismissDatePicker(viewmodel, onDismissRequest) }
      composerImpl.g0(cancelClick)
    }
    val onCancelClick = cancelClick as () -> Unit
    composerImpl.q(false)
    CommonComponentKt.OutlineButtonComponent(
      cancelModifier,
      "Cancel",
      false,
      onCancelClick,
      null,
      null,
      composer,
      48,
      52,
    )
    // Closes the outer column opened at 63.
    composerImpl.q(true)
  }

  private companion object {
    /**
     * Sends OnDatePicker(false) to the viewmodel before dismissing the sheet, so the viewmodel
     * receives the event before the caller's dismiss callback runs.
     */
    fun dismissDatePicker(viewmodel: TransactionFilterViewmodel, onDismissRequest: () -> Unit) {
      viewmodel.onEvent(TransactionFilterUiState.OnDatePicker(false))
      onDismissRequest.invoke()
    }
  }
}
