// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit;

/**
 * Only two values here; Bukkit's Material lists every block and item.
 */
public enum Material {
	AIR, DIAMOND_SWORD
}
