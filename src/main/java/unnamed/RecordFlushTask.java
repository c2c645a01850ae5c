/*
 * Sends statistic records through one RecordSender. First, a non-empty value returned by h.b for
 * the key alipay_cashier_statistic_record is sent, and h.a is called for that key when send
 * returns non-null. Then this task's own content is sent if it is non-empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

final class RecordFlushTask implements Runnable {
    final Context context;
    final String recordContent;

    RecordFlushTask(Context context, String recordContent) {
        this.context = context;
        this.recordContent = recordContent;
    }

    @Override
    public final void run() {
        RecordSender recordHandler = new RecordSender();

        try {
            String historyRecord = com.alipay.sdk.util.h.b(this.context, "alipay_cashier_statistic_record", (String)null);
            if (!TextUtils.isEmpty(historyRecord) && recordHandler.send(this.context, historyRecord) != null) {
                com.alipay.sdk.util.h.a(this.context, "alipay_cashier_statistic_record");
            }
        } catch (Throwable ignored) {
        }

        // This block runs even if the first one threw, because that block swallows every
        // Throwable. Only an IOException here leads to the h.a call; other errors are dropped.
        try {
            if (!TextUtils.isEmpty(this.recordContent)) {
                recordHandler.send(this.context, this.recordContent);
            }
        } catch (IOException e) {
            com.alipay.sdk.util.h.a(this.context, "alipay_cashier_statistic_record", this.recordContent);
        } catch (Throwable ignored) {
        }

    }
}
