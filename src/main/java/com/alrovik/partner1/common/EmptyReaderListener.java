/*
 * Provides a ReaderListener that ignores reader software-update progress reports.
 */
package com.alrovik.partner1.common;

import com.stripe.stripeterminal.external.callable.ReaderListener;

public class EmptyReaderListener implements ReaderListener {
    @Override
    public void onReportReaderSoftwareUpdateProgress(float progress) {

    }
}
