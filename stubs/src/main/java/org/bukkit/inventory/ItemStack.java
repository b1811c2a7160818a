// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemMeta getItemMeta() {
		if (type == Material.AIR) {
			return null;
		}
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		// A null meta throws here; Bukkit's setItemMeta takes null to clear the meta.
		this.meta = meta.clone();
	}

	private List<Object> fields() {
		return Arrays.asList(type, amount, damage, getItemMeta());
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && fields().equals(((ItemStack) other).fields());
	}

	@Override
	public int hashCode() {
		return fields().hashCode();
	}

	@Override
	public String toString() {
		return type + " x" + amount + " damage " + damage + " " + getItemMeta();
	}
}
