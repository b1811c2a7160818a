/*
 * Every call fetches the stack's meta afresh, and the setters store it straight back, so no edit
 * waits for a later call.
 */
package org.zalbevo.nbt;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * Reads and writes the item's tags in its PersistentDataContainer, under the namespace sml with
 * the tag name lower-cased. An absent tag, or a stack with no meta, reads as "" or 0.
 */
public class NBTItem {
	private final ItemStack item;

	public NBTItem(ItemStack item) {
		this.item = item;
	}

	private static NamespacedKey key(String name) {
		// key("MaxHealth") gives sml:maxhealth, the same tag as key("maxhealth").
		return new NamespacedKey("sml", name.toLowerCase());
	}

	public void setString(String name, String value) {
		ItemMeta meta = item.getItemMeta();
		// On a stack with no meta, such as air, this throws NullPointerException, while the
		// getters return "" or 0.
		meta.getPersistentDataContainer().set(key(name), PersistentDataType.STRING, value);
		// getItemMeta gives a copy, so the tag reaches the stack only through this call.
		item.setItemMeta(meta);
	}

	public void setInteger(String name, int value) {
		ItemMeta meta = item.getItemMeta();
		meta.getPersistentDataContainer().set(key(name), PersistentDataType.INTEGER, value);
		item.setItemMeta(meta);
	}

	public String getString(String name) {
		ItemMeta meta = item.getItemMeta();
		String value = meta == null ? null : meta.getPersistentDataContainer().get(key(name), PersistentDataType.STRING);
		return value == null ? "" : value;
	}

	public int getInteger(String name) {
		ItemMeta meta = item.getItemMeta();
		Integer value = meta == null ? null : meta.getPersistentDataContainer().get(key(name), PersistentDataType.INTEGER);
		// An absent tag and a stored 0 both give 0.
		return value == null ? 0 : value;
	}

	public ItemStack getItem() {
		return item;
	}
}
