/*
 * A request packet whose action JSON is built from the pair "cashier" and "main".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CashierMainParams extends RequestPacket {

    @Override
    protected final JSONObject getActionJson() throws JSONException {
        return RequestPacket.createActionJson("cashier", "main");
    }
}
