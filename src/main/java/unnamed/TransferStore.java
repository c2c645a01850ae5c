package unnamed;

/**
 * The store behind LocalTransferDataSource (RealmTransferStore keeps the records in Realm).
 */
public interface TransferStore extends LocalTransferDataSource {
}
