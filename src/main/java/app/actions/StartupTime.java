/*
 * Immutable holder of three timestamps (epoch milliseconds, elapsed realtime and uptime) with
 * equality and hashing over all three fields.
 */
package app.actions;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTime) {
            StartupTime otherStartupTime = (StartupTime) obj;
            if (this.epochMillis == otherStartupTime.epochMillis && this.elapsedRealtime == otherStartupTime.elapsedRealtime && this.uptimeMillis == otherStartupTime.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low halves, then the three are
        // combined in field order by XOR and multiplication by 1000003, starting from the epoch
        // value XOR-ed with 1000003; because it uses the same fields as equals, equal instances
        // hash alike.
        int val1 = ((((int) (this.epochMillis ^ (this.epochMillis >>> 32))) ^ 1000003) * 1000003) ^ ((int) (this.elapsedRealtime ^ (this.elapsedRealtime >>> 32)));
        return ((int) (this.uptimeMillis ^ (this.uptimeMillis >>> 32))) ^ (val1 * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis).append(", elapsedRealtime=").append(this.elapsedRealtime).append(", uptimeMillis=");
        return MessageFactory.appendAndBuild(sb, this.uptimeMillis, "}");
    }
}
