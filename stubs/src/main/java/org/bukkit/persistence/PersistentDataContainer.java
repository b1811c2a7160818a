// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.persistence;

import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
	private final Map<NamespacedKey, Object> tags;

	public PersistentDataContainer(Map<NamespacedKey, Object> tags) {
		this.tags = tags;
	}

	public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) {
		tags.put(key, value);
	}

	public <T> T get(NamespacedKey key, PersistentDataType<T> type) {
		// A value of another type gives null here; Bukkit throws IllegalArgumentException.
		return has(key, type) ? type.type.cast(tags.get(key)) : null;
	}

	public <T> boolean has(NamespacedKey key, PersistentDataType<T> type) {
		return type.type.isInstance(tags.get(key));
	}
}
