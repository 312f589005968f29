package com.rensalia

/**
 * R under the name some screens use (AppResources.drawable.x, .font.x, .string.x): each entry is the
 * resource id of the same name in R.
 */
@Suppress("ClassName")
object AppResources {
    object drawable {
        val ic_arrange_card get() = R.drawable.ic_arrange_card
        val ic_back_arrow get() = R.drawable.ic_back_arrow
        val ic_check get() = R.drawable.ic_check
        val ic_close get() = R.drawable.ic_close
        val ic_down_arrow get() = R.drawable.ic_down_arrow
        val ic_line_chart_upward get() = R.drawable.ic_line_chart_upward
        val ic_search get() = R.drawable.ic_search
        val ic_shield get() = R.drawable.ic_shield
        val ic_trend_up_arrow get() = R.drawable.ic_trend_up_arrow
        val img_card_readers get() = R.drawable.img_card_readers
        val img_cards get() = R.drawable.img_cards
        val img_home get() = R.drawable.img_home
        val img_invoices get() = R.drawable.img_invoices
        val img_success_check get() = R.drawable.img_success_check
    }
    object font {
        val inter_bold get() = R.font.inter_bold
        val inter_medium get() = R.font.inter_medium
        val inter_regular get() = R.font.inter_regular
        val inter_semi_bold get() = R.font.inter_semi_bold
        val poppins_medium get() = R.font.poppins_medium
    }
    object string {
        val account_number get() = R.string.account_number
        val amount get() = R.string.amount
        val bill_to_who_this_invoice_to get() = R.string.bill_to_who_this_invoice_to
        val created_on get() = R.string.created_on
        val email get() = R.string.email
        val from_who_this_invoice_from get() = R.string.from_who_this_invoice_from
        val mobile_number get() = R.string.mobile_number
        val name get() = R.string.name
        val phone_number get() = R.string.phone_number
        val qr_payment_link_text get() = R.string.qr_payment_link_text
        val remark get() = R.string.remark
        val sort_code get() = R.string.sort_code
    }
}
