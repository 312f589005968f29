/*
 * Hosts the banking area as tabs in a ViewPager, or shows a maintenance panel instead when the
 * stored preferences flag banking as in maintenance. onViewCreated picks the tabs from the
 * inherited merchantBusiness flags and the stored MerchantBusinesses: Wallet, Card and a financial
 * tab, in that order, each added only when its condition holds. The static walletListModels
 * LiveData is shared across instances, and any list posted to it is forwarded to the wallet tab
 * while this view lives. getBankRequestCount fetches the banking request count for the stored
 * business and shows the progress dialog until a response or error arrives.
 */
package com.alrovik.partner1.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.tabs.TabLayout;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.ViewpagerAdapter;
import com.alrovik.partner1.base.BaseFragment;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.WalletListModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class CaxTonCardAndBank extends BaseFragment {

    TabLayout tabLayout;
    ViewpagerAdapter viewpagerAdapter;
    public ViewPager viewPager;
    /**
     * Static, so code elsewhere can post a wallet list without a reference to this fragment;
     * LiveData keeps the last value, so a new observer receives it at once.
     */
    public static MutableLiveData<ArrayList<WalletListModel>> walletListModels = new MutableLiveData<>();
    public CardView cvToolbar;
    public ConstraintLayout constMaintenance;
    /**
     * Null unless the wallet tab was added; the observer checks for this before forwarding.
     */
    public CaxTonUbsidiWallet caxTonUbsidiWallet;
    public IssuingCardList issuingCardList;
    public BASSBanking bassBanking;

    public CaxTonCardAndBank() {
    }

    public static CaxTonCardAndBank newInstance() {
        CaxTonCardAndBank fragment = new CaxTonCardAndBank();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cax_ton_card_and_bank, container, false);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        cvToolbar = view.findViewById(R.id.cvToolbar);
        constMaintenance = view.findViewById(R.id.constMaintenance);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In maintenance mode no adapter or tabs are built, and the wallet observer is not
        // registered.
        if(myApp.getMyPreferences().getBankingInMaintenance()){
            constMaintenance.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            cvToolbar.setVisibility(View.GONE);
        }else{

            viewPager.setVisibility(View.VISIBLE);
            cvToolbar.setVisibility(View.VISIBLE);
            constMaintenance.setVisibility(View.GONE);

            viewpagerAdapter = new ViewpagerAdapter(getChildFragmentManager(), 1);

            // Both fragments are created even when their tab is not added, so these fields are
            // non-null after setup either way.
            issuingCardList = IssuingCardList.newInstance();
            bassBanking = newInstanceBASSBanking();
            if (merchantBusiness.pouch_service) {
                caxTonUbsidiWallet = CaxTonUbsidiWallet.newInstance();
                viewpagerAdapter.addFragment(caxTonUbsidiWallet, "Wallet");
            }
            if (merchantBusiness.issuing_service) {
                viewpagerAdapter.addFragment(issuingCardList, "Card");
            }
            // Read from preferences rather than from the inherited merchantBusiness, so the baas
            // settings come from what is stored.
            MerchantBusinesses merchantBusinesses = myApp.getMyPreferences().getMerchantBusinesses();
            // When transfers are on and a default id exists, the default becomes the stored
            // baas_id and is saved, so later reads of baas_id see it. Otherwise, an existing
            // baas_id alone adds the same fragment under an account title.
            if (merchantBusinesses.baas_transfer && !Validators.isNullOrEmpty(merchantBusinesses.default_baas_id)) {
                viewpagerAdapter.addFragment(bassBanking, "Financial\ntransfer");

                MerchantBusinesses merchantBusinesses1 = myApp.getMyPreferences().getMerchantBusinesses();
                Log.e("defaultbassId", "hshss " + merchantBusinesses1.default_baas_id);
                merchantBusinesses1.baas_id = merchantBusinesses1.default_baas_id;
                myApp.getMyPreferences().saveMerchantBusinesses(merchantBusinesses1);
            } else if (!Validators.isNullOrEmpty(myApp.getMyPreferences().getMerchantBusinesses().baas_id)) {
                viewpagerAdapter.addFragment(bassBanking, "Financial\naccount");
            }
            // The adapter is attached only after all tabs are added, and setupWithViewPager then
            // builds the tab strip from the adapter's pages.
            viewPager.setAdapter(viewpagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // Tied to the view lifecycle, so the observer is removed when the view is destroyed
            // and is added again on the next onViewCreated without piling up.
            walletListModels.observe(getViewLifecycleOwner(), walletListModels1 -> {
                if (caxTonUbsidiWallet != null)
                    caxTonUbsidiWallet.walletList(walletListModels1);
            });
        }

    }

    private BASSBanking newInstanceBASSBanking() {
        BASSBanking fragment = new BASSBanking();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a GET to the banking request endpoint plus "/count" with the stored business id; a
     * successful response is only logged before the dialog is dismissed.
     */
    private void getBankRequestCount() {
        try {
            progressDialog.show();
            AndroidNetworking.get(ApiEndPoints.BANKING_REQUEST + "/count")
                    .addQueryParameter("business_id", myApp.getMyPreferences().getMerchantBusinesses().id)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("responseresponse", "responsev " + response);
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            // These try blocks catch failures such as requireActivity() throwing
                            // when the fragment is no longer attached by the time the callback
                            // runs.
                            try {
                                progressDialog.dismiss();
                                // A 401 or 403 clears both the merchant and user sessions stored
                                // in preferences and tells the user the session expired.
                                if (anError.getErrorCode() == 401
                                        || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    // Other codes above 200 try to read the error body as ApiError
                                    // for its message and fall back to a generic one; any other
                                    // code gets the generic text.
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e) {
            // Catches exceptions raised while building or queuing the request.
            e.printStackTrace();
        }
    }
}
