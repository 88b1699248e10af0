// Stand-in for the company's API server: recruiting (jobs, the drivers who took a temporary job); plus what only
// the company's side does, which tests call: approving an account's real-name check.
package backend;

import java.util.List;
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
        if (user == null) {
            return null;
        }
        if (req.path.equals("/order/jxcShortJob/closeShortJob")) {
            // a closed job stays listed, as stopped (3: 停止招聘)
            Map<String, Object> job = record(s, "shortJob", req.str("shortJobId"));
            if (job == null) {
                return OwnerServer.fail("职位不存在");
            }
            job.put("status", 3);
            return s.ok(req, "");
        }
        return null;
    }

    /** The entity's record with this id, or null. */
    private static Map<String, Object> record(OwnerServer s, String entity, String id) {
        List<Map<String, Object>> recs = s.records(entity);
        synchronized (recs) {
            for (Map<String, Object> r : recs) {
                if (OwnerServer.sameValue(r.get("id"), id)) {
                    return r;
                }
            }
        }
        return null;
    }
}
