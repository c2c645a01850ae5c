/*
 * A Runnable that uploads one DataReportRequest through the owner's rpcClient and stores the
 * outcome in the static StaticDataReporter.result. Any Throwable is caught and replaced by a
 * failed result whose resultCode carries the error text.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

final class DataReportTask implements Runnable {
   final StaticDataReporter owner;
   final DataReportRequest request;

   DataReportTask(StaticDataReporter owner, DataReportRequest request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void run() {
      try {
         // The result field is static, so tasks finishing in sequence overwrite each other and
         // readers see only the last one.
         StaticDataReporter.result = this.owner.rpcClient.upload(this.request);
      } catch (Throwable e) {
         StaticDataReporter.result = new DataReportResult();
         StaticDataReporter.result.success = false;
         StaticDataReporter.result.resultCode = "static data rpc upload error, " + MapUtils.throwableToString(e);
         MapUtils.throwableToString(e);
      }

   }
}
