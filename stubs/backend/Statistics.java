// Stand-in for the company's API server: the owner's income statistics (/user_center/owner/ownerStatistics), summed
// from the caller's machine route records (trips: machineCarNo, amount, startTime; see Orders), for a day, a range of days or a month.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Statistics {

    /**
     * dateType 1: the days from dayStartTime to dayEndTime (dateTime, else today, when none is given), one row a day, or
     * one row a machine when the range is one day; dateType 2: the days of monthTime (yyyy-MM), one row a day.
     */
    static Map<String, Object> of(List<Map<String, Object>> routes, OwnerServer.Req req, Map<String, Object> user) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String from;
        String to;
        if ("2".equals(req.str("dateType"))) {
            from = req.str("monthTime") + "-01";
            to = req.str("monthTime") + "-31";
        } else {
            from = req.str("dayStartTime", "dateTime");
            from = from == null ? today : from;
            to = req.str("dayEndTime");
            to = to == null ? from : to;
        }
        boolean byMachine = from.equals(to);
        Map<String, Map<String, Object>> rows = new TreeMap<>();
        Map<String, Set<Object>> machines = new TreeMap<>();
        double total = 0;
        int count = 0;
        for (Map<String, Object> r : routes) {
            if (user != null && !OwnerServer.sameValue(r.get("userId"), String.valueOf(user.get("userId")))) {
                continue;
            }
            String day = String.valueOf(r.get("startTime")).substring(0, 10);
            if (day.compareTo(from) < 0 || day.compareTo(to) > 0) {
                continue;
            }
            double amount = Double.parseDouble(String.valueOf(r.get("amount")));
            String key = byMachine ? String.valueOf(r.get("machineCarNo")) : day;
            Map<String, Object> row = rows.computeIfAbsent(key, k -> new TreeMap<>());
            row.put("dayTime", day);
            row.put("monthTime", day.substring(0, 7));
            row.put("machineCardNo", r.get("machineCarNo"));
            row.put("routeCount", ((Integer) row.getOrDefault("routeCount", 0)) + 1);
            row.put("totalAmount", ((Double) row.getOrDefault("totalAmount", 0d)) + amount);
            machines.computeIfAbsent(key, k -> new HashSet<>()).add(r.get("machineCarNo"));
            row.put("machineCount", machines.get(key).size());
            total += amount;
            count++;
        }
        Map<String, Object> data = new TreeMap<>();
        data.put("dateTime", from);
        data.put("totalAmount", total);
        data.put("totalRouteCount", count);
        data.put("routeList", new ArrayList<>(rows.values()));
        return data;
    }

    private Statistics() {
    }
}
