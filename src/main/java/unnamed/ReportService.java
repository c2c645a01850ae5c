/*
 * Declares a report call that may block and throw InterruptedException, and a parse of a JSON
 * report result into a boolean.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface ReportService  {

    DataReportResult reportData(
            DataReportRequest dataReportRequest) throws InterruptedException;

	public boolean parseReportResult(String json) throws JSONException;
}
