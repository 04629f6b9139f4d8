/*
 * Immutable value that pairs a client type with Android client details, with field-by-field
 * equality, a matching hash and a readable string form.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo$ClientType;

public final class ClientInfoValue extends ClientInfoBase {
    public final ClientInfo$ClientType clientType;
    public final AndroidClientDetails androidClientInfo;

    public ClientInfoValue(ClientInfo$ClientType clientType, AndroidClientDetails androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public boolean equals(Object other) {
        boolean z;
        if (other == this) {
            return true;
        }
        if (other instanceof ClientInfoBase) {
            ClientInfoBase clientInfo = (ClientInfoBase) other;
            // A null clientType equals only another null clientType; androidClientInfo is called
            // on directly, so it must be non-null here and in hashCode.
            ClientInfo$ClientType clientType = this.clientType;
            if (clientType == null) {
                z = ((ClientInfoValue) clientInfo).clientType == null;
            } else {
                z = clientType.equals(((ClientInfoValue) clientInfo).clientType);
            }
            if (z) {
                AndroidClientDetails clientInfo2 = ((ClientInfoValue) clientInfo).androidClientInfo;
                if (this.androidClientInfo.equals(clientInfo2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash1;
        ClientInfo$ClientType clientType = this.clientType;
        if (clientType == null) {
            hash1 = 0;
        } else {
            hash1 = clientType.hashCode();
        }
        // Mixes the first hash with 1000003 before the second hash is folded in; for a null
        // clientType this is 1000003 * 1000003, which wraps to -721379959 in int arithmetic.
        int hashCode = (hash1 ^ 1000003) * 1000003;
        return this.androidClientInfo.hashCode() ^ hashCode;
    }

    /**
     * Uses each field's own toString, e.g. ClientInfo{clientType=null, androidClientInfo=...}.
     */
    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
