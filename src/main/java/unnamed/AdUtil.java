/*
 * Offers two string helpers: a blank check and a parse of a flat JSON object into a map of its
 * string values.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public final class AdUtil {
    public static boolean isBlank(String text) {
        // Null and whitespace-only text both count as blank.
        return text == null || text.trim().isEmpty();
    }

    public static HashMap parseKeyMap(String json) {
        HashMap map = new HashMap();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            // A key map that isn't JSON maps nothing.
        }
        // Keys put before a JSONException stay in the map, so a failure partway through returns
        // the entries read so far.
        return map;
    }
}
