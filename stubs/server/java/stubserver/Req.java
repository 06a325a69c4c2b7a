// Stands in for the app's backend: one parsed API request (query, form fields, JSON body, path variables).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Req {
    String method;
    String path;
    /** Query parameters and form fields together. */
    final Map<String, List<String>> params = new LinkedHashMap<>();
    /** The JSON body (JSONObject or JSONArray), or null. */
    Object json;
    Map<String, String> vars;
    Store.Member member;
    String token;

    /** A path variable, a parameter, or a field of the JSON body, in that order; null if none. */
    String str(String name) {
        if (vars != null && vars.containsKey(name)) return vars.get(name);
        List<String> v = params.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        if (json instanceof JSONObject) return ((JSONObject) json).getString(name);
        return null;
    }

    List<String> all(String name) {
        List<String> v = params.get(name);
        return v == null ? new ArrayList<String>() : v;
    }

    String str(String name, String def) {
        String s = str(name);
        return s == null || s.isEmpty() ? def : s;
    }

    int integer(String name, int def) {
        String s = str(name);
        if (s == null || s.trim().isEmpty()) return def;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    BigDecimal dec(String name) {
        return Store.dec(str(name));
    }

    /** The body as an object (an empty one when there is none). */
    JSONObject body() {
        return json instanceof JSONObject ? (JSONObject) json : new JSONObject(true);
    }

    String need(String name) {
        String s = str(name);
        if (s == null || s.trim().isEmpty()) throw new StubServer.Fail("缺少参数 " + name);
        return s.trim();
    }
}
