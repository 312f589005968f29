/*
 * Fills a kernel configuration field map from a payment request, the terminal input and one
 * ContactlessCombination, using a fixed sequence of puts. Amount, currency and reference go
 * through HexCodec.packBcd. Three byte values come from the combination through
 * CombinationFields.getBytesField with fallback defaults. Two numeric strings are read by
 * reflection from an object nested in the combination, and decode produces the class and field
 * names. The lookup runs twice, once for each numeric value, and each falls back to a fixed
 * default when the nested object or its string is null.
 */
package com.s.ae;

import com.sdk.emv.CombinationFields;
import com.s.aa.HexCodec;
import com.sdk.emv.TerminalInput;
import com.sdk.kernel.KernelConfig;
import com.sdk.payment.PaymentRequest;
import com.stripe.proto.model.config.ContactlessCombination;

import java.util.Map;

public final class CombinationTransactionEncoder implements TransactionEncoder {
    private static byte[] encodedStrings = {};
    public static final int SEED = 66;
    private final ContactlessCombination combination;

    public CombinationTransactionEncoder(ContactlessCombination combination2) {
        this.combination = combination2;
    }

    // Decodes a class or field name used for reflection from encodedStrings.
    private static void decode(int start, short offset, int seed, Object[] result) {
        byte[] table = encodedStrings;
        // The starting byte depends only on seed: 112 minus 13 times seed.
        int value = 112 - seed * 13;
        int index = offset + 4;
        // Output length is 52 minus start; pos runs from 0 to last = 51 - start.
        byte[] out = new byte[52 - start];
        int last = 51 - start;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            // Writes before the end test, so the byte at index last is written too.
            out[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each char takes
                // the low eight bits of its byte.
                result[0] = new String(out, 0);
                return;
            }
            byte b = table[index];
            pos = next;
            // Each next value adds the table byte at the advancing index plus 2, so the table must
            // reach past offset + 4 + last.
            value = value + b + 2;
        }
    }

    @Override // com.s.ae.TransactionEncoder
    public KernelConfig encode(PaymentRequest request, TerminalInput terminalInput) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // Values go into the builder's field map in place.
        Map map = (Map) KernelConfig.builder().getFields();
        // Amount value is packed with length argument 6, and the currency numeric code below with
        // 2.
        map.put("", HexCodec.packBcd(request.getAmount().getValue(), 6));
        map.put("", HexCodec.packBcd(request.getAmount().getCurrency().getNumeric(), 2));
        map.put("", CombinationFields.getBytesField(this.combination, "", new byte[]{0}));
        map.put("", new byte[0]);
        // Long.parseLong throws NumberFormatException for a reference that is not a decimal
        // number, so encode fails before either reflective lookup.
        map.put("", HexCodec.packBcd(Long.parseLong(request.getReference()), 2));
        ContactlessCombination contactlessCombination = this.combination;
        byte[] bArr = encodedStrings;
        byte c = bArr[15];
        byte c2 = bArr[30];
        Object[] objArr = new Object[1];
        decode(c, (short) (c | 0x60), c2, objArr);
        Class<?> cls = Class.forName((String) objArr[0]);
        int i = SEED;
        byte c3 = encodedStrings[15];
        Object[] objArr2 = new Object[1];
        decode((byte) (i >>> 1), (short) 147, c3, objArr2);
        // getField finds only public fields; if the field is missing, NoSuchFieldException
        // propagates as declared.
        Object obj = cls.getField((String) objArr2[0]).get(contactlessCombination);
        byte[] bArr2;
        if (obj != null) {
            byte[] bArr3 = encodedStrings;
            byte c4 = bArr3[11];
            short c5 = (short) bArr3[8];
            byte c6 = bArr3[30];
            Object[] objArr3 = new Object[1];
            decode(c4, c5, c6, objArr3);
            Class<?> cls2 = Class.forName((String) objArr3[0]);
            byte c7 = encodedStrings[30];
            Object[] objArr4 = new Object[1];
            decode(29, (short) 45, c7, objArr4);
            String str = (String) cls2.getField((String) objArr4[0]).get(obj);
            // A null string falls back to 0 packed with length 4, the same result as a null nested
            // object.
            bArr2 = str != null ? HexCodec.packBcd(Long.parseLong(str), 4) : HexCodec.packBcd(0L, 4);
        } else {
            bArr2 = HexCodec.packBcd(0L, 4);
        }
        map.put("", bArr2);
        // {33} is the fallback passed to getBytesField for this value.
        map.put("", CombinationFields.getBytesField(this.combination, "", new byte[]{33}));
        TagDefaults tagDefaults = TagDefaults.INSTANCE;
        // TagDefaults supplies the fallback here, and the legacy encoder uses the same array.
        map.put("", CombinationFields.getBytesField(this.combination, "", TagDefaults.getTag()));
        map.put("", new byte[0]);
        ContactlessCombination contactlessCombination3 = this.combination;
        byte[] bArr4 = encodedStrings;
        byte c8 = bArr4[15];
        byte c9 = bArr4[30];
        Object[] objArr5 = new Object[1];
        decode(c8, (short) (c8 | 0x60), c9, objArr5);
        Class<?> cls3 = Class.forName((String) objArr5[0]);
        byte c10 = encodedStrings[15];
        Object[] objArr6 = new Object[1];
        decode((byte) (i >>> 1), (short) 147, c10, objArr6);
        // Repeats the first lookup's outer class and field for the second value; only the decode
        // of the inner field name has different arguments.
        Object obj2 = cls3.getField((String) objArr6[0]).get(contactlessCombination3);
        byte[] bArr5;
        if (obj2 != null) {
            byte[] bArr6 = encodedStrings;
            byte c11 = bArr6[11];
            short c12 = (short) bArr6[8];
            byte c13 = bArr6[30];
            Object[] objArr7 = new Object[1];
            decode(c11, c12, c13, objArr7);
            Class<?> cls4 = Class.forName((String) objArr7[0]);
            byte[] bArr7 = encodedStrings;
            byte c14 = bArr7[35];
            short c15 = (short) bArr7[7];
            byte c16 = bArr7[30];
            Object[] objArr8 = new Object[1];
            decode(c14, c15, c16, objArr8);
            String str2 = (String) cls4.getField((String) objArr8[0]).get(obj2);
            // The fallback here is 999999999999 with length 6, not 0 with length 4.
            bArr5 = str2 != null ? HexCodec.packBcd(Long.parseLong(str2), 6) : HexCodec.packBcd(999999999999L, 6);
        } else {
            bArr5 = HexCodec.packBcd(999999999999L, 6);
        }
        map.put("", bArr5);
        map.put("", terminalInput.getData().getBytes());
        return KernelConfig.builder();
    }
}
