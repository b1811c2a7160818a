// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Holds only the damager; Bukkit's event also has victim, cause and damage.
 */
public class EntityDamageByEntityEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager) {
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
