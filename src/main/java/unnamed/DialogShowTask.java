/*
 * A Runnable that shows LoadingDialogHelper's loading dialog. It creates the dialog on first use,
 * then posts message 1 to the owner's handler 15 seconds after showing; exceptions from show() are
 * ignored.
 */
package unnamed;

final class DialogShowTask implements Runnable {
   final LoadingDialogHelper owner;

   DialogShowTask(LoadingDialogHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      if (this.owner.dialog == null) {
         LoadingDialogHelper helper = this.owner;
         this.owner.dialog = helper.new LoadingDialog(this.owner.context);
         // The cancelable flag is applied only when the dialog is created; later changes to
         // owner.cancelable don't reach an existing dialog.
         this.owner.dialog.setCancelable(this.owner.cancelable);
      }

      try {
         if (!this.owner.dialog.isShowing()) {
            this.owner.dialog.show();
            // Scheduled only when this run actually shows the dialog, not when it was already
            // visible.
            this.owner.handler.sendEmptyMessageDelayed(1, 15000L);
         }
      } catch (Exception e) {
      }

   }
}
