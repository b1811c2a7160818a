// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];
	private int held;

	/**
	 * No stacking or leftover map, unlike Bukkit: each item takes the first free slot or is lost.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			if (item == null) {
				throw new IllegalArgumentException("Item cannot be null");
			}
			for (int i = 0; i < contents.length; i++) {
				if (contents[i] == null) {
					contents[i] = item;
					break;
				}
			}
		}
	}

	public ItemStack getItemInHand() {
		return contents[held] == null ? new ItemStack(Material.AIR, 0, (short) 0) : contents[held];
	}

	public void setItemInHand(ItemStack item) {
		contents[held] = item;
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < contents.length; i++) {
			if (item.equals(contents[i])) {
				contents[i] = null;
			}
		}
	}

	public ItemStack[] getContents() {
		return contents;
	}
}
