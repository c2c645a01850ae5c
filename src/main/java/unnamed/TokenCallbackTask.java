/*
 * Runnable that passes the given parameters to a TokenInitializer built from the manager's
 * context, and then hands the manager's token result to the callback, if one was given.
 */
package unnamed;

import java.util.Map;

class TokenCallbackTask implements Runnable {
  final Map params;
  final TokenManager manager;
  final TokenManager.TokenCallback callback;

  TokenCallbackTask(TokenManager manager, Map params, TokenManager.TokenCallback callback) {
    this.manager = manager;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public void run() {
    new TokenInitializer(this.manager.context).initialize(this.params);
    // A null callback is allowed; the task then only runs the initialization.
    if (this.callback != null)
      this.callback.onResult(this.manager.getTokenResult());
  }
}
