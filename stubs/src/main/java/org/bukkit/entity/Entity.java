// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

/**
 * An empty class here; Bukkit's Entity is an interface with many methods.
 */
public class Entity {
}
