/*
 * Immutable value that pairs an int status code with a wait in milliseconds before the next
 * request. Equality, hashing and the text form read the status through the Statuses and
 * ResponseStatuses helpers.
 */
package backend;

import r.ResponseStatuses;

import x.Statuses;

public final class BackendResponse {
    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A status of 0 stands for a missing status
        if (status == 0) {
            // Because of this check, every constructed instance holds a nonzero status.
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public final int status;
    public final long nextRequestWaitMillis;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BackendResponse)) {
            return false;
        }

        final BackendResponse that = (BackendResponse) obj;
        return Statuses.isEqual(this.status, that.status)
                && this.nextRequestWaitMillis == that.nextRequestWaitMillis;
    }

    @Override
    public final int hashCode() {
        // Combines both fields using the 1000003 multiplier. The long is folded to an int by
        // XOR-ing its high and low 32 bits; for example, 0x100000002 folds to 3.
        return (1000003 * (Statuses.hashOf(status) ^ 1000003))
                ^ ((int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis));
    }

    @Override
    public final String toString() {
        return "BackendResponse{status="
                + ResponseStatuses.nameOf(this.status)
                + ", nextRequestWaitMillis="
                + this.nextRequestWaitMillis
                + "}";
    }

}
