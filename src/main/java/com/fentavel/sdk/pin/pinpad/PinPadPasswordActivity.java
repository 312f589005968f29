/*
 * Full-screen PIN entry screen launched by PinPadManager's input methods. onCreate reads the
 * session settings from PinPadManager.instance and builds the layout in code: a pinpad background
 * and a keyboard, plus an input field and a title unless the mode is NO_INPUTVIEW. It then starts
 * a timeout timer and attaches the keyboard listener. A broadcast turns pinpad mode on from the
 * launch extra, and onDestroy turns it off again after cancelling the timer.
 */
package com.fentavel.sdk.pin.pinpad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;

public class PinPadPasswordActivity extends Activity {
    static final String DISABLE_SYSTEM_BARS_KEY = "DISABLE_SYSTEM_BARS";

    PinPadManager manager;
    private PinPadKeyBoard keyBoard;
    TextView titleView;
    AccountRecord inputView;
    byte[] pinRandom;
    Timer timeoutTimer;
    StringBuffer pinBuffer = new StringBuffer();

    /**
     * Broadcasts the pinpad mode action with bval as the pinpad_enable extra.
     */
    private void setPinPadMode(boolean bval) {
        Intent intent = new Intent("zcs.action.PINPAD_MODE");
        intent.putExtra("pinpad_enable", bval);
        sendBroadcast(intent);
    }

    /**
     * The empty body means the back key does not close the screen while a PIN is pending.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false when the intent lacks it.
        setPinPadMode(getIntent().getBooleanExtra(DISABLE_SYSTEM_BARS_KEY, false));
        // An input method must already have filled the manager's fields. pinRandom is the key
        // layout handed to the keyboard.
        this.manager = PinPadManager.instance;
        this.pinRandom = manager.pinRandomNum;
        // Android requires requestWindowFeature to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.format = PixelFormat.TRANSLUCENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.gravity = Gravity.RIGHT | Gravity.TOP;
        lp.x = 0;
        lp.y = 0;
        lp.alpha = 1.0f;
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        lp.dimAmount = 1.0f;
        getWindow().setAttributes((WindowManager.LayoutParams) lp);

        // Clears the dim flag that was just set in lp.flags.
        getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        RelativeLayout mainLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(lp.width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mainLayout.setLayoutParams(mainLayoutParams);

        PinPadLayoutView pinPadLayoutView = new PinPadLayoutView(this);
        pinPadLayoutView.setId(1);
        RelativeLayout.LayoutParams pinPadLayoutViewParams;
        // Sizes are fractions of the display height. At 1280 px the pinpad layout is 704 px, or
        // 512 px in NO_INPUTVIEW mode.
        if (PinPadManager.keyboardViewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
            pinPadLayoutViewParams = new RelativeLayout.LayoutParams(-1, (int) (((double) lp.height) * 0.55d));
        } else {
            pinPadLayoutViewParams = new RelativeLayout.LayoutParams(-1, (int) (((double) lp.height) * 0.4d));
        }
        pinPadLayoutViewParams.addRule(14);
        pinPadLayoutViewParams.addRule(12);
        mainLayout.addView(pinPadLayoutView, pinPadLayoutViewParams);

        keyBoard = new PinPadKeyBoard(this, pinRandom);
        keyBoard.setId(2);
        // The keyboard takes 36% of the height, 460 px at 1280, with a bottom margin of 20
        // converted through the display metrics.
        RelativeLayout.LayoutParams keyBoardParams = new RelativeLayout.LayoutParams(-1, (int) (((double) lp.height) * 0.36d));
        keyBoardParams.bottomMargin = (int) TypedValue.applyDimension(1, 20.0f, getResources().getDisplayMetrics());
        keyBoardParams.addRule(12);
        mainLayout.addView(keyBoard, keyBoardParams);
        if (PinPadManager.keyboardViewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
            int inputwidth = (int) TypedValue.applyDimension(1, 200.0f, getResources().getDisplayMetrics());
            // Sized from the manager's maxPinLength, which the input methods already clamped to at
            // most 12.
            this.inputView = new AccountRecord(this, this.manager.maxPinLength);
            this.inputView.setId(3);
            this.inputView.setWidth(inputwidth);
            // The input view is 108 px tall at 1280, and its rule refers to the keyboard's id, so
            // the ids given by setId must stay distinct.
            RelativeLayout.LayoutParams inputViewParams = new RelativeLayout.LayoutParams(-1, (int) (((double) lp.height) * 0.085d));
            inputViewParams.addRule(2, this.keyBoard.getId());
            inputViewParams.setMargins(10, 0, 10, (int) (((double) lp.height) * 0.01d));
            mainLayout.addView(this.inputView, inputViewParams);
            this.titleView = new TextView(this);
            this.titleView.setId(4);
            // The prompt is chosen by the manager's isOffline flag, which the input method set.
            if (this.manager.isOffline) {
                this.titleView.setText(PinPadManager.offlinePinPrompt);
            } else {
                this.titleView.setText(PinPadManager.pinPrompt);
            }
            this.titleView.setGravity(16);
            this.titleView.setWidth(inputwidth);
            this.titleView.setTextSize(18.0f);
            this.titleView.setTextColor(-1154246145);
            RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(-1, (int) (((double) lp.height) * 0.065d));
            titleViewParams.addRule(2, this.inputView.getId());
            titleViewParams.setMargins(10, 0, 10, 0);
            mainLayout.addView(this.titleView, titleViewParams);
        }

        setContentView(mainLayout);
        // The full display size is applied again after the content view is set.
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        getWindow().setAttributes((WindowManager.LayoutParams) lp);
        this.timeoutTimer = new Timer();
        // Fires once after the session timeout, e.g. 60 s becomes 60000 ms.
        this.timeoutTimer.schedule(new PinTimeoutTask(this), (long) (this.manager.timeoutSeconds * 1000));
        this.keyBoard.setKeyboardListener(new PinKeyboardListener(this));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer drops the pending PinTimeoutTask once the screen is gone. The
        // broadcast then turns pinpad mode off.
        this.timeoutTimer.cancel();
        setPinPadMode(false);
        super.onDestroy();
    }
}
