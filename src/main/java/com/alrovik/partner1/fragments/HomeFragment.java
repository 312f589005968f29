/*
 * Builds a partner's home dashboard: cash-flow and order-count cards, a ratings card, an invoice
 * bar chart, a media carousel, a scrolling message strip and a banner when today's delivery or
 * pickup is closed. onViewCreated starts two background threads, and each one registers an
 * AndroidNetworking request. The overview reply is stored in overViewModel and updateViews pushes
 * it into the views, while the message reply fills tvMessage. Toggle-group listeners then redraw
 * the cards and chart from the cached overViewModel without fetching again. fragmentHomeBinding is
 * shared by every path and set to null in onDestroyView, so each callback checks it before writing
 * to views, and both request tags are cancelled there.
 */
package com.alrovik.partner1.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.MediaAdapter;
import com.alrovik.partner1.base.BaseFragment;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.common.printer.AidlUtil;
import com.alrovik.partner1.databinding.FragmentHomeBinding;
import com.alrovik.partner1.models.Invoice;
import com.alrovik.partner1.models.OverViewModel;
import com.alrovik.partner1.models.PartnerMedia;
import com.alrovik.partner1.models.PartnerMessages;
import com.alrovik.partner1.network.ApiEndPoints;

import java.util.ArrayList;
import java.util.List;

