// Plain stand-in for the 1.8.8 server (CraftBukkit).
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	public final Map<String, Object> map = new HashMap<>();

	/** An empty string for a missing key, as the server gives. */
	public String getString(String key) {
		Object value = map.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void setString(String key, String value) {
		map.put(key, value);
	}

	public void setBoolean(String key, boolean value) {
		map.put(key, value);
	}

	public void remove(String key) {
		map.remove(key);
	}
}
