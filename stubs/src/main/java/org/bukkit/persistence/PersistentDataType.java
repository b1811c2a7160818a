// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.persistence;

public final class PersistentDataType<T> {
	/**
	 * Only STRING and INTEGER here, without Bukkit's conversion methods.
	 */
	public static final PersistentDataType<String> STRING = new PersistentDataType<String>(String.class);
	public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<Integer>(Integer.class);
	final Class<T> type;

	private PersistentDataType(Class<T> type) {
		this.type = type;
	}
}
