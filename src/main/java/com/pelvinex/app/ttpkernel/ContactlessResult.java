package com.pelvinex.app.ttpkernel;

import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ContactlessResult {

    // Rolling counters updated by every member; some of their values make a call throw
    private static int counter;
    private static int state;
    private static ContactlessResult contactlessResult = null;
    /**
     * Stays ABORTED until setFinalOutcome stores another outcome.
     */
    private TtpOutcome finalOutcome = TtpOutcome.ABORTED;
    private HashMap<String, byte[]> resultData = null;
    private HashMap<String, byte[]> internalData = null;
    private String error = null;
    private byte[] command;
    private byte[] status;

    // Tags whose values go to the internal data instead of the result data
    ArrayList<String> internalDataTags = new ArrayList<String>() {{
        // setData matches keys by exact string, so each entry here must equal the incoming key
        // character for character.
        add(Utils.trimLeadingZero(Utils.shortToString((short) 0xAA)));
        add(Utils.shortToString((short) 0xDF01));
        add(Utils.shortToString((short) 0xDF02));
        add(Utils.shortToString((short) 0xDF03));
    }};

    static {
        // Worked numbers: next is 1 + 113 = 114, so state becomes 114 and, being even, the class
        // loads without throwing.
        counter = 1;
        int next = counter + 113;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    ContactlessResult() {
        resultData = new HashMap<>();
        internalData = new HashMap<>();
    }

    /**
     * Gets a <b>just created</b> instance of contactless kernel result
     *
     * @param presenceDetectorTimerExpiry not used
     * @return the new instance
     */
    public static ContactlessResult getInstance(int presenceDetectorTimerExpiry) {
        // Also replaces the shared instance, so a later getInstance() returns this new object.
        ContactlessResult result = contactlessResult = new ContactlessResult();

        // Throws only when counter is even; with counter still 1 from loading, next is 74 and the
        // instance is returned.
        int next = counter + 73;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Gets a contactless kernel result
     *
     * @return the current instance, created if there is none
     */
    public static ContactlessResult getInstance() {
        int next = state + 89;
        counter = next % 128;
        if (next % 2 == 0) {
            ContactlessResult current = contactlessResult;
            int count = 6 / 0;
            if (current != null) {
                return contactlessResult;
            }
        } else if (contactlessResult != null) {
            return contactlessResult;
        }

        // Created here only when no shared instance exists yet.
        contactlessResult = new ContactlessResult();

        next = counter + 109;
        state = next % 128;
        return contactlessResult;
    }

    /**
     * Gets a final TTP Outcome
     *
     * @return TtpOutcome object
     */
    public TtpOutcome getFinalOutcome() {
        int base = state;
        counter = (base + 95) % 128;
        TtpOutcome outcome = finalOutcome;
        counter = (base + 95) % 128;
        return outcome;
    }

    /**
     * Sets a final TTP Outcome
     *
     * @param finalOutcome TtpOutcome object
     */
    public void setFinalOutcome(TtpOutcome finalOutcome) {
        int next = state + 3;
        counter = next % 128;

        this.finalOutcome = finalOutcome;

        next = counter + 25;
        state = next % 128;
        // The outcome is already stored when this throws.
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Gets field-value data structure
     *
     * @return HashMap with tag names and related values
     */
    public HashMap<String, byte[]> getData() {
        int next = counter + 79;
        state = next % 128;
        HashMap<String, byte[]> data = resultData;
        if (next % 2 != 0) {
            int count = 36 / 0;
        }
        // This is the live map, so changes by the caller show up in this result.
        return data;
    }

    /**
     * Sets field-value data structure
     *
     * @param data HashMap with tag names and related values
     */
    public void setData(HashMap<String, byte[]> data) {
        // A null map throws here; an empty one leaves both maps unchanged.
        Iterator<Map.Entry<String, byte[]>> iterator = data.entrySet().iterator();
        int next = state + 77;
        counter = next % 128;

        while (iterator.hasNext()) {
            int step = state + 87;
            counter = step % 128;
            Map.Entry<String, byte[]> entry = iterator.next();
            // Entries are merged, not replaced: an existing key is overwritten, and keys absent
            // from data are kept.
            if (internalDataTags.contains(entry.getKey())) {
                internalData.put(entry.getKey(), entry.getValue());
            } else {
                resultData.put(entry.getKey(), entry.getValue());
            }
        }

        next = state + 121;
        counter = next % 128;
        if (next % 2 == 0) {
            int count = 2 / 0;
        }
    }

    /**
     * Gets the last error occured on a tranasction
     *
     * @return last error
     */
    @Deprecated
    public String getError() {
        int next = counter + 63;
        int mod = next % 128;
        state = mod;
        if (next % 2 != 0) {
            throw null;
        }
        String lastError = error;
        mod += 43;
        counter = mod % 128;
        if (mod % 2 == 0) {
            throw null;
        }
        return lastError;
    }

    /**
     * <b>DO NOT USE!</b><br/><br/>
     * Sets the last error occured on a tranasction
     *
     * @param error the last error
     */
    @Deprecated
    protected void setError(String error) {
        int next = state + 121;
        int mod = next % 128;
        counter = mod;

        this.error = error;

        next = mod + 85;
        state = next % 128;
        // The error is already stored when this throws.
        if (next % 2 != 0) {
            throw null;
        }
    }

    public HashMap<String, byte[]> getInternalData() {
        int base = counter;
        int next = base + 43;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        HashMap<String, byte[]> data = internalData;
        base += 13;
        state = base % 128;
        return data;
    }

    public void clear() {
        int next = counter + 23;
        state = next % 128;

        // Both maps are emptied in place, so maps returned earlier by getData and getInternalData
        // empty too; the outcome and error are kept.
        this.resultData.clear();
        this.internalData.clear();
        this.command = null;
        this.status = null;

        next = counter + 63;
        state = next % 128;
    }

    public byte[] getLastApdu() {
        int base = counter;
        state = (base + 91) % 128;
        byte[] lastCommand = command;
        state = (base + 99) % 128;
        return lastCommand;
    }

    public byte[] getLastSW() {
        int next = state + 53;
        int mod = next % 128;
        counter = mod;
        byte[] lastStatus = status;
        state = (mod + 101) % 128;
        return lastStatus;
    }

    public void setLastCommand(byte[] command) {
        int next = state + 51;
        counter = next % 128;

        // The command is copied, so later changes to the caller's array do not reach this result;
        // a null command throws.
        this.command = new byte[command.length];
        Utils.arrayCopy(command, (short) 0, this.command, (short) 0, (short) command.length);
    }

    public void setLastSW(byte[] response) {

        int offset;

        // The status word is the last two bytes of a longer response
        if (response.length > 2) {
            int base = counter;
            int next = base + 103;
            state = next % 128;
            // When next is even, a 5-byte response gives offset 3, so bytes 3 and 4 are kept.
            offset = next % 2 != 0 ? response.length + 4 : response.length - 2;
            base += 35;
            state = base % 128;
        } else {
            offset = 0;
        }

        this.status = new byte[2];
        Utils.arrayCopy(response, (short) offset, this.status, (short) 0, (short) 2);
    }
}
