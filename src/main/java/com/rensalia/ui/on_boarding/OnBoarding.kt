/*
 * Shows an onboarding carousel whose pages come from the list in the view model's uiEvent value.
 * The pager's current page drives the indicator row, the title, the description and the button
 * label. The button advances one page at a time until page index 2. On that page it navigates to
 * AuthSelectionScreen and removes the onboarding destination from the back stack.
 */
package com.rensalia.ui.on_boarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.navigation.AuthSelectionScreen
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_D9D9D9
import com.rensalia.utils.isResume

import kotlinx.coroutines.launch

@Composable
fun OnBoardingScreen(modifier: Modifier = Modifier, navController: NavHostController, model: OnBoardingViewModel = hiltViewModel()) {
    // This list supplies the page count, images, indicator dots and texts. Title and description
    // index it with currentPage even when it is empty, so it must hold at least one entry.
    val onboardingState = model.uiEvent.value

    // animateScrollToPage is a suspend function and onClick is not, so clicks launch into this
    // scope, which is cancelled when the screen leaves composition.
    val composeCoroutineScope = rememberCoroutineScope()

    // The page count is passed as a lambda, so the pager reads the list size again whenever it
    // changes.
    val pagerState = rememberPagerState(pageCount = { onboardingState.list.size })

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the pager all the height left over after the dots, texts and button are
        // measured.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .weight(1f)
                .padding(top = 10.dp),
        ) { numPage ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Crop fills the whole box, so image edges may be cut when the aspect ratios
                // differ.
                Image(
                    painter = painterResource(onboardingState.list[numPage].image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Draws one dot per entry. For example, with three pages on page 1 the widths are 6,
            // 18 and 6 dp, and only the middle dot is blue.
            repeat(onboardingState.list.size) {
                // Page indicator: the current page is drawn as a wider rounded bar
                Box(
                    modifier = Modifier
                        .width(if (it != pagerState.currentPage) 6.dp else 18.dp)
                        .height(6.dp)
                        .border(
                            6.dp,
                            if (it != pagerState.currentPage) Grey_D9D9D9 else Blue316AFF,
                            if (it != pagerState.currentPage) CircleShape else RoundedCornerShape(3)
                        )
                )
                // Adds a 6 dp gap after every dot, including the last one.
                Spacer(modifier = Modifier.padding(start = 6.dp))
            }
        }

        // Follows the pager's currentPage, so both swipes and button clicks change the text.
        TextComponent(
            text = onboardingState.list[pagerState.currentPage].title,
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.colorScheme.inversePrimary, textAlign = TextAlign.Start
            )
        )

        // Builds on the caller's modifier rather than a fresh Modifier, so anything passed in also
        // applies here before the top padding.
        TextComponent(
            modifier = modifier.padding(top = 14.dp),
            text = onboardingState.list[pagerState.currentPage].descriptions,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Grey_9499A5, textAlign = TextAlign.Start
            )
        )

        // Index 2 is the third page, which is the last one when the list holds three entries.
        ButtonComponent(
            modifier = modifier.padding(top = 20.dp), text = if (pagerState.currentPage == 2) {
                "Get Started"
            } else {
                "Continue"
            }, onClick = {
                composeCoroutineScope.launch {
                    // Uses the same index-2 check as the label, so "Get Started" is what triggers
                    // navigation.
                    if (pagerState.currentPage == 2) {
                        // Navigation happens only when isResume() returns true; otherwise the
                        // click does nothing.
                        if (navController.isResume()) {
                            navController.navigate(AuthSelectionScreen) {
                                // Removing OnBoarding inclusively means Back from the log-in /
                                // sign-up choice does not return here.
                                popUpTo("OnBoarding") {
                                    inclusive = true
                                }
                            }
                        }
                    } else {
                        // For example, from page 0 this animates to page 1, suspending until the
                        // scroll ends.
                        val number = pagerState.currentPage + 1
                        pagerState.animateScrollToPage(number)
                    }
                }
            })
    }
}
