// Stand-in for the company's API server: the messages (push records) the platform sends a user, summed up by type
// with their read state and marked read in a batch, and the user's credit score total.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The push-record and credit-total paths of OwnerApi; answers null for any other path. */
final class Messages {

    private Messages() {
    }

    static OwnerServer.Answer answer(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        if (user == null) {
            return null;
        }
        switch (req.path) {
            case "/common/jxcPushRecord/queryUnReadPushRecordType":
                return s.ok(req, byType(s.own("pushRecord", user)));
            case "/common/jxcPushRecord/updateBatchPushRecordStatus":
                Object ids = req.params.get("recordIdList");
                for (Map<String, Object> r : s.own("pushRecord", user)) {
                    if (ids instanceof List) {
                        for (Object id : (List<?>) ids) {
                            if (OwnerServer.sameValue(r.get("id"), id instanceof Number ? Shaper.numberText((Number) id) : String.valueOf(id))) {
                                r.put("readed", 1);
                            }
                        }
                    }
                }
                return s.ok(req, null);
            case "/user/jxcCreditScoreScored/queryTotalScoreByUserId":
                double total = 0;
                for (Map<String, Object> r : s.own("creditScoreScored", user)) {
                    total += r.get("score") instanceof Number ? ((Number) r.get("score")).doubleValue() : 0;
                }
                return s.ok(req, total);
            default:
                return null;
        }
    }

    /** One entry per message type (templatePid): unread (isRead 0) while any of its records is, and the latest time. */
    private static List<Map<String, Object>> byType(List<Map<String, Object>> records) {
        Map<String, Map<String, Object>> types = new LinkedHashMap<>();
        for (Map<String, Object> r : records) {
            Map<String, Object> t = types.computeIfAbsent(String.valueOf(r.get("templatePid")), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("typeId", r.get("templatePid"));
                m.put("isRead", 1);
                return m;
            });
            if (!OwnerServer.sameValue(r.get("readed"), "1")) {
                t.put("isRead", 0);
            }
            t.put("createTime", r.get("createTime"));
        }
        return new ArrayList<>(types.values());
    }
}
