/*
 * Builds the app's outer navigation graph on navController, starting at "Splash", and hands each
 * screen that controller so it can move between these destinations. Destinations are registered in
 * two ways. String routes are reached by navigating with exactly the same text, and typed
 * @Serializable routes are reached by navigating with the object or class instance. One typed
 * route, RegisterModel, serves many registration and password steps and picks the screen from the
 * model's type. "HomePage" and MerchantHome each run a nested graph on a second controller while
 * still receiving navController, and merchantMoneyRoutes adds more destinations into this same
 * builder.
 */
package com.rensalia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.rensalia.model.RegisterModel
import androidx.navigation.compose.rememberNavController
import com.rensalia.ui.auth_selection.AuthSelectionScreen
import com.rensalia.ui.billing_info.BillingInfoScreen
import com.rensalia.ui.card.add_card.AddIssuingCardScreen
import com.rensalia.ui.card_history.CardHistoryScreen
import com.rensalia.ui.card_report.CardReportScreen
import com.rensalia.ui.card_setting.CardSettingScreen
import com.rensalia.ui.confirm_request.RequestSuccessOrFailScreen
import com.rensalia.ui.confirm_transfer.PaymentSuccessOrFailScreen
import com.rensalia.ui.contact_info.ContactInfoScreen
import com.rensalia.ui.device_register.DeviceRegisterScreen
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumber
import com.rensalia.ui.forget_password.reset_success.ResetPasswordSuccessScreen
import com.rensalia.ui.forget_password.set_new_password.SetNewPasswordScreen
import com.rensalia.ui.forget_password.verify_otp.VerifyOtpScreen
import com.rensalia.ui.home_page.DashboardScreen
import com.rensalia.ui.login.LoginScreen
import com.rensalia.ui.notification.NotificationScreen
import com.rensalia.ui.on_boarding.OnBoardingScreen
import com.rensalia.ui.pin.PinScreen
import com.rensalia.ui.register.business_info.BusinessInfoScreen
import com.rensalia.ui.register.business_type.BusinessTypeScreen
import com.rensalia.ui.register.capture_document.CaptureBackDocumentScreen
import com.rensalia.ui.register.capture_document.CaptureDocumentScreen
import com.rensalia.ui.register.capture_photo.CapturePhotoScreen
import com.rensalia.ui.register.commit.CommitScreen
import com.rensalia.ui.register.director_info.DirectorInfoScreen
import com.rensalia.ui.register.face_recognize.FaceRecognizeScreen
import com.rensalia.ui.register.get_started.GetStartedScreen
import com.rensalia.ui.register.mobile.PhoneNumberScreen
import com.rensalia.ui.register.preview_document.PreviewDocumentScreen
import com.rensalia.ui.register.register_id.RegisterIdScreen
import com.rensalia.ui.register.select_id.SelectIdScreen
import com.rensalia.ui.register.setup_pin.ConfirmPinScreen
import com.rensalia.ui.register.setup_pin.SetUpPinScreen
import com.rensalia.ui.register.success_register.SuccessRegisterScreen
import com.rensalia.ui.register.verify_document.VerifyDocumentScreen
import com.rensalia.ui.register.verify_mobile.VerifyMobileScreen
import com.rensalia.ui.request_amount.RequestAmountScreen
import com.rensalia.ui.select_business.SelectBusinessScreen
import com.rensalia.ui.splash.SplashScreen
import com.rensalia.ui.transaction.SearchTransactionScreen
import com.rensalia.ui.transaction_detail.TransactionDetailScreen
import com.rensalia.ui.transfer.TransferScreen
import com.rensalia.ui.user_role.UserRoleScreen

/**
 * The app's outer graph (Kotlin form of NavHostKt.java). navHostController is the inner controller
 * that the bottom-tab host of "HomePage" runs on.
 */
