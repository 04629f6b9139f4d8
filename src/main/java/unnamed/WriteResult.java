/*
 * Wraps an optional write response with value equality: two results are equal when their responses
 * are equal, so EMPTY equals any result built without a response, and a missing response hashes to
 * 0.
 */
package unnamed;

public final class WriteResult {
    public static final WriteResult EMPTY = new WriteResult();

    public final WriteResponse response;

    public WriteResult(WriteResponse response) {
        this.response = response;
    }

    public WriteResult() {
        this.response = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WriteResult)) {
            return false;
        }
        return EqualityHelpers.areEqual(this.response, ((WriteResult) o).response);
    }

    @Override
    public int hashCode() {
        return this.response != null ? this.response.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WriteResult(response=" + this.response + ")";
    }
}
