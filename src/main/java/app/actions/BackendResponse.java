/*
 * Immutable pair of a status code and a wait time in milliseconds, with value-based equals,
 * hashCode and toString.
 */
package app.actions;

public final class BackendResponse {

    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long waitMillis) {
        // A zero status is refused at construction, so every instance holds a nonzero status.
        if (status == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = waitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BackendResponse) {
                BackendResponse that = (BackendResponse) obj;
                // Two responses are equal only when both status and wait time match.
                if (MessageFactory.intsEqual(status, that.status)) {
                    if (nextRequestWaitMillis == that.nextRequestWaitMillis) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The status hash is XORed with 1000003 and multiplied by it, then XORed with the wait
        // folded to 32 bits. For a wait of 0x100000002 the fold is 2 XOR 1 = 3.
        int hash = (MessageFactory.hashInt(status) ^ 1000003) * 1000003;
        long wait = nextRequestWaitMillis;
        return (int) (wait ^ (wait >>> 32)) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackendResponse{status=");
        sb.append(MessageFactory.intToString(status));
        sb.append(", nextRequestWaitMillis=");
        return MessageFactory.appendAndBuild(sb, nextRequestWaitMillis, "}");
    }
}
