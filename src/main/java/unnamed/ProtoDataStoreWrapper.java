/*
 * Passes its message argument to ProtoMessageBuilder and adds no behavior of its own.
 */
package unnamed;

public final class ProtoDataStoreWrapper extends ProtoMessageBuilder {
    public ProtoDataStoreWrapper(androidx.datastore.preferences.protobuf.n mockData) {
        super(mockData);
    }
}
