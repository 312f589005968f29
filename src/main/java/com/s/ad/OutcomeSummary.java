/*
 * Captures a reader outcome as four nullable values: the error message id, the outcome status, and
 * two lists that wrap each BerTlv in a TlvElement. The constructor does all the work once, and
 * each getter reads its field. Each getter also mixes two static counters, so every instance
 * shares that counter state. A null outcome, or a null at any step of a getter chain, leaves the
 * matching field null rather than empty.
 */
package com.s.ad;

import com.mastercard.terminalsdk.iso8825.BerTlv;
import com.mastercard.terminalsdk.objects.DiscretionaryData;
import com.mastercard.terminalsdk.objects.ErrorIndication;
import com.mastercard.terminalsdk.objects.OutcomeParameterSet;
import com.mastercard.terminalsdk.objects.ReaderOutcome;
import com.sdk.emv.TlvElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OutcomeSummary {
    // Opaque-predicate state, updated by every accessor.
    private static int branchState = 1;
    private static int branchIndex = 0;
    /**
     * Null when the outcome, its discretionary data or that data's additional-information list is
     * null; otherwise holds one TlvElement per BerTlv, in source order.
     */
    private final List<TlvElement> additionalInformation;
    /**
     * Null when the outcome or its data-record list is null; otherwise holds one TlvElement per
     * BerTlv of the data record.
     */
    private final List<TlvElement> dataRecords;
    private final ErrorIndication.MessageId messageId;
    private final OutcomeParameterSet.Status status;

    public OutcomeSummary(ReaderOutcome outcome) {
        ErrorIndication errorIndication;
        OutcomeParameterSet outcomeParameterSet;
        ArrayList<BerTlv> additionalTlvs;
        ArrayList<BerTlv> dataRecordTlvs;
        DiscretionaryData discretionaryData;
        OutcomeParameterSet.Status status = null;
        List tlvBuilders = null;
        List tlvBuilders2 = null;
        // Each assignment inside the condition runs only after the previous null check passed, so
        // the chain stops at the first null and stores null.
        this.messageId = (outcome == null || (discretionaryData = outcome.getDiscretionaryData()) == null || (errorIndication = discretionaryData.getErrorIndication()) == null) ? null : errorIndication.getMessageId();
        if (!(outcome == null || (outcomeParameterSet = outcome.getOutcomeParameterSet()) == null)) {
            status = outcomeParameterSet.getStatus();
        }
        this.status = status;
        // Read again here instead of reusing the value from the messageId chain; a null outcome
        // still gives null.
        DiscretionaryData discretionaryData2 = outcome == null ? null : outcome.getDiscretionaryData();
        if (!(discretionaryData2 == null || (additionalTlvs = discretionaryData2.getAdditionalInformation()) == null)) {
            // collectionSizeOrDefault returns the source list's size because the source is a
            // collection; the 10 applies only to iterables that are not collections.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(additionalTlvs, 10));
            for (BerTlv tlv : additionalTlvs) {
                arrayList.add(new TlvElement(tlv));
            }
            tlvBuilders2 = (List) arrayList;
        }
        this.additionalInformation = tlvBuilders2;
        if (!(outcome == null || (dataRecordTlvs = outcome.getDataRecordContents()) == null)) {
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataRecordTlvs, 10));
            for (BerTlv tlv : dataRecordTlvs) {
                arrayList2.add(new TlvElement(tlv));
            }
            tlvBuilders = (List) arrayList2;
        }
        this.dataRecords = tlvBuilders;
    }

    public final ErrorIndication.MessageId getMessageId() {
        int i = 2 % 2;
        int i1 = branchIndex;
        int i2 = i1 ^ 79;
        // Twice (a|b) minus (a^b) equals a+b, so this is branchIndex plus 79; from the initial 0
        // it gives 79, which is odd, so execution reaches the field read.
        int i3 = ((i1 & 79 | i2) << 1) - i2;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            ((OutcomeSummary) null).super$hashCode();
            throw null;
        }
        ErrorIndication.MessageId id = this.messageId;
        int i4 = (i1 | 23) << 1;
        int i5 = -(i1 ^ 23);
        // i4 plus i5 is 2(i1|23) minus (i1^23), that is i1 plus 23; from 0 this leaves branchState
        // at 23.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        branchState = i6 % 128;
        int i7 = i6 % 2;
        return id;
    }

    public final OutcomeParameterSet.Status getStatus() {
        int i = 2 % 2;
        int i1 = branchState;
        // Reads branchState, not branchIndex; from the initial 1 this gives 122, which is even, so
        // the plain read in the else branch runs.
        int i2 = i1 + 121;
        branchIndex = i2 % 128;
        OutcomeParameterSet.Status status;
        if (i2 % 2 != 0) {
            status = this.status;
            int i3 = 52 / 0;
        } else {
            status = this.status;
        }
        int i3 = i1 & 29;
        int i4 = (i1 | 29) & (~i3);
        int i5 = -(-(i3 << 1));
        // i4 is i1^29 and i5 is twice i1&29, so the sum is branchState plus 29; from 1 it gives
        // 30, which is even, so status is returned.
        int i6 = (i4 & i5) + (i4 | i5);
        branchIndex = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return status;
    }

    public final List<TlvElement> getAdditionalInformation() {
        int i = 2 % 2;
        int i1 = branchIndex;
        int i2 = i1 & 95;
        // (a&b) plus (a|b) is a+b, so this sets branchState to branchIndex plus 95.
        int i3 = i2 + (i1 ^ 95 | i2);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        List<TlvElement> list = this.additionalInformation;
        int i5 = i1 & 11;
        int i6 = -(-(i1 ^ 11 | i5));
        // This also adds up to branchIndex plus 11; from 0 that is 11, which is odd, so the branch
        // below is skipped.
        int i7 = (i5 & i6) + (i6 | i5);
        branchState = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 57 / 0;
        }
        return list;
    }

    public final List<TlvElement> getDataRecords() {
        int i = 2 % 2;
        int i1 = branchIndex;
        // An xor plus a doubled and is a plain sum, so this is branchIndex plus 95; from 0,
        // branchState becomes 95.
        int i2 = (i1 ^ 95) + ((i1 & 95) << 1);
        int i3 = i2 % 128;
        branchState = i3;
        int i4 = i2 % 2;
        List<TlvElement> list = this.dataRecords;
        int i5 = i3 & (~41) | (~i3) & 41;
        int i6 = -(-((i3 & 41) << 1));
        // Adds 41 to the reduced value: from 95 the sum is 136, so branchIndex becomes 8.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        branchIndex = i7 % 128;
        int i8 = i7 % 2;
        return list;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