@Composable
fun NavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    navHostController: NavHostController,
) {
    // The library's NavHost is called by its full name because this function has the same name in
    // the same package, so an unqualified call would resolve to this function instead.
    androidx.navigation.compose.NavHost(
        navController = navController,
        startDestination = "Splash",
        modifier = modifier,
    ) {
        // This route's text must stay equal to startDestination above, since the graph opens on
        // whichever destination carries that text.
        composable("Splash") { SplashScreen(navController = navController) }
        composable("OnBoarding") { OnBoardingScreen(navController = navController) }
        // String routes are compared as exact, case-sensitive text, so a screen that navigates to
        // "login" would not reach this destination.
        composable("Login") { LoginScreen(navController = navController) }
        composable("Pin") { PinScreen(navController = navController) }
        composable("RegisterCommit") { CommitScreen(navController = navController) }
        composable("PhoneNumber") { PhoneNumberScreen(navController = navController) }
        // One route for the registration and password-reset steps: the step is the model's type.
        composable<RegisterModel> {
            // toRoute rebuilds the RegisterModel from this entry's arguments. A navigate call with
            // a RegisterModel whose type is "select_id_screen" arrives here and shows
            // SelectIdScreen with that same model.
            val registerModel = it.toRoute<RegisterModel>()
            // There is no else branch, so a type not listed below leaves the destination blank
            // without an error. The keys are matched as exact strings and need not echo the screen
            // name: "from_forget_password_screen" shows VerifyOtpScreen. VerifyOtpScreen and
            // ConfirmPinScreen take the model through a parameter named model rather than
            // registerModel.
            when (registerModel.type) {
                "verify_mobile_screen" ->
                    VerifyMobileScreen(navController = navController, registerModel = registerModel)
                "business_type_screen" ->
                    BusinessTypeScreen(navController = navController, registerModel = registerModel)
                "business_info_screen" ->
                    BusinessInfoScreen(navController = navController, registerModel = registerModel)
                "director_info_screen" ->
                    DirectorInfoScreen(navController = navController, registerModel = registerModel)
                "register_id_screen" ->
                    RegisterIdScreen(navController = navController, registerModel = registerModel)
                "select_id_screen" ->
                    SelectIdScreen(navController = navController, registerModel = registerModel)
                "capture_document_screen" ->
                    CaptureDocumentScreen(navController = navController, registerModel = registerModel)
                "capture_back_document_screen" ->
                    CaptureBackDocumentScreen(navController = navController, registerModel = registerModel)
                "preview_document_screen" ->
                    PreviewDocumentScreen(navController = navController, registerModel = registerModel)
                "face_recognize_screen" ->
                    FaceRecognizeScreen(navController = navController, registerModel = registerModel)
                "capture_photo_screen" ->
                    CapturePhotoScreen(navController = navController, registerModel = registerModel)
                "verify_document_screen" ->
                    VerifyDocumentScreen(navController = navController, registerModel = registerModel)
                "set_new_password_screen" ->
                    SetNewPasswordScreen(navController = navController, registerModel = registerModel)
                "from_forget_password_screen" ->
                    VerifyOtpScreen(navController = navController, model = registerModel)
                "set_up_pin_screen" ->
                    SetUpPinScreen(navController = navController, registerModel = registerModel)
                "confirm_pin_screen" ->
                    ConfirmPinScreen(navController = navController, model = registerModel)
            }
        }
        // The password-reset steps set_new_password_screen and from_forget_password_screen go
        // through the RegisterModel route above instead of having their own string routes.
        composable("ForgotPassword") { ForgetPasswordMobileNumber(navController = navController) }
        composable("SuccessRegisterScreen") { SuccessRegisterScreen(navController = navController) }
        composable("ResetPasswordSuccessScreen") { ResetPasswordSuccessScreen(navController = navController) }
        // The dashboard navigates its tabs with navHostController and gets this graph's controller
        // as oldGraphNavController, so it can still open destinations registered here, such as the
        // typed routes below.
        composable("HomePage") {
            DashboardScreen(navController = navHostController, oldGraphNavController = navController)
        }
        // composable<T> derives each route from the serializable type, so
        // navigate(SearchTransaction) matches it. These objects carry no arguments, so every visit
        // builds the same route.
        composable<SearchTransaction> { SearchTransactionScreen(navController = navController) }
        composable<Notification> { NotificationScreen(navController = navController) }
        composable<TransactionDetail> { TransactionDetailScreen(navController = navController) }
        composable<TransferAmount> { TransferScreen(navController = navController) }
        composable<PaymentSuccessOrFail> { PaymentSuccessOrFailScreen(navController = navController) }
        composable<RequestAmount> { RequestAmountScreen(navController = navController) }
        composable<RequestSuccessOrFail> { RequestSuccessOrFailScreen(navController = navController) }
        composable<CardSetting> { CardSettingScreen(navController = navController) }
        composable<CardHistory> { CardHistoryScreen(navController = navController) }
        composable<BillingInfo> { BillingInfoScreen(navController = navController) }
        composable<ContactInfo> { ContactInfoScreen(navController = navController) }
        composable<CardReport> { CardReportScreen(navController = navController) }
        // AddIssuingCard stays a string route among typed ones, so it is reached with
        // navigate("AddIssuingCard") rather than with a route object.
        composable("AddIssuingCard") { AddIssuingCardScreen(navController = navController) }

        // Merchant start: log in or sign up, choose the business, register this device, then the
        // merchant graph with its own controller.
        composable<AuthSelectionScreen> { AuthSelectionScreen(navController = navController) }
        composable<GetStartedScreen> { GetStartedScreen(navController = navController) }
        composable<SelectBusiness> { SelectBusinessScreen(navController = navController) }
        composable<DeviceRegister> { DeviceRegisterScreen(navController = navController) }
        // MerchantNavHost gets a controller created by rememberNavController inside this
        // destination, separate from both controllers passed to this function, and receives
        // navController as oldGraphNavController.
        composable<MerchantHome> { MerchantNavHost(navController = rememberNavController(), oldGraphNavController = navController) }
        // merchantMoneyRoutes is called on this builder, so the destinations it adds belong to the
        // outer graph and are reached through navController, not through the merchant controller.
        merchantMoneyRoutes(navController)
        composable<UserRoleScreen> { UserRoleScreen(navController = navController) }
    }
}
