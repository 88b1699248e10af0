// Stand-in for the company's API server: a machine's reminders (annual inspection, insurance, maintenance, and the
// licences an owner adds), kept as records of the reminder types in seed.json ("machineRemind").
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The /system/jxcMachineRemindRecord paths of OwnerApi; answers null for any other path. */
final class Reminders {

    private static final String PATH = "/system/jxcMachineRemindRecord/";

    private Reminders() {
    }

    static OwnerServer.Answer answer(OwnerServer s, OwnerServer.Req req, Map<String, Object> user, String action) {
        if (user == null || !req.path.startsWith(PATH)) {
            return null;
        }
        String machineId = req.str("machineId");
        List<Map<String, Object>> records = s.records("machineRemindRecord");
        switch (action) {
            case "findMachineRemindStatusList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> m : s.own("machine", user)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("ownerId", user.get("userId"));
                    row.put("machineId", m.get("id"));
                    row.put("machineCardNo", m.get("machineCardNo"));
                    row.put("inspectionStatus", set(records, m.get("id"), 1) ? 1 : 0);
                    row.put("safeStatus", set(records, m.get("id"), 2) ? 1 : 0);
                    row.put("careStatus", set(records, m.get("id"), 3) ? 1 : 0);
                    rows.add(row);
                }
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("pageNo", 1);
                page.put("queryResult", rows);
                return s.ok(req, page);
            }
            case "findExistRemindStatusList": {
                List<Object> must = new ArrayList<>();
                List<Object> other = new ArrayList<>();
                for (Map<String, Object> type : s.records("machineRemind")) {
                    Map<String, Object> rec = record(records, machineId, type.get("id"));
                    boolean isMust = OwnerServer.sameValue(type.get("remindType"), "1");
                    if (!isMust && rec == null) {
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", type.get("id"));
                    row.put("machineRemindId", type.get("id"));
                    row.put("remindName", type.get("remindName"));
                    row.put("remindType", type.get("remindType"));
                    row.put("remindRecordId", rec == null ? 0 : rec.get("id"));
                    row.put("machineRemindTime", rec == null ? null : rec.get("machineRemindTime"));
                    (isMust ? must : other).add(row);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("machineId", machineId);
                data.put("ownerId", user.get("userId"));
                data.put("machineMustRemindList", must);
                data.put("machineOtherRemindList", other);
                return s.ok(req, data);
            }
            case "findNotExistRemindList": {
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> type : s.records("machineRemind")) {
                    if (!OwnerServer.sameValue(type.get("remindType"), "1") && record(records, machineId, type.get("id")) == null) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("ownerId", user.get("userId"));
                        row.put("machineId", machineId);
                        row.put("machineRemindId", type.get("id"));
                        row.put("remindName", type.get("remindName"));
                        rows.add(row);
                    }
                }
                return s.ok(req, rows);
            }
            case "insertBatch":
                // the reminders of the machine as entered: a type without a time is not set
                synchronized (records) {
                    records.removeIf(r -> OwnerServer.sameValue(r.get("machineId"), machineId));
                }
                for (Object o : (List<?>) req.params.getOrDefault("batchDataList", new ArrayList<>())) {
                    Map<String, Object> rec = new LinkedHashMap<>();
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                        rec.put(String.valueOf(e.getKey()), e.getValue());
                    }
                    if (rec.get("machineRemindTime") != null) {
                        rec.put("machineId", machineId);
                        s.newRecord("machineRemindRecord", rec, user);
                    }
                }
                return s.ok(req, null);
            case "editRecord":
                synchronized (records) {
                    records.removeIf(r -> OwnerServer.sameValue(r.get("id"), req.str("id")));
                }
                return s.ok(req, null);
            case "deleteBatch":
                synchronized (records) {
                    records.removeIf(r -> OwnerServer.sameValue(r.get("machineId"), machineId));
                }
                return s.ok(req, null);
            default:
                return null;
        }
    }

    private static boolean set(List<Map<String, Object>> records, Object machineId, int type) {
        return record(records, String.valueOf(machineId), type) != null;
    }

    private static Map<String, Object> record(List<Map<String, Object>> records, String machineId, Object type) {
        synchronized (records) {
            for (Map<String, Object> r : records) {
                if (OwnerServer.sameValue(r.get("machineId"), machineId)
                        && OwnerServer.sameValue(r.get("machineRemindId"), String.valueOf(type))) {
                    return r;
                }
            }
        }
        return null;
    }
}
