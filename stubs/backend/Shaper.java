// Stand-in for the company's API server: shapes the stand-in's records into the JSON that the app's answer beans read.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Turns a record (Map), a list of records or a plain value into the JSON a bean type reads:
 * only the bean's fields, each value converted to the field's type (a value that can't be converted is left out,
 * so Gson never fails on it).
 */
final class Shaper {

    private static final Gson GSON = new Gson();

    private Shaper() {
    }

    /** The declared type of a bean's {@code data} field (searching super classes), or null when it has none. */
    static Type dataType(Class<?> bean) {
        for (Class<?> k = bean; k != null && k != Object.class; k = k.getSuperclass()) {
            try {
                return k.getDeclaredField("data").getGenericType();
            } catch (NoSuchFieldException ignored) {
                // look further up
            }
        }
        return null;
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        if (t instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }

    static boolean isList(Type t) {
        Class<?> c = raw(t);
        return Collection.class.isAssignableFrom(c) || c.isArray();
    }

    static Type elementType(Type t) {
        if (t instanceof ParameterizedType) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        Class<?> c = raw(t);
        return c.isArray() ? c.getComponentType() : Object.class;
    }

    static boolean isScalar(Class<?> c) {
        return c.isPrimitive() || c == String.class || Number.class.isAssignableFrom(c) || c == Boolean.class
                || c == Character.class || c.isEnum();
    }

    /** The bean fields Gson reads (not static, transient or synthetic), super classes included. */
    static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                out.add(f);
            }
        }
        return out;
    }

    static String jsonName(Field f) {
        SerializedName sn = f.getAnnotation(SerializedName.class);
        return sn != null ? sn.value() : f.getName();
    }

    /** The List fields of a bean class (used for page wrappers). */
    static List<Field> listFields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Field f : fields(c)) {
            if (isList(f.getGenericType())) {
                out.add(f);
            }
        }
        return out;
    }

    static JsonElement shape(Object value, Type type) {
        return shape(value, type, 0);
    }

    private static JsonElement shape(Object value, Type type, int depth) {
        if (value == null) {
            return null;
        }
        if (type == null || depth > 12) {
            return GSON.toJsonTree(value);
        }
        Class<?> c = raw(type);
        if (c == Object.class || Map.class.isAssignableFrom(c)) {
            return GSON.toJsonTree(value);
        }
        if (c == String.class || c == CharSequence.class) {
            if (value instanceof Number) {
                return new JsonPrimitive(numberText((Number) value));
            }
            if (value instanceof String || value instanceof Boolean || value instanceof Character) {
                return new JsonPrimitive(String.valueOf(value));
            }
            if (value instanceof Map) {
                // a record read as a plain string (e.g. a list of words): its name
                for (String k : new String[]{"name", "value", "word", "title"}) {
                    Object v = ((Map<?, ?>) value).get(k);
                    if (v instanceof String) {
                        return new JsonPrimitive((String) v);
                    }
                }
            }
            return null;
        }
        if (c == boolean.class || c == Boolean.class) {
            if (value instanceof Boolean) {
                return new JsonPrimitive((Boolean) value);
            }
            if (value instanceof Number) {
                return new JsonPrimitive(((Number) value).doubleValue() != 0);
            }
            if (value instanceof String) {
                String s = ((String) value).trim();
                if (s.equalsIgnoreCase("true") || s.equals("1")) {
                    return new JsonPrimitive(true);
                }
                if (s.equalsIgnoreCase("false") || s.equals("0")) {
                    return new JsonPrimitive(false);
                }
            }
            return null;
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            Double d = null;
            if (value instanceof Number) {
                d = ((Number) value).doubleValue();
            } else if (value instanceof Boolean) {
                d = ((Boolean) value) ? 1.0 : 0.0;
            } else if (value instanceof String) {
                try {
                    d = Double.parseDouble(((String) value).trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if (d == null) {
                return null;
            }
            boolean integral = c == int.class || c == Integer.class || c == long.class || c == Long.class
                    || c == short.class || c == Short.class || c == byte.class || c == Byte.class;
            if (integral) {
                if (d != Math.floor(d) || d.isInfinite()) {
                    return null;
                }
                return new JsonPrimitive(d.longValue());
            }
            return new JsonPrimitive(d);
        }
        if (c.isEnum()) {
            return new JsonPrimitive(String.valueOf(value));
        }
        if (isList(type)) {
            Collection<?> items;
            if (value instanceof Collection) {
                items = (Collection<?>) value;
            } else if (value instanceof Object[]) {
                items = java.util.Arrays.asList((Object[]) value);
            } else {
                return null;
            }
            Type et = elementType(type);
            JsonArray arr = new JsonArray();
            for (Object o : items) {
                JsonElement e = shape(o, et, depth + 1);
                if (e != null) {
                    arr.add(e);
                } else if (o == null) {
                    arr.add(JsonNull.INSTANCE);
                }
            }
            return arr;
        }
        if (!(value instanceof Map)) {
            return null;
        }
        Map<?, ?> m = (Map<?, ?>) value;
        JsonObject o = new JsonObject();
        String ownWord = ownIdWord(m);
        for (Field f : fields(c)) {
            String name = jsonName(f);
            Object v = m.get(name);
            if (!m.containsKey(name)) {
                // the record's own id read under another name of the same thing ("projectOrderId" of an ownerOrder)
                if (ownWord != null && name.endsWith("Id") && ownWord.equalsIgnoreCase(lastWord(name))) {
                    v = m.get("id");
                } else {
                    continue;
                }
            }
            JsonElement e = shape(v, f.getGenericType(), depth + 1);
            if (e != null) {
                o.add(name, e);
            }
        }
        return o;
    }

    /** The last word of the record's own id key ("ownerOrderId" -> "Order"), or null. */
    private static String ownIdWord(Map<?, ?> m) {
        Object id = m.get("id");
        if (id == null) {
            return null;
        }
        for (Map.Entry<?, ?> e : m.entrySet()) {
            String k = String.valueOf(e.getKey());
            if (k.endsWith("Id") && k.length() > 2 && e.getValue() != null
                    && String.valueOf(e.getValue()).equals(String.valueOf(id))) {
                return lastWord(k);
            }
        }
        return null;
    }

    /** "projectOrderId" -> "Order", "orderId" -> "order". */
    static String lastWord(String idKey) {
        String k = idKey.substring(0, idKey.length() - 2);
        int i = k.length() - 1;
        while (i > 0 && !Character.isUpperCase(k.charAt(i))) {
            i--;
        }
        return k.substring(i);
    }

    static String numberText(Number n) {
        double d = n.doubleValue();
        if (d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
            return String.valueOf((long) d);
        }
        return String.valueOf(n);
    }
}
