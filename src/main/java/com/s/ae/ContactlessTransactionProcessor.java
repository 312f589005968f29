/*
 * Runs one contactless payment: it picks an encoder from server configuration, encodes the request
 * and terminal input, then creates a transaction session over the card reader and returns that
 * session's result. CombinationTransactionEncoder is used only when server configs are enabled and
 * a combination exists for AppRegistry.PRIMARY. Otherwise the legacy singleton is used, and an
 * info line is logged when configs are on but the combination is missing.
 */
package com.s.ae;

import android.content.Context;
import android.os.Parcelable;

import com.mastercard.terminalsdk.listeners.CardCommunicationProvider;
import com.sdk.api.TransactionProcessor;
import com.sdk.config.ServerConfigStore;
import com.s.r.ServiceLog;
import com.s.aa.AppRegistry;
import com.sdk.emv.TerminalInput;
import com.sdk.kernel.CardReaderChannel;
import com.sdk.kernel.ReaderConnector;
import com.sdk.payment.PaymentRequest;
import com.s.ad.TransactionSessionCreator;
import com.stripe.proto.model.config.ContactlessCombination;

import kotlin.coroutines.Continuation;

public final class ContactlessTransactionProcessor implements TransactionProcessor {
    private final CardCommunicationProvider provider;
    private final TransactionSessionCreator businessCreator;
    private ReaderConnector connector;

    public ContactlessTransactionProcessor(CardCommunicationProvider cardCommunicationProvider, TransactionSessionCreator businessCreator2, Context context) {
        this.provider = cardCommunicationProvider;
        this.businessCreator = businessCreator2;
        // The connector is built once per processor from the Context and reused on every process
        // call.
        this.connector = ReaderConnector.create(context);
    }

    @Override
    public Object process(PaymentRequest request, TerminalInput terminalInput, Continuation<? super Parcelable> continuation) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        CombinationTransactionEncoder encoder;
        // Looked up before the enabled check, so the lookup runs even when server configs are off.
        ContactlessCombination findCombination = ServerConfigStore.INSTANCE.findCombination(AppRegistry.PRIMARY);
        if (ServerConfigStore.INSTANCE.isEnabled() && findCombination != null) {
            encoder = new CombinationTransactionEncoder(findCombination);
        } else {
            if (ServerConfigStore.INSTANCE.isEnabled()) {
                ServiceLog serviceLog = ServiceLog.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("Server configs enabled, but no ");
                sb.append(AppRegistry.PRIMARY);
                sb.append(" config found.");
                ServiceLog.info(sb.toString());
            }
            encoder = null;
        }
        TransactionEncoder encoder2 = encoder != null ? encoder : LegacyTransactionEncoder.INSTANCE;
        // encode may throw the declared reflection exceptions, which leave process before any
        // session is created.
        encoder2.encode(request, terminalInput);
        // The communication provider is cast to CardReaderChannel; a provider of another type
        // fails here with ClassCastException.
        return this.businessCreator.create(this.connector.createState((CardReaderChannel) this.provider)).getResult();
    }
}