/**
 * myApp, loggedInRestaurant and progressDialog are read below but not declared in this class, so
 * they come from BaseFragment's side of the hierarchy.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and set to null in onDestroyView. A null value means no view
     * exists, and every async callback and stats method checks for that before touching views.
     */
    private FragmentHomeBinding fragmentHomeBinding;
    /**
     * Holds the last successful overview response and stays null until the first one arrives.
     * Every card, stats and chart method reads from it, so toggles flipped before a response
     * arrive either change nothing or throw and are logged.
     */
    private OverViewModel overViewModel;
    private MediaAdapter mediaAdapter;
    /**
     * Passed to MediaAdapter in initViews. setUpMedia clears and refills this same instance and
     * then calls notifyDataSetChanged rather than assigning a new list, so the adapter keeps
     * reading the list it was given.
     */
    private ArrayList<PartnerMedia> mediaArrayList = new ArrayList<>();
    /**
     * Holds the messages from the last partner-message response; it is cleared and refilled on
     * each response.
     */
    private final ArrayList<PartnerMessages> massageArraylist = new ArrayList<>();

    /**
     * Plain factory with no arguments; nothing is put in a bundle.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned root to
        // container itself.
        fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call runs first so that whatever BaseFragment sets up in onViewCreated exists
        // before the fetches and listeners below use it.
        super.onViewCreated(view, savedInstanceState);
        try {
            // The if has no braces, so it guards only fetchData; fetchMessage and setListeners run
            // even when loggedInRestaurant is null. An exception in any step is logged and skips
            // the steps after it.
            if (loggedInRestaurant != null)
                fetchData();
            fetchMessage();
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
    }

    @Override
    protected void initViews(View view) {
        // The base call comes first; the setup below needs fragmentHomeBinding, which onCreateView
        // has already assigned by this point.
        super.initViews(view);
        try {
            // The adapter wraps mediaArrayList, which is empty at first. llMedia is hidden a few
            // lines below until setUpMedia finds at least one partner media item.
            mediaAdapter = new MediaAdapter(mediaArrayList);
            fragmentHomeBinding.lHomeMedia.rvMedia.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            fragmentHomeBinding.lHomeMedia.rvMedia.setAdapter(mediaAdapter);
            // PagerSnapHelper makes each fling settle on a single item, so the horizontal list
            // pages like a carousel. mediaIndicators is attached to the same RecyclerView.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(fragmentHomeBinding.lHomeMedia.rvMedia);
            fragmentHomeBinding.lHomeMedia.mediaIndicators.attachToRecyclerView(fragmentHomeBinding.lHomeMedia.rvMedia);
            fragmentHomeBinding.lHomeMedia.llMedia.setVisibility(View.GONE);

            // The chart is reduced to bars and bottom labels: no description, no legend, and no
            // labels, grid lines or axis lines on the left and right axes. Values are drawn above
            // each bar.
            fragmentHomeBinding.lHomePaymentChart.barChart.setDrawValueAboveBar(true);
            fragmentHomeBinding.lHomePaymentChart.barChart.setFitBars(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.setDescription(null);
            fragmentHomeBinding.lHomePaymentChart.barChart.getLegend().setEnabled(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.getAxisLeft().setDrawLabels(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.getAxisLeft().setDrawGridLines(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.getAxisLeft().setDrawAxisLine(false);

            fragmentHomeBinding.lHomePaymentChart.barChart.getAxisRight().setDrawLabels(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.getAxisRight().setDrawGridLines(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.getAxisRight().setDrawAxisLine(false);

            fragmentHomeBinding.lHomePaymentChart.barChart.getXAxis().setDrawAxisLine(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.getXAxis().setDrawGridLines(false);
            // Granularity 1 keeps x-axis labels on whole numbers. This matches the integer x
            // position each chart method gives its invoices, so label i sits under bar i.
            fragmentHomeBinding.lHomePaymentChart.barChart.getXAxis().setGranularity(1f);
            fragmentHomeBinding.lHomePaymentChart.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // Double-tap zoom, pinch zoom and scaling are all turned off, so the chart stays at
            // its fitted range and cannot be zoomed away from the labelled bars.
            fragmentHomeBinding.lHomePaymentChart.barChart.setDoubleTapToZoomEnabled(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.setDoubleTapToZoomEnabled(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.setPinchZoom(false);
            fragmentHomeBinding.lHomePaymentChart.barChart.setScaleEnabled(false);

            // The closed-day card starts hidden; updateViews shows it only when today's statuses
            // mark delivery or pickup as closed.
            fragmentHomeBinding.cvCloseInstructions.setVisibility(View.GONE);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught. Any settings after the line that threw are
            // skipped and the exception is logged.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These tags must match the ones set in fetchPartnerMessage and fetchOverviews. If a tag
        // is renamed there, it has to be renamed here too, or the in-flight request is no longer
        // cancelled.
        AndroidNetworking.cancel("fetchPartnerMessageApiCall");
        AndroidNetworking.cancel("overview_api_call");
        // The adapter is released and detached from the RecyclerView before the binding is
        // dropped. mediaArrayList is a field, so it outlives the view; when initViews runs again
        // it wraps the same list.
        mediaAdapter = null;
        if (fragmentHomeBinding != null) {
            fragmentHomeBinding.lHomeMedia.rvMedia.setAdapter(null);
        }
        // From here on, every fragmentHomeBinding null check in the listeners and callbacks
        // returns early.
        fragmentHomeBinding = null;
    }

    /**
     * Runs after each successful overview response. It fills the cards from overViewModel, redraws
     * the chart for the checked range, and then recomputes the closed-day banner from
     * loggedInRestaurant.
     */
    private void updateViews() {
        try {
            // A response that lands after the view is gone or after the fragment was detached
            // changes nothing.
            if (fragmentHomeBinding == null)
                return;
            if (!isAdded())
                return;

            if (overViewModel != null) {
                // First writes the aggregate COD total and percentage. updateCashFlowStats, called
                // right after, overwrites both whenever a payment type and a range are checked, so
                // these values show only when no pair matches.
                fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(overViewModel.cod_price)));
                fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.previous_cod_percentage)));
                updateCashFlowStats();
                // The same pattern applies to orders: the aggregate values are written first and
                // updateOrderStats then replaces them for the checked type and range.
                fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(overViewModel.cod_count);
                fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.previous_cod_count)));
                updateOrderStats();
                // The count is built by string concatenation, so for example 3 gives "New review
                // (3)". The branch below decides whether the text is visible.
                fragmentHomeBinding.lAverageRatings.tvAvgNewReview.setText("New review (" + overViewModel.new_review_count + ")");

                // With no new reviews, the badge and text become INVISIBLE rather than GONE, so
                // they keep their space and the row layout does not shift; only the background
                // turns grey.
                if (overViewModel.new_review_count > 0) {
                    fragmentHomeBinding.lAverageRatings.rlAvgUnreadCount.setVisibility(View.VISIBLE);
                    fragmentHomeBinding.lAverageRatings.tvAvgNewReview.setVisibility(View.VISIBLE);
                    fragmentHomeBinding.lAverageRatings.llNewReview.setBackgroundResource(R.drawable.bottom_rounded_filled);
                } else {
                    fragmentHomeBinding.lAverageRatings.rlAvgUnreadCount.setVisibility(View.INVISIBLE);
                    fragmentHomeBinding.lAverageRatings.tvAvgNewReview.setVisibility(View.INVISIBLE);
                    fragmentHomeBinding.lAverageRatings.llNewReview.setBackgroundResource(R.drawable.bottom_rounded_filled_grey);
                }

                // The rating bar and the "x/5" text both show final_review. tvTotalreview shows
                // total_rating, so 42 gives "42 total reviews".
                fragmentHomeBinding.lAverageRatings.rating.setRating(overViewModel.final_review);
                fragmentHomeBinding.lAverageRatings.tvTotalreview.setText(overViewModel.total_rating + " total reviews");
                fragmentHomeBinding.lAverageRatings.tvRating.setText(overViewModel.final_review + "/5");

                // Redraws the chart for whichever range button is checked. With no button checked,
                // none of the three branches runs and the chart keeps its previous data.
                int checkedButtonId = fragmentHomeBinding.lHomePaymentChart.btnRangeGroup.getCheckedButtonId();
                if (checkedButtonId == R.id.btnThisMonth) {
                    setUpThisMonthChart();
                } else if (checkedButtonId == R.id.btnLastMonth) {
                    setUpLastMonthChart();
                } else if (checkedButtonId == R.id.btnThisYear) {
                    setUpThisYearChart();
                }
            }

            // For today's weekday, the day's delivery status field and the pickup status under
            // restaurant_timing are each tested for being non-empty, and a non-empty value counts
            // as closed. On a Tuesday, tuesday_status "x" with pick_tuesday_status "" gives
            // "Currently closed for delivery ". When both are empty, the flag stays false and the
            // banner is hidden.
            String closeReason = "";
            boolean shouldShowClosedInstruction = false;
            // getTodayDay is compared case-insensitively against English day names. Any other
            // value matches no branch, which leaves the flag false and hides the banner.
            if (myApp.getTodayDay().equalsIgnoreCase("monday")) {
                // Every day repeats the same three-way test, so a change to the wording or the
                // rule has to be made in all seven blocks. The fields are read without null
                // checks: a null loggedInRestaurant, restaurant_timing or status throws here, the
                // outer catch logs it, and the banner keeps its previous state.
                if (!loggedInRestaurant.monday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_monday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup and delivery ";
                    shouldShowClosedInstruction = true;
                } else if (!loggedInRestaurant.monday_status.equalsIgnoreCase("") && loggedInRestaurant.restaurant_timing.pick_monday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for delivery ";
                    shouldShowClosedInstruction = true;
                } else if (loggedInRestaurant.monday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_monday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup ";
                    shouldShowClosedInstruction = true;
                }
            } else if (myApp.getTodayDay().equalsIgnoreCase("tuesday")) {
                if (!loggedInRestaurant.tuesday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_tuesday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup and delivery ";
                    shouldShowClosedInstruction = true;
                } else if (!loggedInRestaurant.tuesday_status.equalsIgnoreCase("") && loggedInRestaurant.restaurant_timing.pick_tuesday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for delivery ";
                    shouldShowClosedInstruction = true;
                } else if (loggedInRestaurant.tuesday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_tuesday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup ";
                    shouldShowClosedInstruction = true;
                }
            } else if (myApp.getTodayDay().equalsIgnoreCase("wednesday")) {
                if (!loggedInRestaurant.wednesday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_wednesday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup and delivery ";
                    shouldShowClosedInstruction = true;
                } else if (!loggedInRestaurant.wednesday_status.equalsIgnoreCase("") && loggedInRestaurant.restaurant_timing.pick_wednesday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for delivery ";
                    shouldShowClosedInstruction = true;
                } else if (loggedInRestaurant.wednesday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_wednesday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup ";
                    shouldShowClosedInstruction = true;
                }
            } else if (myApp.getTodayDay().equalsIgnoreCase("thursday")) {
                if (!loggedInRestaurant.thursday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_thursday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup and delivery ";
                    shouldShowClosedInstruction = true;
                } else if (!loggedInRestaurant.thursday_status.equalsIgnoreCase("") && loggedInRestaurant.restaurant_timing.pick_thursday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for delivery ";
                    shouldShowClosedInstruction = true;
                } else if (loggedInRestaurant.thursday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_thursday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup ";
                    shouldShowClosedInstruction = true;
                }
            } else if (myApp.getTodayDay().equalsIgnoreCase("friday")) {
                if (!loggedInRestaurant.friday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_friday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup and delivery ";
                    shouldShowClosedInstruction = true;
                } else if (!loggedInRestaurant.friday_status.equalsIgnoreCase("") && loggedInRestaurant.restaurant_timing.pick_friday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for delivery ";
                    shouldShowClosedInstruction = true;
                } else if (loggedInRestaurant.friday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_friday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup ";
                    shouldShowClosedInstruction = true;
                }
            } else if (myApp.getTodayDay().equalsIgnoreCase("saturday")) {
                if (!loggedInRestaurant.saturday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_saturday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup and delivery ";
                    shouldShowClosedInstruction = true;
                } else if (!loggedInRestaurant.saturday_status.equalsIgnoreCase("") && loggedInRestaurant.restaurant_timing.pick_saturday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for delivery ";
                    shouldShowClosedInstruction = true;
                } else if (loggedInRestaurant.saturday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_saturday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup ";
                    shouldShowClosedInstruction = true;
                }
            } else if (myApp.getTodayDay().equalsIgnoreCase("sunday")) {
                if (!loggedInRestaurant.sunday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_sunday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup and delivery ";
                    shouldShowClosedInstruction = true;
                } else if (!loggedInRestaurant.sunday_status.equalsIgnoreCase("") && loggedInRestaurant.restaurant_timing.pick_sunday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for delivery ";
                    shouldShowClosedInstruction = true;
                } else if (loggedInRestaurant.sunday_status.equalsIgnoreCase("") && !loggedInRestaurant.restaurant_timing.pick_sunday_status.equalsIgnoreCase("")) {
                    closeReason = "Currently closed for pickup ";
                    shouldShowClosedInstruction = true;
                }
            }

            // When no branch matched, the card is hidden and its old text stays in place but is
            // not visible. The trailing space in each reason is part of the displayed text.
            if (shouldShowClosedInstruction) {
                fragmentHomeBinding.cvCloseInstructions.setVisibility(View.VISIBLE);
                fragmentHomeBinding.tvCloseInstructions.setText(closeReason);
            } else
                fragmentHomeBinding.cvCloseInstructions.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any exception from the cards, the chart or the banner logic is logged. Whatever was
            // written before it stays, and the steps after it are skipped for this response.
            e.printStackTrace();
        }
    }

    /**
     * Copies the overview's partner media into the list behind the carousel and shows the section
     * only when there is at least one item. A null or empty list empties the carousel and hides
     * it. overViewModel, fragmentHomeBinding and mediaAdapter are dereferenced without checks, so
     * all three must be set before calling this.
     */
    private void setUpMedia() {
        mediaArrayList.clear();
        if (overViewModel.partner_medias != null && overViewModel.partner_medias.size() > 0) {
            fragmentHomeBinding.lHomeMedia.llMedia.setVisibility(View.VISIBLE);
            mediaArrayList.addAll(overViewModel.partner_medias);
        } else {
            fragmentHomeBinding.lHomeMedia.llMedia.setVisibility(View.GONE);
        }

        // The notify runs in both branches, so a carousel that was filled earlier is emptied when
        // the new list is empty.
        mediaAdapter.notifyDataSetChanged();
    }

    private void setListeners() {
        // Each group listener reacts only when a button becomes checked and ignores the unchecked
        // half of a switch, so a single switch redraws the card once.
        fragmentHomeBinding.lOverviewCashFlow.flowToggleButtonGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                updateCashFlowStats();
            }
        });
        fragmentHomeBinding.lOverviewCashFlow.flowRangeToggleButtonGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                updateCashFlowStats();
            }
        });
        fragmentHomeBinding.lNumberOfOrder.ordersToggleButtonGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                updateOrderStats();
            }
        });
        fragmentHomeBinding.lNumberOfOrder.ordersRangeToggleButtonGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                updateOrderStats();
            }
        });

        // Pull-to-refresh fetches only the overview again; messages are fetched once per view,
        // from onViewCreated.
        fragmentHomeBinding.swipeRefreshLayout.setOnRefreshListener(this::fetchData);

        // Replaces the content of nav_host_fragment with ReviewListFragment and adds the
        // transaction to the back stack under "reviews", so Back returns to this dashboard.
        fragmentHomeBinding.lAverageRatings.llNewReview.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.nav_host_fragment, ReviewListFragment.getInstance(), "Reviews");
            fragmentTransaction.addToBackStack("reviews");
            fragmentTransaction.commit();
        });

        // Uses the same mapping from button id to chart method as updateViews, but here it is
        // triggered by the user's selection. Each chart method returns early while overViewModel
        // is null.
        fragmentHomeBinding.lHomePaymentChart.btnRangeGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                if (checkedId == R.id.btnThisMonth) {
                    setUpThisMonthChart();
                } else if (checkedId == R.id.btnLastMonth) {
                    setUpLastMonthChart();
                } else if (checkedId == R.id.btnThisYear) {
                    setUpThisYearChart();
                }
            }
        });

        // Opens the range picker for the orders card. The type string passed to the dialog starts
        // as "daily" and is changed only when the weekly button is checked.
        fragmentHomeBinding.lNumberOfOrder.llOrdersTimeFrame.setOnClickListener(view -> {
            String type = "daily";
            if (fragmentHomeBinding.lNumberOfOrder.ordersRangeToggleButtonGroup.getCheckedButtonId() == R.id.btnOrdersDaily) {

            } else if (fragmentHomeBinding.lNumberOfOrder.ordersRangeToggleButtonGroup.getCheckedButtonId() == R.id.btnOrdersWeekly) {
                type = "weekly";
            } else if (fragmentHomeBinding.lNumberOfOrder.ordersRangeToggleButtonGroup.getCheckedButtonId() == R.id.btnOrdersMonthly) {

            }

            OverviewFilterSelectionFragment alertDialog = OverviewFilterSelectionFragment.getInstance(type);
            alertDialog.show(getActivity().getSupportFragmentManager(), "filter");

            // When the dialog is dismissed with a String result, the matching range button is
            // checked. That fires the ordersRangeToggleButtonGroup listener registered above,
            // which calls updateOrderStats, and the label text is set alongside. Results that are
            // not Strings, and unknown strings, leave both unchanged.
            alertDialog.setDialogDismissListener(object -> {
                if (object instanceof String) {
                    String range = (String) object;
                    if (range.equalsIgnoreCase("daily")) {
                        fragmentHomeBinding.lNumberOfOrder.btnOrdersDaily.setChecked(true);
                        fragmentHomeBinding.lNumberOfOrder.tvOrdersTimeFrame.setText("Daily");
                    } else if (range.equalsIgnoreCase("weekly")) {
                        fragmentHomeBinding.lNumberOfOrder.btnOrdersWeekly.setChecked(true);
                        fragmentHomeBinding.lNumberOfOrder.tvOrdersTimeFrame.setText("Weekly");
                    } else if (range.equalsIgnoreCase("monthly")) {
                        fragmentHomeBinding.lNumberOfOrder.btnOrdersMonthly.setChecked(true);
                        fragmentHomeBinding.lNumberOfOrder.tvOrdersTimeFrame.setText("Monthly");
                    }
                }
            });
        });
        // Same picker flow for the cash-flow card. Here the dismiss result checks a button in
        // flowRangeToggleButtonGroup, whose listener then calls updateCashFlowStats.
        fragmentHomeBinding.lOverviewCashFlow.llCashFlowTimeFrame.setOnClickListener(view -> {
            String type = "daily";
            if (fragmentHomeBinding.lOverviewCashFlow.flowRangeToggleButtonGroup.getCheckedButtonId() == R.id.btnCashFlowDaily) {

            } else if (fragmentHomeBinding.lOverviewCashFlow.flowRangeToggleButtonGroup.getCheckedButtonId() == R.id.btnCashFlowWeekly) {
                type = "weekly";
            } else if (fragmentHomeBinding.lOverviewCashFlow.flowRangeToggleButtonGroup.getCheckedButtonId() == R.id.btnCashFlowMonthly) {

            }

            OverviewFilterSelectionFragment alertDialog = OverviewFilterSelectionFragment.getInstance(type);
            alertDialog.show(getActivity().getSupportFragmentManager(), "filter");

            alertDialog.setDialogDismissListener(object -> {
                if (object instanceof String) {
                    String range = (String) object;
                    if (range.equalsIgnoreCase("daily")) {
                        fragmentHomeBinding.lOverviewCashFlow.btnCashFlowDaily.setChecked(true);
                        fragmentHomeBinding.lOverviewCashFlow.tvCashFlowTimeFrame.setText("Daily");
                    } else if (range.equalsIgnoreCase("weekly")) {
                        fragmentHomeBinding.lOverviewCashFlow.btnCashFlowWeekly.setChecked(true);
                        fragmentHomeBinding.lOverviewCashFlow.tvCashFlowTimeFrame.setText("Weekly");
                    } else if (range.equalsIgnoreCase("monthly")) {
                        fragmentHomeBinding.lOverviewCashFlow.btnCashFlowMonthly.setChecked(true);
                        fragmentHomeBinding.lOverviewCashFlow.tvCashFlowTimeFrame.setText("Monthly");
                    }
                }
            });
        });
    }

    /**
     * Does nothing until overViewModel is loaded. Prices arrive as strings and are parsed with
     * Float.parseFloat, so "12.5" becomes 12.5f before df formats it. A price that does not parse
     * is logged, and the text keeps what was set before the failing line.
     */
    private void updateCashFlowStats() {
        try {
            if (fragmentHomeBinding == null || overViewModel == null)
                return;

            // The range group chooses daily, weekly or monthly, and the type group chooses COD,
            // PayPal or card. Together the pair picks one nested block in overViewModel, such as
            // cod.weekly or card.monthly, whose price and previous_percentage are displayed.
            int timerCheckedId = fragmentHomeBinding.lOverviewCashFlow.flowRangeToggleButtonGroup.getCheckedButtonId();
            int typeCheckedId = fragmentHomeBinding.lOverviewCashFlow.flowToggleButtonGroup.getCheckedButtonId();

            // COD has no overall-percentage fallback: if no range button matches, the texts keep
            // what updateViews or an earlier toggle wrote.
            if (typeCheckedId == R.id.btnCashFlowCod) {
                if (timerCheckedId == R.id.btnCashFlowDaily) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.cod.daily.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.cod.daily.previous_percentage)));
                } else if (timerCheckedId == R.id.btnCashFlowWeekly) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.cod.weekly.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.cod.weekly.previous_percentage)));
                } else if (timerCheckedId == R.id.btnCashFlowMonthly) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.cod.monthly.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.cod.monthly.previous_percentage)));
                }
            } else if (typeCheckedId == R.id.btnCashFlowPayPal) {
                // PayPal first writes the overall PayPal percentage. A matched range then
                // overwrites it with that range's own percentage, so the overall figure stays only
                // when no range button is checked.
                fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.previous_paypal_percentage)));
                if (timerCheckedId == R.id.btnCashFlowDaily) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.paypal.daily.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.paypal.daily.previous_percentage)));
                } else if (timerCheckedId == R.id.btnCashFlowWeekly) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.paypal.weekly.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.paypal.weekly.previous_percentage)));
                } else if (timerCheckedId == R.id.btnCashFlowMonthly) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.paypal.monthly.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.paypal.monthly.previous_percentage)));
                }
            } else if (typeCheckedId == R.id.btnCashFlowCard) {
                // Card follows the PayPal pattern: the overall card percentage is written first
                // and replaced by the per-range one whenever a range matches.
                fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.previous_card_percentage)));
                if (timerCheckedId == R.id.btnCashFlowDaily) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.card.daily.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.card.daily.previous_percentage)));
                } else if (timerCheckedId == R.id.btnCashFlowWeekly) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.card.weekly.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.card.weekly.previous_percentage)));
                } else if (timerCheckedId == R.id.btnCashFlowMonthly) {
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlow.setText(String.format("%s%s", myApp.getCurrencySymbol(), MyApp.df.format(Float.parseFloat(overViewModel.card.monthly.price))));
                    fragmentHomeBinding.lOverviewCashFlow.tvCashFlowPreviousPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.card.monthly.previous_percentage)));
                }
            }
        } catch (NumberFormatException e) {
            // Only a price that fails to parse is caught here. Other exceptions go to the caller:
            // updateViews wraps its call in its own catch, while the toggle listeners do not.
            e.printStackTrace();
        }
    }

    /**
     * Mirrors updateCashFlowStats for order counts, using the same type-by-range selection. Here
     * the count is shown through %s as it arrives and previous_count goes through df. There is no
     * overViewModel check, so before the first response the dereference throws, the catch logs it,
     * and the texts keep their content.
     */
    private void updateOrderStats() {
        try {
            if (fragmentHomeBinding == null)
                return;
            int timerCheckedId = fragmentHomeBinding.lNumberOfOrder.ordersRangeToggleButtonGroup.getCheckedButtonId();
            int typeCheckedId = fragmentHomeBinding.lNumberOfOrder.ordersToggleButtonGroup.getCheckedButtonId();

            if (typeCheckedId == R.id.btnOrdersCod) {
                if (timerCheckedId == R.id.btnOrdersDaily) {
                    // For example, a count of 7 shows "7". In the percentage format, %% produces a
                    // literal percent sign after the df-formatted number, followed by " from
                    // previous".
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.cod.daily.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.cod.daily.previous_count)));
                } else if (timerCheckedId == R.id.btnOrdersWeekly) {
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.cod.weekly.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.cod.weekly.previous_count)));
                } else if (timerCheckedId == R.id.btnOrdersMonthly) {
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.cod.monthly.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.cod.monthly.previous_count)));
                }
            } else if (typeCheckedId == R.id.btnOrdersPayPal) {
                if (timerCheckedId == R.id.btnOrdersDaily) {
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.paypal.daily.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.paypal.daily.previous_count)));
                } else if (timerCheckedId == R.id.btnOrdersWeekly) {
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.paypal.weekly.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.paypal.weekly.previous_count)));
                } else if (timerCheckedId == R.id.btnOrdersMonthly) {
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.paypal.monthly.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.paypal.monthly.previous_count)));
                }
            } else if (typeCheckedId == R.id.btnOrdersCard) {
                if (timerCheckedId == R.id.btnOrdersDaily) {
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.card.daily.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.card.daily.previous_count)));
                } else if (timerCheckedId == R.id.btnOrdersWeekly) {
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.card.weekly.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.card.weekly.previous_count)));
                } else if (timerCheckedId == R.id.btnOrdersMonthly) {
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersCount.setText(String.format("%s", overViewModel.card.monthly.count));
                    fragmentHomeBinding.lNumberOfOrder.tvOrdersPercentage.setText(String.format("%s%% from previous", MyApp.df.format(overViewModel.card.monthly.previous_count)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchData() {
        // Each call starts a new thread, so every swipe-to-refresh creates a new thread and a new
        // request under the same tag.
        Thread thread = new Thread(this::fetchOverviews);
        thread.start();
    }

    /**
     * Runs on the worker thread from fetchData. It stops early if there is no activity or the
     * fragment is no longer added, and it shows the spinner through runOnUiThread because views
     * may only be changed on the main thread.
     */
    private void fetchOverviews() {
        Activity activity = getActivity();
        if (activity == null) return;
        if (!isAdded()) return;

        activity.runOnUiThread(() -> {
            if (fragmentHomeBinding != null) {
                fragmentHomeBinding.swipeRefreshLayout.setRefreshing(true);
            }
        });

        // The restaurant id comes from the stored preferences, not from the loggedInRestaurant
        // field that onViewCreated checked.
        AndroidNetworking.get(ApiEndPoints.overview)
                .setTag("overview_api_call")
                .addQueryParameter("restaurant_id", myApp.getMyPreferences().getLoggedInRestaurant().id)
                .build()
                .getAsObject(OverViewModel.class, new ParsedRequestListener<OverViewModel>() {
                    @Override
                    public void onResponse(OverViewModel response) {
                        // A response that arrives after the view is destroyed or the fragment is
                        // detached is dropped, and overViewModel keeps its earlier value.
                        if (fragmentHomeBinding == null) return;
                        if (!isAdded()) return;
                        // The response is stored before updateViews runs, because updateViews and
                        // every method it calls read overViewModel rather than taking a parameter.
                        overViewModel = response;
                        updateViews();
                        // The spinner stops only after the views are filled. If updateViews
                        // throws, its own catch logs it, so this line still runs.
                        fragmentHomeBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error, the previous overViewModel and everything on screen are kept;
                        // only the spinner is stopped, and only when a view still exists.
                        if (!isAdded()) return;
                        anError.printStackTrace();
                        if (fragmentHomeBinding == null) return;
                        fragmentHomeBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void fetchMessage() {
        // Like fetchData, each call starts its own thread; the request is registered from that
        // thread.
        Thread thread = new Thread(this::fetchPartnerMessage);
        thread.start();
    }

    /**
     * Requests all partner messages as one unpaginated list by sending nopaginate=1, then shows
     * them joined together in tvMessage. Both this request and the overview request show and hide
     * the same swipe spinner, so whichever finishes first stops it.
     */
    private void fetchPartnerMessage() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    if (fragmentHomeBinding != null) {
                        fragmentHomeBinding.swipeRefreshLayout.setRefreshing(true);
                    }
                });

            AndroidNetworking.get(ApiEndPoints.partner_message)
                    .addQueryParameter("nopaginate", "1")
                    .setTag("fetchPartnerMessageApiCall")
                    .build()
                    .getAsObjectList(PartnerMessages.class, new ParsedRequestListener<List<PartnerMessages>>() {
                        @Override
                        public void onResponse(List<PartnerMessages> response) {
                            try {
                                if (fragmentHomeBinding == null) return;
                                // tvMessage is made visible before the list is processed, so it
                                // stays visible even when the response is empty or a colour fails
                                // to parse.
                                fragmentHomeBinding.tvMessage.setVisibility(View.VISIBLE);
                                massageArraylist.clear();
                                massageArraylist.addAll(response);

                                String message = "";
                                // Items are separated by ", " with nothing after the last one:
                                // ["Open late", "New menu"] gives "Open late, New menu", and an
                                // empty response gives "". Colours are applied inside the loop, so
                                // the last message's font_color and bg_color are the ones that
                                // remain.
                                for (int i = 0; i < massageArraylist.size(); i++) {
                                    message = message + massageArraylist.get(i).message;
                                    if (i != massageArraylist.size() - 1) {
                                        message = message + ", ";
                                    }
                                    // Color.parseColor throws on a string it cannot read. The
                                    // catch below then logs it, and the joined text is never set
                                    // on tvMessage.
                                    fragmentHomeBinding.tvMessage.setTextColor(Color.parseColor(massageArraylist.get(i).font_color));
                                    fragmentHomeBinding.tvMessage.setBackgroundColor(Color.parseColor(massageArraylist.get(i).bg_color));
                                }
                                if (fragmentHomeBinding == null) return;
                                fragmentHomeBinding.tvMessage.setText(message);
                                // Selecting tvMessage one second later is what a TextView needs to
                                // run a marquee ellipsize, if the layout sets one. The null check
                                // covers a view destroyed during that second.
                                fragmentHomeBinding.tvMessage.postDelayed(() -> {
                                    if (fragmentHomeBinding != null) {
                                        fragmentHomeBinding.tvMessage.setSelected(true);
                                    }
                                }, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // This runs after the try even when the body threw, so the spinner is
                            // still stopped in that case.
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> {
                                    if (fragmentHomeBinding != null) {
                                        fragmentHomeBinding.swipeRefreshLayout.setRefreshing(false);
                                    }
                                });
                        }

                        @Override
                        public void onError(ANError anError) {
                            // With no binding there is no spinner left to stop. Otherwise the stop
                            // is posted to the main thread, as in the success path.
                            if (fragmentHomeBinding == null) return;
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> {
                                    if (fragmentHomeBinding != null) {
                                        fragmentHomeBinding.swipeRefreshLayout.setRefreshing(false);
                                    }
                                });
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One bar per invoice at x = 0, 1, 2, and so on, with labels added in the same order so
     * IndexAxisValueFormatter maps bar x to labels.get(x). For example, the third invoice sits at
     * x = 2. Each label is end_date, else start_date, shown as "dd/MM", else "01/01". Does
     * nothing until overViewModel is loaded.
     */
    private void setUpThisMonthChart(){
        try {
            // Nothing is drawn until the first overview response is stored.
            if (overViewModel == null) return;
            List<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();
            float index = 0f;
            if (overViewModel.this_month_invoices != null)
                for (Invoice entry : overViewModel.this_month_invoices) {
                    entries.add(new BarEntry(index, entry.grand_total));
                    if (!Validators.isNullOrEmpty(entry.end_date))
                        labels.add(myApp.formatUnknownDateTime(entry.end_date, MyApp.DEL_TIMEFORMAT, "dd/MM"));
                    else if (!Validators.isNullOrEmpty(entry.start_date))
                        labels.add(myApp.formatUnknownDateTime(entry.start_date, MyApp.DEL_TIMEFORMAT, "dd/MM"));
                    else
                        labels.add("01/01");
                    index++;
                }

            BarDataSet barDataSet1 = new BarDataSet(entries, "Dates");
            if (getActivity() != null)
                barDataSet1.setColor(ContextCompat.getColor(getActivity(), R.color.persian_green));
            // Zero-valued bars show no text. Any other bar shows the currency symbol followed by
            // Java's default float text, so 12.5f gives symbol plus "12.5" and 40f gives symbol
            // plus "40.0".
            barDataSet1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value == 0)
                        return "";
                    else
                        return myApp.getCurrencySymbol() + value;
                }
            });

            barDataSet1.setValueTextSize(12);

            BarData theData = new BarData(barDataSet1);
            // Bars sit one unit apart, so a width of 0.9 leaves a 0.1 gap between neighbours.
            theData.setBarWidth(0.9f);
            // The data set and formatter are built before this check, so a destroyed view only
            // wastes that work and nothing is drawn.
            if (fragmentHomeBinding == null) return;
            fragmentHomeBinding.lHomePaymentChart.barChart.setData(theData);
            fragmentHomeBinding.lHomePaymentChart.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            fragmentHomeBinding.lHomePaymentChart.barChart.invalidate();

            // Only this range shows the previous-percentage line. The other two ranges hide the
            // same view, so it must be made visible again here.
            fragmentHomeBinding.lHomePaymentChart.tvPreviousPercent.setVisibility(View.VISIBLE);
            fragmentHomeBinding.lHomePaymentChart.tvSelectedTab.setText("This Month");
            fragmentHomeBinding.lHomePaymentChart.tvPreviousPercent.setText(MyApp.df.format(overViewModel.this_month_percentage) + "% from previous");
            // The grand total arrives as a string and is parsed here. If parsing fails, the chart
            // and the other texts are already updated, and only tvTotal keeps its old text.
            fragmentHomeBinding.lHomePaymentChart.tvTotal.setText(myApp.getCurrencySymbol() + MyApp.df.format(Float.parseFloat(overViewModel.this_month_grand_total)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same bars, labels and value formatter as setUpThisMonthChart, but from
     * previous_month_invoices; the int index is widened to float for each BarEntry. It hides the
     * previous-percentage line and shows previous_month_grand_total as the total.
     */
    private void setUpLastMonthChart(){
        try {
            if (overViewModel == null) return;
            List<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            int index = 0;
            if (overViewModel.previous_month_invoices != null)
                for (Invoice entry : overViewModel.previous_month_invoices) {
                    entries.add(new BarEntry(index, entry.grand_total));
                    if (!Validators.isNullOrEmpty(entry.end_date))
                        labels.add(myApp.formatUnknownDateTime(entry.end_date, MyApp.DEL_TIMEFORMAT, "dd/MM"));
                    else if (!Validators.isNullOrEmpty(entry.start_date))
                        labels.add(myApp.formatUnknownDateTime(entry.start_date, MyApp.DEL_TIMEFORMAT, "dd/MM"));
                    else
                        labels.add("01/01");
                    index++;
                }

            BarDataSet barDataSet1 = new BarDataSet(entries, "Dates");
            if (getActivity() != null)
                barDataSet1.setColor(ContextCompat.getColor(getActivity(), R.color.persian_green));
            barDataSet1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value == 0)
                        return "";
                    else
                        return myApp.getCurrencySymbol() + value;
                }
            });
            barDataSet1.setValueTextSize(12);
            BarData theData = new BarData(barDataSet1);
            theData.setBarWidth(0.9f);
            // The data set is built before this check, so a destroyed view returns without
            // touching the chart.
            if (fragmentHomeBinding == null) return;
            fragmentHomeBinding.lHomePaymentChart.barChart.setData(theData);
            fragmentHomeBinding.lHomePaymentChart.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            fragmentHomeBinding.lHomePaymentChart.barChart.invalidate();

            // This range has no percentage text, so the line is hidden rather than left showing a
            // value from another range.
            fragmentHomeBinding.lHomePaymentChart.tvPreviousPercent.setVisibility(View.GONE);
            fragmentHomeBinding.lHomePaymentChart.tvSelectedTab.setText("Last Month");
            // A total that does not parse is logged by the catch, and tvTotal keeps its previous
            // text while the chart shows the new bars.
            fragmentHomeBinding.lHomePaymentChart.tvTotal.setText(myApp.getCurrencySymbol() + MyApp.df.format(Float.parseFloat(overViewModel.previous_month_grand_total)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same bars and value formatter as the monthly charts, but from this_year_invoices.
     * Labels still use "dd/MM", so each of the year's bars is labelled with the day and month of
     * its own invoice date.
     */
    private void setUpThisYearChart(){
        try {
            if (overViewModel == null) return;
            List<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            int index = 0;
            if (overViewModel.this_year_invoices != null)
                for (Invoice entry : overViewModel.this_year_invoices) {
                    entries.add(new BarEntry(index, entry.grand_total));
                    if (!Validators.isNullOrEmpty(entry.end_date))
                        labels.add(myApp.formatUnknownDateTime(entry.end_date, MyApp.DEL_TIMEFORMAT, "dd/MM"));
                    else if (!Validators.isNullOrEmpty(entry.start_date))
                        labels.add(myApp.formatUnknownDateTime(entry.start_date, MyApp.DEL_TIMEFORMAT, "dd/MM"));
                    else
                        labels.add("01/01");
                    index++;
                }

            BarDataSet barDataSet1 = new BarDataSet(entries, "Dates");
            if (getActivity() != null)
                barDataSet1.setColor(ContextCompat.getColor(getActivity(), R.color.persian_green));
            barDataSet1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value == 0)
                        return "";
                    else
                        return myApp.getCurrencySymbol() + value;
                }
            });
            barDataSet1.setValueTextSize(12);
            BarData theData = new BarData(barDataSet1);
            theData.setBarWidth(0.9f);
            if (fragmentHomeBinding == null) return;
            fragmentHomeBinding.lHomePaymentChart.barChart.setData(theData);
            fragmentHomeBinding.lHomePaymentChart.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            fragmentHomeBinding.lHomePaymentChart.barChart.invalidate();

            // Hidden as in the last-month chart; the this-month chart shows it again.
            fragmentHomeBinding.lHomePaymentChart.tvPreviousPercent.setVisibility(View.GONE);
            fragmentHomeBinding.lHomePaymentChart.tvSelectedTab.setText("This Year");
            // this_year_grand_total is parsed from a string here. A NumberFormatException leaves
            // the earlier tvTotal text in place.
            fragmentHomeBinding.lHomePaymentChart.tvTotal.setText(myApp.getCurrencySymbol() + MyApp.df.format(Float.parseFloat(overViewModel.this_year_grand_total)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // The progressDialog field is dismissed before the base onStop. The activity check skips
        // dismissal when the fragment has no activity, and any failure is logged so super.onStop
        // still runs.
        try {
            if (getActivity() != null && progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each resume creates a new AidlUtil and asks it to connect the printer service when
            // isConnect reports no connection and an activity is present. Any exception is logged,
            // so a printer problem does not interrupt resuming the dashboard.
            AidlUtil aidlUtil = new AidlUtil();
            if (!aidlUtil.isConnect() && getActivity() != null) {
                aidlUtil.connectPrinterService(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
