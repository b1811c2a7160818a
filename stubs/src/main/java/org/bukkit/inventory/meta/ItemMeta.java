// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new EnumMap<Enchantment, Integer>(Enchantment.class);
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private boolean unbreakable;
	private Map<NamespacedKey, Object> tags = new LinkedHashMap<NamespacedKey, Object>();

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// ignoreLevelRestriction is ignored, and true comes only for a new enchantment; Bukkit
		// also returns true when the level changes.
		return enchants.put(enchantment, level) == null;
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(Arrays.asList(itemFlags));
	}

	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}

	public PersistentDataContainer getPersistentDataContainer() {
		return new PersistentDataContainer(tags);
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.setLore(lore);
			copy.enchants = new EnumMap<Enchantment, Integer>(enchants);
			copy.flags = EnumSet.copyOf(flags);
			copy.tags = new LinkedHashMap<NamespacedKey, Object>(tags);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	private List<Object> fields() {
		return Arrays.asList(displayName, lore, enchants, flags, unbreakable, tags);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemMeta && fields().equals(((ItemMeta) other).fields());
	}

	@Override
	public int hashCode() {
		return fields().hashCode();
	}

	@Override
	public String toString() {
		return "name=" + displayName + " lore=" + lore + " enchants=" + enchants + " flags=" + flags + " unbreakable=" + unbreakable + " tags=" + tags;
	}
}
