// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit;

/**
 * No character check here, unlike Bukkit, which throws IllegalArgumentException for an invalid
 * key.
 */
public record NamespacedKey(String namespace, String key) {
	@Override
	public String toString() {
		return namespace + ":" + key;
	}
}
