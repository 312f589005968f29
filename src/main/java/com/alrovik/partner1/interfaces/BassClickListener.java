/*
 * Callbacks for a list of FinancialAccountModel items: a plain tap plus load-money, view-balance
 * and fund-transfer actions, each given the item's position and model.
 */
package com.alrovik.partner1.interfaces;

import com.alrovik.partner1.models.FinancialAccountModel;

public interface BassClickListener {
    void onItemClick(int position, FinancialAccountModel model);

    void onLoadMoneyItemClick(int position, FinancialAccountModel model);

    void onViewBalanceItemClick(int position, FinancialAccountModel model);

    void onFundTransferItemClick(int position, FinancialAccountModel model);
}
