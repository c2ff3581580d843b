// Replacement of the office's backend API server, used by tests and the start command.
// Reads and writes the fields of the app's response and model classes by name: Gson writes each
// field under its own name, so a field name here is the JSON key the app reads.
package stubserver;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

final class Fields {
	private Fields() {
	}

	/** The instance field of that name in c or a superclass, or null. */
	static Field find(Class<?> c, String name) {
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		return null;
	}

	/** Sets a field that must exist; text and numbers are converted to the field's type. */
	static void set(Object o, String name, Object v) {
		Field f = find(o.getClass(), name);
		if (f == null)
			throw new IllegalStateException(o.getClass().getName() + " has no field " + name);
		if (v instanceof String && f.getType() != String.class)
			v = convert((String) v, f.getType());
		else if (v instanceof Number)
			v = convert(v.toString(), f.getType());
		try {
			f.set(o, v);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	static Object get(Object o, String name) {
		Field f = find(o.getClass(), name);
		try {
			return f == null ? null : f.get(o);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A new instance with the given name/value pairs set. */
	static <T> T make(Class<T> c, Object... nameValues) {
		try {
			T o = c.getDeclaredConstructor().newInstance();
			for (int i = 0; i < nameValues.length; i += 2)
				set(o, (String) nameValues[i], nameValues[i + 1]);
			return o;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Copies each request parameter whose name is a field of o (its first value, converted). Names
	 * that are no field, and the skipped ones, are left alone: absent keys keep their value.
	 */
	static void apply(Object o, Map<String, List<String>> params, String... skip) {
		outer:
		for (Map.Entry<String, List<String>> e : params.entrySet()) {
			for (String s : skip) {
				if (s.equals(e.getKey()))
					continue outer;
			}
			if (find(o.getClass(), e.getKey()) != null && !e.getValue().isEmpty())
				set(o, e.getKey(), e.getValue().get(0));
		}
	}

	/** Text to a field type; empty text is null. A bad number throws NumberFormatException. */
	static Object convert(String s, Class<?> type) {
		if (type == String.class || s == null)
			return s;
		s = s.trim();
		if (s.isEmpty())
			return null;
		if (type == Integer.class || type == int.class)
			return s.contains(".") ? (int) Double.parseDouble(s) : Integer.valueOf(s);
		if (type == Long.class || type == long.class)
			return s.contains(".") ? (long) Double.parseDouble(s) : Long.valueOf(s);
		if (type == Double.class || type == double.class)
			return Double.valueOf(s);
		if (type == Boolean.class || type == boolean.class)
			return Boolean.valueOf(s);
		throw new IllegalStateException("no conversion to " + type.getName());
	}
}
