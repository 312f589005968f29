/*
 * Drives the terminal's PIN entry and key operations through the native SmartPosJni bridge held in
 * a static field. The input methods store session settings (length limits, timeout, listener, card
 * data and the key layout in pinRandomNum) on the singleton. Where needed they open native entry
 * first, then launch PinPadPasswordActivity, which reads those fields back from the static
 * instance, and attach a per-mode PinInputCallback. Failures go to the listener's onError and
 * reset the static view settings. The secondary-screen path instead runs PinKeyReaderTask on the
 * executor, with InputTimeoutTask posted to the main handler.
 */
package com.fentavel.sdk.pin.pinpad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.DriverManager;
import com.fentavel.sdk.card.CardSlotNoEnum;
import com.fentavel.sdk.pin.MagEncryptTypeEnum;
import com.fentavel.sdk.pin.PinAlgorithmMode;
import com.fentavel.sdk.pin.PinAlgorithmModeEnum;
import com.fentavel.sdk.pin.PinEncryptTypeEnum;
import com.fentavel.sdk.pin.PinMacTypeEnum;
import com.fentavel.sdk.pin.PinWorkKeyTypeEnum;
import com.fentavel.sdk.util.MessageDigestUtils;
import com.fentavel.sdk.util.StringUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * PIN pad management
 * @see
 * <ul>
 * <li>{@link #inputOnlinePin(Context, byte, byte, int, boolean, String, byte, PinAlgorithmMode, OnPinPadInputListener)} Online PIN input</li>
 * <li>{@link #inputOfflinePin(Context, byte, byte, int, boolean, OnPinPadInputListener)} Offline PIN input</li>
 * <li>{@link #inputOnlinePinByDukpt(Context, byte, byte, int, boolean, String, byte, PinAlgorithmMode, OnPinPadInputListener, byte[])} DUKPT PIN input</li>
 * <li>{@link #pinPadEncryptData(int, PinWorkKeyTypeEnum, byte[], int, byte[])} Data encryption</li>
 * <li>{@link #pinPadMac(int, PinMacTypeEnum, byte[], int, byte[])} Data MAC calculation</li>
 * <li>{@link #pedOffinePlaintextPin(CardSlotNoEnum, byte[])} Offline plaintext PIN</li>
 * <li>{@link #pedOffineCiperPin(CardSlotNoEnum, byte[], byte[], byte, byte[])} Offline encrypted PIN</li>
 * <li>{@link #pinPadUpMastKey(int, byte[], byte)} Download master key (plaintext)</li>
 * <li>{@link #pinPadUpEncryptedMastKey(int, byte[], byte, byte)} Download master key (ciphertext)</li>
 * <li>{@link #pinPadUpWorkKey(int, byte[], byte, byte[], byte, byte[], byte)} Download work keys (ciphertext)</li>
 * <li>{@link #pinPadUpPlainWorkKey(int, byte[], byte[], byte[], byte[])} Download work keys (plaintext)</li>
 * </ul>
 */
public class PinPadManager {

    /**
     * Created by getInstance. PinPadPasswordActivity reads this field directly, so an input method
     * must fill the session fields before the activity starts.
     */
    protected static PinPadManager instance;
    /**
     * Picks the title the activity shows. Only inputOfflinePin sets it to true.
     */
    protected boolean isOffline = false;
    protected OnPinPadInputListener pinPadListener;
    /**
     * Overwritten by every getInstance call, even one that returns an existing instance. Every
     * native call here and in PinKeyReaderTask goes through it.
     */
    static SmartPosJni smartPosJni;
    /**
     * The prompts are static, so setInputPinTitle and setInputOffPinTitle change them for all
     * later sessions, and the error paths do not reset them.
     */
    protected static String pinPrompt = "ENTER PIN:";
    protected static String offlinePinPrompt = "ENTER OFFLINE PIN:";
    /**
     * Keyboard view mode; NO_INPUTVIEW hides the title and input views
     */
    protected static PinKeyboardViewModeEnum keyboardViewMode = PinKeyboardViewModeEnum.DEFAULT;
    /**
     * Eleven-byte key layout given to the activity's keyboard. Offline input fills it with a fixed
     * sequence, while online and DUKPT input get it from sdkPadShowPINRandNum.
     */
    protected byte[] pinRandomNum;
    /**
     * Stored as 1 or 0, converted from the boolean argument of the input methods.
     */
    protected byte inputFlag;
    protected byte maxPinLength;
    protected byte minPinLength;
    /**
     * Seconds. The activity multiplies this by 1000 for its one-shot timeout timer.
     */
    protected int timeoutSeconds;
    protected static EditText editTextView = null;
    /**
     * Set per session to the offline, online or DUKPT callback after the activity launch has been
     * requested.
     */
    PinInputCallback pinCallback;
    String cardNumber;
    byte pinFormat;
    PinAlgorithmMode algorithmMode;
    /**
     * Bound to the main looper, so listener callbacks posted from the reader thread run on the UI
     * thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    ExecutorService executor = DriverManager.getInstance().getSingleThreadExecutor();
    /**
     * Shared between the reader loop on the executor and InputTimeoutTask on the main thread.
     * Clearing it stops the loop at its next check.
     */
    boolean inputActive;

    static {
        // Chinese prompts for a Chinese default locale
        if (Locale.getDefault().toString().contains(Locale.CHINA.getLanguage())) {
            // The test is a substring match of the whole locale string against the language code
            // "zh", so both zh_CN and zh_TW switch both prompts.
            pinPrompt = "\u8bf7\u8f93\u5165\u5bc6\u7801(\u65e0\u5bc6\u7801\u6309\u786e\u8ba4\u952e):";
            offlinePinPrompt = "\u8bf7\u8f93\u5165\u8131\u673a\u5bc6\u7801(\u65e0\u5bc6\u7801\u6309\u786e\u8ba4\u952e):";
        }
    }

    private PinPadManager() {

    }

    /**
     * Creation uses double-checked locking on the class, so concurrent first calls produce a
     * single instance. The bridge argument is stored either way.
     */
    public static PinPadManager getInstance(SmartPosJni smartPosJni2) {
        smartPosJni = smartPosJni2;
        if (instance == null) {
            synchronized (PinPadManager.class) {
                if (instance == null) {
                    instance = new PinPadManager();
                }
            }
        }
        return instance;
    }

    /**
     * PinKeyReaderTask calls this when a confirm or cancel key arrives, before it posts the
     * callback.
     */
    public int cancelInputPin() {
        int sdkPadInputCancel = smartPosJni.sdkPadInputCancel();
        return sdkPadInputCancel;
    }

    public int closeInputPin() {
        int sdkPadClose = smartPosJni.sdkPadClose();
        return sdkPadClose;
    }

    /**
     * Same native entry call that PinKeyReaderTask makes, except that the caller chooses inputFlag
     * here (the reader always passes 1).
     */
    public int exStartPinPadEntry(int entryId, int entryParam, int timeout, byte inputFlag) {
        int ret = smartPosJni.sdkExStartPinPadEntry(entryId, entryParam, timeout, inputFlag);
        return ret;
    }

    /**
     * The PIN bytes are copied into an array one byte longer, so the native call receives them
     * followed by a zero byte; for example "1234" becomes 5 bytes ending in 0. The timeout goes
     * from seconds to milliseconds, and the native call fills pinBlock.
     */
    public int getPinBlock(String pinText, byte pinKeyIndex, PinAlgorithmMode leftCardNo, int timeout, byte[] pinBlock) {
        int ret;
        byte[] pinData = pinText.getBytes();
        byte[] tempPinData = new byte[pinData.length + 1];
        System.arraycopy(pinData, 0, tempPinData, 0, pinData.length);
        ret = smartPosJni.sdkPedInputPin(pinKeyIndex, tempPinData, leftCardNo.getModeType(), timeout * 1000, pinBlock);
        return ret;
    }

    public void inputOfflinePin(Context context, byte minPinLength, byte maxPinLength, int timeoutSeconds, boolean inputFlag, OnPinPadInputListener listener) {
        // Delegates with isFullScreen set to true, which becomes the activity's system-bars extra.
        inputOfflinePin(context, minPinLength, maxPinLength, timeoutSeconds, inputFlag, true, listener);
    }

    public void inputOfflinePin(Context context, byte minPinLength, byte maxPinLength, int timeoutSeconds, boolean inputFlag, boolean isFullScreen, OnPinPadInputListener listener) {
        this.isOffline = true;
        // Lengths are clamped rather than rejected: a min of 2 and a max of 14 become 4 and 12.
        if (minPinLength < 4) {
            minPinLength = 4;
        }
        if (maxPinLength > 12) {
            maxPinLength = 12;
        }
        this.maxPinLength = maxPinLength;
        this.minPinLength = minPinLength;
        if (inputFlag) {
            this.inputFlag = 1;
        } else {
            this.inputFlag = 0;
        }
        this.timeoutSeconds = timeoutSeconds;
        this.pinPadListener = listener;
        // Offline input opens no native session first. The layout is built here as 1 to 9 in slots
        // 0 to 8, 0 in slot 9, and slot 10 left at its default of 0.
        this.pinRandomNum = new byte[11];
        try {
            for (int i = 0; i < 9; i++) {
                this.pinRandomNum[i] = (byte) (i + 1);
            }
            this.pinRandomNum[9] = 0;
            Intent intent = new Intent(context, PinPadPasswordActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(PinPadPasswordActivity.DISABLE_SYSTEM_BARS_KEY, isFullScreen);
            context.startActivity(intent);
            // Assigned after startActivity returns. The activity's onCreate does not read it.
            this.pinCallback = new OfflinePinCallback(this);
        } catch (Exception e) {
            // Any exception during the launch reports -1517 and resets the static keyboard mode
            // and edit-text view to their defaults.
            this.pinPadListener.onError(-1517);
            keyboardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            editTextView = null;
            e.printStackTrace();
        }
    }

    /**
     * Online PIN input
     */
    public void inputOnlinePin(Context context, byte minPinLength, byte maxPinLength, int timeoutSeconds, boolean inputFlag, String accountNumber, byte pinFormat, PinAlgorithmMode algorithmMode, OnPinPadInputListener listener) {
        // Delegates with isFullScreen set to true.
        inputOnlinePin(context, minPinLength, maxPinLength, timeoutSeconds, inputFlag, true, accountNumber, pinFormat, algorithmMode, listener);
    }

    public void inputOnlinePin(Context context, byte minPinLength, byte maxPinLength, int timeoutSeconds, boolean inputFlag, boolean isFullScreen, String accountNumber, byte pinFormat, PinAlgorithmMode algorithmMode, OnPinPadInputListener listener) {
        this.isOffline = false;
        int ret;
        if (minPinLength < 4) {
            minPinLength = 4;
        }
        if (maxPinLength > 12) {
            maxPinLength = 12;
        }
        this.maxPinLength = maxPinLength;
        this.minPinLength = minPinLength;
        if (inputFlag) {
            this.inputFlag = 1;
        } else {
            this.inputFlag = 0;
        }
        this.timeoutSeconds = timeoutSeconds;
        this.pinPadListener = listener;
        this.cardNumber = accountNumber;
        this.algorithmMode = algorithmMode;
        this.pinFormat = pinFormat;
        this.pinRandomNum = new byte[11];
        try {
            // Native entry opens before any activity. A nonzero status is passed unchanged to
            // onError, and no activity starts.
            ret = smartPosJni.sdkPadInputPin(minPinLength, maxPinLength, timeoutSeconds, this.inputFlag);
            if (ret != 0) {
                this.pinPadListener.onError(ret);
                keyboardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                editTextView = null;
            } else {
                // On success the native layer fills pinRandomNum, which becomes the activity's key
                // layout.
                ret = smartPosJni.sdkPadShowPINRandNum(pinRandomNum);
                if (ret != 0) {
                    this.pinPadListener.onError(ret);
                    keyboardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                    editTextView = null;
                } else {
                    Intent intent = new Intent(context, PinPadPasswordActivity.class);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra(PinPadPasswordActivity.DISABLE_SYSTEM_BARS_KEY, isFullScreen);
                    context.startActivity(intent);
                    // Built with this manager, whose cardNumber, pinFormat and algorithmMode were
                    // set above for this session.
                    this.pinCallback = new OnlinePinCallback(this);
                }
            }
        } catch (Exception e) {
            this.pinPadListener.onError(-1517);
            keyboardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            editTextView = null;
            e.printStackTrace();
        }
    }

    public void inputOnlinePinByDukpt(Context context, byte minPinLength, byte maxPinLength, int timeoutSeconds, boolean inputFlag, String accountNumber, byte pinFormat, PinAlgorithmMode algorithmMode, OnPinPadInputListener listener, byte[] ksn) {
        // Delegates with the system-bars flag set to true.
        inputOnlinePinByDukpt(context, minPinLength, maxPinLength, timeoutSeconds, inputFlag, true, accountNumber, pinFormat, algorithmMode, listener, ksn);
    }

    /**
     * Follows the same sequence as inputOnlinePin. The differences are that enableVirtual is sent
     * as the system-bars extra and that a DukptPinCallback carries ksn.
     */
    public void inputOnlinePinByDukpt(Context context, byte minPinLength, byte maxPinLength, int timeoutSeconds, boolean inputFlag, boolean enableVirtual, String accountNumber, byte pinFormat, PinAlgorithmMode algorithmMode, OnPinPadInputListener listener, byte[] ksn) {
        this.isOffline = false;
        int ret;
        if (minPinLength < 4) {
            minPinLength = 4;
        }
        if (maxPinLength > 12) {
            maxPinLength = 12;
        }
        this.maxPinLength = maxPinLength;
        this.minPinLength = minPinLength;
        if (inputFlag) {
            this.inputFlag = 1;
        } else {
            this.inputFlag = 0;
        }
        this.timeoutSeconds = timeoutSeconds;
        this.pinPadListener = listener;
        this.cardNumber = accountNumber;
        this.algorithmMode = algorithmMode;
        this.pinFormat = pinFormat;
        this.pinRandomNum = new byte[11];
        try {
            ret = smartPosJni.sdkPadInputPin(minPinLength, maxPinLength, timeoutSeconds, this.inputFlag);
            if (ret != 0) {
                this.pinPadListener.onError(ret);
                keyboardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                editTextView = null;
            } else {
                ret = smartPosJni.sdkPadShowPINRandNum(pinRandomNum);
                if (ret != 0) {
                    this.pinPadListener.onError(ret);
                    keyboardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                    editTextView = null;
                } else {
                    Intent intent = new Intent(context, PinPadPasswordActivity.class);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra(PinPadPasswordActivity.DISABLE_SYSTEM_BARS_KEY, enableVirtual);
                    context.startActivity(intent);
                    this.pinCallback = new DukptPinCallback(this, ksn);
                }
            }
        } catch (Exception e) {
            this.pinPadListener.onError(-1517);
            keyboardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            editTextView = null;
            e.printStackTrace();
        }
    }

    /**
     * Both offline-PIN wrappers pass the slot's type code to native code, which fills the caller's
     * arrays. They return its status unchanged.
     */
    public int pedOffineCiperPin(CardSlotNoEnum slot, byte[] exponent, byte[] modulus, byte randomLen, byte[] result) {
        int sdkPedOfflineCiperPin = smartPosJni.sdkPedOfflineCiperPin(slot.getType(), exponent, modulus, randomLen, result);
        return sdkPedOfflineCiperPin;
    }

    public int pedOffinePlaintextPin(CardSlotNoEnum slot, byte[] pinData) {
        int sdkPedOfflinePlaintextPin = smartPosJni.sdkPedOfflinePlaintextPin(slot.getType(), pinData);
        return sdkPedOfflinePlaintextPin;
    }

    /**
     * Uses the same native call as pinPadEncryptData but ORs 16 into the key type, so a type of 2
     * becomes 18. Native output lands in a temporary buffer of length bytes, and all of it is
     * copied into outData, which must hold at least length bytes.
     */
    public int pinPadDecryptData(int keyIndex, PinWorkKeyTypeEnum keyEnum, byte[] inData, int length, byte[] outData) {
        byte[] tempOutData = new byte[length];
        int ret = smartPosJni.sdkPadEncryptData(keyIndex, (byte) (keyEnum.getType() | 16), length, inData, tempOutData);
        for (int i = 0; i < length; i++) {
            outData[i] = tempOutData[i];
        }
        return ret;
    }

    /**
     * Copies exactly length bytes of native output into outData, whatever the native status.
     */
    public int pinPadEncryptData(int keyIndex, PinWorkKeyTypeEnum keyEnum, byte[] inData, int length, byte[] outData) {
        byte[] tempOutData = new byte[length];
        int ret = smartPosJni.sdkPadEncryptData(keyIndex, keyEnum.getType(), length, inData, tempOutData);
        for (int i = 0; i < length; i++) {
            outData[i] = tempOutData[i];
        }
        return ret;
    }

    public int pinPadEncryptDataByDukpt(int keyIndex, PinWorkKeyTypeEnum keyEnum, byte[] inData, int length, byte[] KSN, byte[] outData) {
        int ret = smartPosJni.sdkPadEncrypedDukptKey(keyIndex, keyEnum.getType(), inData, length, KSN, outData);
        return ret;
    }

    /**
     * length is a signed byte, so only 0 to 127 work; a negative value makes the buffer allocation
     * throw NegativeArraySizeException. length bytes of native output are copied into outData.
     */
    public int pinPadEncryptTrackData(int keyIndex, MagEncryptTypeEnum mode, byte[] trackData, byte length, byte[] outData) {
        byte[] outArrayData = new byte[length];
        int counter = 0;
        while (counter < trackData.length && ((char) trackData[counter]) != '=') {
            counter++;
        }

        int ret = smartPosJni.sdkPadEncryptTrackData(keyIndex, mode.getType(), trackData, length, outArrayData);
        int i = 0;
        while (i < length) {
            outData[i] = outArrayData[i];
            i++;
        }
        return ret;
    }

    /**
     * Reads into an 8-byte local buffer and copies all 8 bytes, so dataRead needs room for at
     * least 8.
     */
    public int pinPadGetRandom(byte[] dataRead) {
        byte[] magDataRead = new byte[8];
        int ret = smartPosJni.sdkPadRandom(magDataRead);
        for (int i = 0; i < 8; i++) {
            dataRead[i] = magDataRead[i];
        }
        return ret;
    }

    /**
     * The buffer holds at least 8 bytes: 8 for a 3-byte input and 40 for a 40-byte input. Only its
     * first 8 bytes are copied to outData.
     */
    public int pinPadMac(int keyIndex, PinMacTypeEnum mode, byte[] inData, int length, byte[] outData) {
        byte[] tempOutData = new byte[Math.max(length, 8)];
        int ret = smartPosJni.sdkPadMac(keyIndex, mode.getType(), inData, length, tempOutData);
        for (int i = 0; i < 8; i++) {
            outData[i] = tempOutData[i];
        }
        return ret;
    }

    public int pinPadMacByDukpt(int keyIndex, PinMacTypeEnum mode, byte[] inData, int length, byte[] KSN, byte[] outData) {
        int ret = smartPosJni.sdkDukptMac(keyIndex, mode.getType(), inData, length, KSN, outData);
        return ret;
    }

    public int pinPadSM4Encrypt(byte keyIndex, byte[] inData, byte[] outData) {
        int ret = smartPosJni.sdkPadSM4Encrypt(keyIndex, inData, outData);
        return ret;
    }

    public int pinPadSetAlgorithmMode(PinAlgorithmModeEnum mode) {
        int ret = smartPosJni.sdkPadSetAlgorithmMode(mode.getModeType());
        return ret;
    }

    public int pinPadUpDukpt(int keyIndex, byte[] inData, byte offset, byte[] KsnOut) {
        // The native call takes offset before inData, which is the reverse of this method's
        // parameter order.
        int ret = smartPosJni.sdkDownLoadDukptKey(keyIndex, offset, inData, KsnOut);
        return ret;
    }

    public int pinPadUpEncryptKey(int keyIndex, byte[] inData, byte length, PinEncryptTypeEnum keyMode) {
        int ret = smartPosJni.sdkPadUpEncryptKey(keyIndex, inData, length, keyMode.getType());
        return ret;
    }

    public int pinPadUpEncryptedMastKey(int keyIndex, byte[] inData, byte length, byte RSATag) {
        int ret = smartPosJni.sdkPadUpEncrypedMastKey(keyIndex, inData, length, RSATag);
        return ret;
    }

    public int pinPadUpMastKey(int keyIndex, byte[] key, byte length) {
        int ret = smartPosJni.sdkPadUpMastKey(keyIndex, key, length);
        return ret;
    }

    /**
     * Builds the work-key packets from plaintext keys and sends them in one sdkPadUpWorkKey call.
     * masterKey must be 16 bytes. Each work key counts only if it is non-null and its length is a
     * multiple of 8; otherwise its packet length stays 0. Returns -1500 when the master key fails
     * that check, when no work key qualifies, or when any step throws.
     */
    public int pinPadUpPlainWorkKey(int masterKeyIndex, byte[] masterKey, byte[] pinKey, byte[] macKey, byte[] trackKey) {
        byte[] packet;
        byte pinKeyPackage[] = pinKey;
        byte macKeyPackage[] = macKey;
        byte trackKeyPackage[] = trackKey;
        try {
            byte[] newByteB = StringUtils.convertHexToBytes("0000000000000000");
            byte pinPacket[] = new byte[20];
            byte macPacket[] = new byte[20];
            byte trackPacket[] = new byte[20];
            byte pinPacketLen = 0;
            byte macPacketLen = 0;
            byte trackPacketLen = 0;
            if (masterKey != null && masterKey.length == 16) {
                if (pinKey != null && (pinKey.length % 8 == 0)) {
                    // An 8-byte key is doubled to 16 bytes by copying it into the second half, so
                    // K becomes K followed by K.
                    if (pinKey.length == 8) {
                        pinKeyPackage = Arrays.copyOf(pinKey, 16);
                        System.arraycopy(pinKeyPackage, 0, pinKeyPackage, 8, 8);
                    }
                    // Packet layout: bytes 0 to 15 come from encodeTripleDES of the work key with
                    // masterKey, and bytes 16 to 19 are the first 4 bytes of encodeTripleDES of
                    // newByteB with the work key.
                    packet = MessageDigestUtils.encodeTripleDES(pinKeyPackage, masterKey);
                    byte[] bytes1 = MessageDigestUtils.encodeTripleDES(newByteB, pinKeyPackage);
                    System.arraycopy(packet, 0, pinPacket, 0, 16);
                    System.arraycopy(bytes1, 0, pinPacket, 16, 4);
                    // The length becomes 20, the full packet size.
                    pinPacketLen = (byte) pinPacket.length;
                }
                if (macKey != null && (macKey.length % 8 == 0)) {
                    if (macKey.length == 8) {
                        macKeyPackage = Arrays.copyOf(macKey, 16);
                        System.arraycopy(macKeyPackage, 0, macKeyPackage, 8, 8);
                    }
                    byte[] bytes1 = MessageDigestUtils.encodeTripleDES(macKeyPackage, masterKey);
                    byte[] result = MessageDigestUtils.encodeTripleDES(newByteB, macKeyPackage);
                    System.arraycopy(bytes1, 0, macPacket, 0, 16);
                    System.arraycopy(result, 0, macPacket, 16, 4);
                    macPacketLen = (byte) macPacket.length;
                }
                if (trackKey != null && (trackKey.length % 8 == 0)) {
                    if (trackKey.length == 8) {
                        trackKeyPackage = Arrays.copyOf(trackKey, 16);
                        System.arraycopy(trackKeyPackage, 0, trackKeyPackage, 8, 8);
                    }
                    byte[] bytes1 = MessageDigestUtils.encodeTripleDES(trackKeyPackage, masterKey);
                    byte[] result = MessageDigestUtils.encodeTripleDES(newByteB, trackKeyPackage);
                    System.arraycopy(bytes1, 0, trackPacket, 0, 16);
                    System.arraycopy(result, 0, trackPacket, 16, 4);
                    trackPacketLen = (byte) trackPacket.length;
                }
                // One qualifying key is enough. Unused packets still go to native code as 20 zero
                // bytes with a length of 0.
                if (pinPacketLen != 0 || macPacketLen != 0 || trackPacketLen != 0) {
                    return smartPosJni.sdkPadUpWorkKey(masterKeyIndex, pinPacket, pinPacketLen, macPacket, macPacketLen, trackPacket, trackPacketLen);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1500;
    }

    public int pinPadUpWorkKey(int masterKeyIndex, byte[] pinKey, byte pinKeyLength, byte[] macKey, byte macKeyLength, byte[] trackKey, byte trackKeyLength) {
        int ret = smartPosJni.sdkPadUpWorkKey(masterKeyIndex, pinKey, pinKeyLength, macKey, macKeyLength, trackKey, trackKeyLength);
        return ret;
    }

    /**
     * The reader loop treats a return of 0 as one key value written to data[0].
     */
    public int readPinKeyValue(byte[] data) {
        int ret = smartPosJni.sdkPadKeyValueRead(data);
        return ret;
    }

    /**
     * Stored statically, so it persists across sessions until an input error path clears it.
     */
    public void setEditTextView(EditText editTextView) {
        PinPadManager.editTextView = editTextView;
    }

    public void setInputOffPinTitle(String title) {
        offlinePinPrompt = title;
    }

    public void setInputPinTitle(String title) {
        pinPrompt = title;
    }

    /**
     * Static as well. Only the input error paths reset it to DEFAULT.
     */
    public void setKeyBoardViewMode(PinKeyboardViewModeEnum type) {
        keyboardViewMode = type;
    }

    /**
     * Applies the same clamping and flag conversion as the input methods but only opens native
     * entry. It stores no state and starts no activity.
     */
    public int startInputPin(byte minPinLength, byte maxPinLength, int timeoutSeconds, boolean inputFlag) {
        byte inputFlagByte;
        if (minPinLength < 4) {
            minPinLength = 4;
        }
        if (maxPinLength > 12) {
            maxPinLength = 12;
        }
        if (inputFlag) {
            inputFlagByte = 1;
        } else {
            inputFlagByte = 0;
        }
        int ret = smartPosJni.sdkPadInputPin(minPinLength, maxPinLength, timeoutSeconds, inputFlagByte);
        return ret;
    }

    /**
     * Reads PIN pad key events for the secondary screen until confirm, cancel or timeout.
     */
    public void startSecondaryScreenInputPinKey(int entryId, int entryParam, int timeout, OnPinKeyInputListener onPinKeyInputListener) {
        // The reader runs on the executor while the timeout runs on the main handler. timeout goes
        // unchanged to both the native entry and postDelayed, which counts milliseconds, so 30000
        // ends the loop about 30 s later.
        executor.execute(new PinKeyReaderTask(this, entryId, entryParam, timeout, onPinKeyInputListener));
        mainHandler.postDelayed(new InputTimeoutTask(this), timeout);
    }

    /**
     * Internal result channel. Each input method sets it to an OnlinePinCallback,
     * OfflinePinCallback or DukptPinCallback.
     */
    interface PinInputCallback {

        void onSuccess2(byte[] bArr);

        void onError2(int i);
    }

    /**
     * Secondary-screen key callbacks. Each one is delivered on the main thread through
     * mainHandler.
     */
    public interface OnPinKeyInputListener {
        void onConfirmKeyPress();

        void onCancelKeyPress();

        void onDeleteKeyPress();

        void onKeyPress(byte key);
    }

    /**
     * Result listener for activity-based input. onError receives native status codes, or -1517
     * when the launch throws.
     */
    public interface OnPinPadInputListener {

        void onSuccess(byte[] bArr);

        void onError(int i);
    }
}
