// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	/**
	 * Not in Bukkit: keeps every message sent, in order, for tests.
	 */
	public final List<String> received = new ArrayList<String>();
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
