// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.enchantments;

/**
 * Only KNOCKBACK here; Bukkit's Enchantment is not an enum.
 */
public enum Enchantment {
	KNOCKBACK
}
