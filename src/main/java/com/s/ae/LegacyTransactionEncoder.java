/*
 * Fills the kernel field map without a server-supplied combination. Amount, currency and reference
 * are packed as in CombinationTransactionEncoder, and each combination-derived value is replaced
 * by an empty array or a fixed fallback.
 */
package com.s.ae;

import com.s.aa.HexCodec;
import com.sdk.emv.TerminalInput;
import com.sdk.kernel.KernelConfig;
import com.sdk.payment.PaymentRequest;

import java.util.Map;

@kotlin.Deprecated(message = "This implementation is being removed in a future release.")
public final class LegacyTransactionEncoder implements TransactionEncoder {
    /**
     * Stateless singleton; ContactlessTransactionProcessor uses it whenever it builds no
     * combination encoder.
     */
    public static final LegacyTransactionEncoder INSTANCE = new LegacyTransactionEncoder();

    private LegacyTransactionEncoder() {
    }

    @Override
    public KernelConfig encode(PaymentRequest request, TerminalInput terminalInput) {
        Map map = (Map) KernelConfig.builder().getFields();
        map.put("", HexCodec.packBcd(request.getAmount().getValue(), 6));
        map.put("", HexCodec.packBcd(request.getAmount().getCurrency().getNumeric(), 2));
        map.put("", new byte[0]);
        map.put("", new byte[0]);
        map.put("", HexCodec.packBcd(Long.parseLong(request.getReference()), 2));
        map.put("", new byte[0]);
        map.put("", new byte[0]);
        TagDefaults tagDefaults = TagDefaults.INSTANCE;
        map.put("", TagDefaults.getTag());
        map.put("", new byte[0]);
        // The same 999999999999 fallback the combination encoder uses when its second lookup finds
        // nothing.
        map.put("", HexCodec.packBcd(999999999999L, 6));
        map.put("", terminalInput.getData().getBytes());
        return KernelConfig.builder();
    }
}
