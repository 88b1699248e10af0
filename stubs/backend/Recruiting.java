// Stand-in for the company's API server: recruiting (jobs, the drivers who took a temporary job); plus what only
// the company's side does, which tests call: approving an account's real-name check.
package backend;

import java.util.Map;

/** The recruiting paths of OwnerApi that have their own rule; answers null for any other path. */
public final class Recruiting {

    private Recruiting() {
    }

    /** The company approves the account's real-name checks (as owner and as driver). */
    public static void certify(String phone) {
        Map<String, Object> u = OwnerServer.running.userByPhone(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user " + phone);
        }
        u.put("ownerConfirmStatus", 1);
        u.put("driverConfirmStatus", 1);
    }

    static OwnerServer.Answer answer(OwnerServer s, OwnerServer.Req req, Map<String, Object> user, String action) {
        return null;
    }
}
