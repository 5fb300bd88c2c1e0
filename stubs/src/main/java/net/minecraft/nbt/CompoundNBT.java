// Stand-in for Minecraft's CompoundNBT: named int, string and list values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public void func_74768_a(String key, int value) {
		map.put(key, value);
	}

	public int getInt(String key) {
		return map.get(key) instanceof Integer i ? i : 0;
	}

	public void putString(String key, String value) {
		map.put(key, value);
	}

	public String getString(String key) {
		return map.get(key) instanceof String s ? s : "";
	}

	public void put(String key, ListNBT value) {
		map.put(key, value);
	}

	/**
	 * Minecraft's getList also takes the element type and gives an empty list when the stored
	 * elements are of another type.
	 */
	public ListNBT getList(String key) {
		return map.get(key) instanceof ListNBT l ? l : new ListNBT();
	}

	public void func_82580_o(String key) {
		map.remove(key);
	}

	public CompoundNBT copy() {
		CompoundNBT copy = new CompoundNBT();
		map.forEach((key, value) -> copy.map.put(key, value instanceof ListNBT l ? l.copy() : value));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT c && map.equals(c.map);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}
}
