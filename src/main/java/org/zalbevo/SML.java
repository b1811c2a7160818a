/*
 * Plugin entry point that prepares the data folder when enabled and loads messages.yml and
 * items.yml into static configurations. It writes defaults into either file that is missing,
 * registers the three commands and the hit listener, and then loads the item list. The static
 * getters hand these configurations to the other classes, so they only return loaded data after
 * onEnable has run.
 */
package org.zalbevo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.zalbevo.commands.smlcommand;
import org.zalbevo.commands.smlgetcommand;
import org.zalbevo.commands.smlhelpcommand;
import org.zalbevo.load.Item;

public class SML extends JavaPlugin{
	protected static File messagesFile;
    private static FileConfiguration message;
	protected static File itemsFile;
    private static FileConfiguration item;
    /**
     * Categories accepted as the first argument of /smlget.
     */
    public static List<String>listcofig = new ArrayList<String>();
	public void onEnable() {
		listcofig.add("item");
		listcofig.add("block");
        File dir = getDataFolder();
        if (!dir.exists()) {
            dir.mkdir();
        }
		messagesFile = new File(getDataFolder() + File.separator + "messages.yml");
	    // The configuration is loaded before the existence check because Messages.message() writes
	    // its defaults through getcofigmessage(). For a missing file, YamlConfiguration yields an
	    // empty configuration.
	    message = YamlConfiguration.loadConfiguration(messagesFile);
		if (!messagesFile.exists()) {
			try {
				messagesFile.createNewFile();
				Messages.message();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		itemsFile = new File(getDataFolder() + File.separator + "items.yml");
	    item = YamlConfiguration.loadConfiguration(itemsFile);
		if (!itemsFile.exists()) {
			try {
				itemsFile.createNewFile();
				DefaultItem.item();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	       PluginManager pm = this.getServer().getPluginManager();
	       this.getCommand("sml").setExecutor(new smlcommand(this));
	       this.getCommand("smlhelp").setExecutor(new smlhelpcommand(this));
	       this.getCommand("smlget").setExecutor(new smlgetcommand(this));
	       pm.registerEvents(new OnItemUse(), this);
	       // Must run after items.yml is loaded, since Item.ItemLoad reads it through
	       // getcofigitem().
	       Item.ItemLoad();
	}
	public void onDisable() {
		
	}
    public static FileConfiguration getcofigmessage() {
        return message;
    }
    public static FileConfiguration getcofigitem() {
        return item;
    }
}
