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
        if (req.path.equals("/order/jxcDriverResume/getDriverResumeById")) {
            // the caller's own resume; none yet answers no data (the app then offers to add one)
            Map<String, Object> mine = null;
            for (Map<String, Object> r : s.records("driverResume")) {
                if (OwnerServer.sameValue(r.get("userId"), String.valueOf(user.get("userId")))) {
                    mine = r;
                }
            }
            return mine == null ? new OwnerServer.Answer(OwnerServer.OK, "您还没有简历", null) : s.ok(req, mine);
        }
        if (req.path.equals("/order/jxcDriverResume/insert") || req.path.equals("/order/jxcDriverResume/edit")) {
            // the server names the city of the area asked for and counts the age from the birthday
            String city = cityName(s, req.str("areaId"));
            if (city != null) {
                req.params.put("jobLocation", city);
            }
            String birthday = req.str("birthday");
            if (birthday != null && birthday.length() >= 4) {
                req.params.put("age", java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4)));
            }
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

    /** The name of the city with this area id (seed area tree), or null. */
    private static String cityName(OwnerServer s, String areaId) {
        for (Map<String, Object> province : s.records("areaTree")) {
            Object cities = province.get("children");
            if (cities instanceof List) {
                for (Object c : (List<?>) cities) {
                    Map<?, ?> city = (Map<?, ?>) c;
                    if (OwnerServer.sameValue(city.get("id"), areaId)) {
                        return String.valueOf(city.get("name"));
                    }
                }
            }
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
