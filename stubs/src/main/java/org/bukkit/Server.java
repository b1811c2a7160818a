// Stands in for a Minecraft server: loads the plug-in named by plugin.yml and lets one player use it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, not Bukkit's interface: the constructor loads and enables the plugin, so each new
 * Server is a fresh start on the folder.
 */
public class Server {
	public final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final CommandSender console = message -> System.out.println("[console] " + message);

	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> entry : declared.entrySet()) {
			commands.put(entry.getKey(), new PluginCommand(entry.getKey(), entry.getValue().get("usage")));
		}
		// The main class is loaded with Class.forName, not a plugin class loader, so the plugin's
		// static fields keep their values across Server instances.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		pluginsFolder.mkdirs();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void input(Player player, String line) throws Throwable {
		String[] words = line.trim().split(" +");
		if (words[0].equals("hit")) {
			pluginManager.callEvent(new EntityDamageByEntityEvent(player));
		} else if (words[0].equals("slot")) {
			player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
		} else if (words[0].equals("inv")) {
			ItemStack[] contents = player.getInventory().getContents();
			for (int slot = 0; slot < contents.length; slot++) {
				if (contents[slot] != null) {
					System.out.println(slot + ": " + contents[slot]);
				}
			}
		} else {
			CommandSender sender = words[0].startsWith("/") ? player : console;
			String label = words[0].replaceFirst("^/", "");
			PluginCommand command = commands.get(label);
			if (command == null) {
				sender.sendMessage("Unknown command: " + label);
			} else {
				command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Player player = new Player("Steve");
		System.out.println("Steve joined the game");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.input(player, line);
			} catch (Throwable e) {
				System.out.println("An internal error occurred: " + e);
			}
		}
		server.plugin.onDisable();
	}
}
