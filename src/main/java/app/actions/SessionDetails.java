/*
 * Value holder for a session id: equality, hash and string form all come from that one field, and
 * toString renders it as SessionDetails(sessionId=...).
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
  public final String sessionId;

  public SessionDetails(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public final String toString() {
    return MessageFactory.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
  }

  @Override
  public final int hashCode() {
    return this.sessionId.hashCode();
  }

  @Override
  public final boolean equals(Object object) {
    if (this != object) {
      if (object instanceof SessionDetails) {
        SessionDetails sessionDetails = (SessionDetails) object;
        // Intrinsics.areEqual treats two null ids as equal.
        return Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId);
      } else {
        return false;
      }

    } else {
      return true;
    }
  }
}
