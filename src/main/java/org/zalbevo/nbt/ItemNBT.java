/*
 * Chains edits to one ItemStack's meta. modify() fetches the meta, each setter changes it and
 * returns this, and build() stores it on the stack. Until modify() runs, meta is null, so a setter
 * called first throws NullPointerException.
 */
package org.zalbevo.nbt;

import java.util.Arrays;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Edits the item's meta: modify() starts the edit, build() puts the meta back and returns the
 * stack. What the edit does not touch stays.
 */
public class ItemNBT {
	private final ItemStack item;
	private ItemMeta meta;

	public ItemNBT(ItemStack item) {
		this.item = item;
	}

	public ItemNBT modify() {
		meta = item.getItemMeta();
		return this;
	}

	public ItemNBT setDisplayName(String name) {
		meta.setDisplayName(name);
		return this;
	}

	public ItemNBT addEnchantment(Enchantment enchantment, int level) {
		// Passing true keeps levels above the enchantment's usual maximum.
		meta.addEnchant(enchantment, level, true);
		return this;
	}

	public ItemNBT HideFlagsExcept(ItemFlag... shown) {
		// This only adds flags and never removes them: HideFlagsExcept(HIDE_ENCHANTS) adds every
		// other ItemFlag constant, and no arguments hides them all.
		for (ItemFlag flag : ItemFlag.values()) {
			if (!Arrays.asList(shown).contains(flag)) {
				meta.addItemFlags(flag);
			}
		}
		return this;
	}

	public ItemNBT setUnbreakable(boolean unbreakable) {
		meta.setUnbreakable(unbreakable);
		return this;
	}

	public ItemNBT setLore(String... lore) {
		meta.setLore(Arrays.asList(lore));
		return this;
	}

	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
}
