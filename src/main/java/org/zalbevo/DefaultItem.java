/*
 * Writes two sample item definitions into the loaded item configuration and saves them to
 * items.yml. SML.onEnable calls it only when that file did not exist yet, after the configuration
 * object is loaded.
 */
package org.zalbevo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DefaultItem extends SML {
	public static List<String> lore1 = new ArrayList<String>();
	public static void item() {
		// Keys follow the id.field layout that Item.ItemLoad scans from id 1 upward, and lore
		// lines are numbered from 1.
		getcofigitem().set("1.name", "test");
		getcofigitem().set("1.type", "Sword");
		getcofigitem().set("1.lore.1", "TEST");
		getcofigitem().set("1.lore.2", "&4Items");
		getcofigitem().set("1.health", "10");
		getcofigitem().set("1.maxhealth", "1561");
		getcofigitem().set("2.name", "test2");
		getcofigitem().set("2.type", "Sword");
		getcofigitem().set("2.lore.1", "TEST");
		getcofigitem().set("2.lore.2", "&4Items");
		getcofigitem().set("2.lore.3", "&2rt");
		getcofigitem().set("2.lore.4", "&Sword");
		getcofigitem().set("2.health", "1561");
		getcofigitem().set("2.maxhealth", "1561");
        try {
			getcofigitem().save(itemsFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
