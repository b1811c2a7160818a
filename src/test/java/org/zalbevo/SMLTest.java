/*
 * Drives the plugin through Server on a temporary plugins folder and checks the lines players
 * receive and the text of held items. The tests cover files seeded once, edits read on the next
 * start, the replies to help and smlget, and hits that wear items down.
 */
package org.zalbevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.zalbevo.load.Item;

/** Item's lists outlive a start, so ids refused here (4, 5, 6, 8, 9) are never valid in any test. */
class SMLTest {
	/**
	 * Tail of each given item's text: KNOCKBACK at level 2, every flag but HIDE_ENCHANTS, and
	 * unbreakable.
	 */
	static final String FLAGS = " enchants={KNOCKBACK=2} flags=[HIDE_ATTRIBUTES, HIDE_UNBREAKABLE, HIDE_DESTROYS, HIDE_PLACED_ON, HIDE_POTION_EFFECTS, HIDE_DYE] unbreakable=true";
	static final String USAGE = "/smlget item <number of item>";

	/**
	 * JUnit makes a fresh empty folder for each test, so files made by one test never reach
	 * another.
	 */
	@TempDir
	Path plugins;
	Player player = new Player("Steve");

	Path file(String name) {
		return plugins.resolve("SML").resolve(name);
	}

	/**
	 * Runs the command with a sender that collects replies, skipping Server.input, whose console
	 * only prints.
	 */
	List<String> console(Server server, String label, String... args) {
		List<String> sent = new ArrayList<String>();
		server.plugin.getCommand(label).execute(sent::add, label, args);
		return sent;
	}

	@Test
	void enableSeedsFilesOnceAndRegistersCommands() throws Throwable {
		Server server = new Server(plugins.toFile());
		YamlConfiguration messages = YamlConfiguration.loadConfiguration(file("messages.yml").toFile());
		YamlConfiguration items = YamlConfiguration.loadConfiguration(file("items.yml").toFile());
		assertEquals("Item invalid", messages.getString("error_item"));
		assertEquals("&Sword", items.getString("2.lore.4"));
		assertEquals("1561", items.getString("1.maxhealth"));
		for (String name : new String[] { "sml", "smlhelp", "smlget" }) {
			assertTrue(server.plugin.getCommand(name) != null);
		}
		// A trailing newline changes the bytes but not the YAML, so equal text after the restart
		// shows the file was not rewritten.
		Files.writeString(file("items.yml"), "\n", StandardOpenOption.APPEND);
		String edited = Files.readString(file("items.yml"));
		new Server(plugins.toFile());
		assertEquals(edited, Files.readString(file("items.yml")));
	}

	@Test
	void editedFilesAreReadOnTheNextStart() throws Throwable {
		new Server(plugins.toFile());
		// The appended entries join the seeded ones: 3 is complete, while smlget refuses 4, 5, 6
		// and 8.
		Files.writeString(file("items.yml"), "'3': {name: third, type: Sword, health: '4', maxhealth: '4'}\n"
				+ "'4': {name: axe, type: Axe}\n'5': {name: broken, type: Sword, health: '3'}\n"
				+ "'6': {name: thing, type: Item}\n'8': {name: far, type: Sword, health: '3', maxhealth: '3'}\n", StandardOpenOption.APPEND);
		// Renaming the help header shows messages.yml is read again, since Mine: opens the help
		// reply.
		Files.writeString(file("messages.yml"), Files.readString(file("messages.yml")).replace("SML Command:", "Mine:"));
		Server server = new Server(plugins.toFile());
		assertTrue(Item.InvalidItems.contains("axe") && Item.InvalidItems.contains("broken"));
		server.input(player, "/smlget item 3");
		// The lore line is Durability: §2 health §7/ §2 maxhealth, here 4 and 4, and the tags
		// repeat id, health and maxhealth.
		assertEquals("DIAMOND_SWORD x1 damage 3 name=§fthird lore=[Durability: §24§7/§24]" + FLAGS
				+ " tags={sml:id=3, sml:pl=sml, sml:health=4, sml:maxhealth=4}", player.getItemInHand().toString());
		for (String id : new String[] { "4", "5", "6", "8" }) {
			server.input(player, "/smlget item " + id);
		}
		server.input(player, "/smlhelp");
		// The refusals of 4, 5, 6 and 8 give the first four lines, then come the three help lines.
		assertEquals(List.of(USAGE, USAGE, "Item invalid", USAGE, "Mine:", "/smlhelp : Show this list.",
				"/smlget item <number of item> : Give specifique item."), player.received);
	}

	@Test
	void helpSendsThreeLinesToPlayersAndUsageToConsole() throws Throwable {
		Server server = new Server(plugins.toFile());
		server.input(player, "/smlhelp");
		assertEquals(List.of("SML Command:", "/smlhelp : Show this list.",
				"/smlget item <number of item> : Give specifique item."), player.received);
		// The console gets only the single line /smlhelp.
		assertEquals(List.of("/smlhelp"), console(server, "smlhelp"));
	}

	@Test
	void smlgetGivesTheItemAndRefusesMistakes() throws Throwable {
		Server server = new Server(plugins.toFile());
		server.input(player, "/smlget item 1");
		assertEquals("DIAMOND_SWORD x1 damage 1 name=§ftest lore=[Durability: §210§7/§21561, §7TEST, §4Items]" + FLAGS
				+ " tags={sml:id=1, sml:pl=sml, sml:health=10, sml:maxhealth=1561}", player.getItemInHand().toString());
		// Holding slot 1 makes getItemInHand read the next slot, where the second item is
		// expected.
		server.input(player, "slot 1");
		server.input(player, "/smlget item 2");
		// &Sword from items.yml arrives as §Sword, and a new item shows health equal to maxhealth.
		assertTrue(player.getItemInHand().toString().contains("name=§ftest2 lore=[Durability: §21561§7/§21561, §7TEST, §4Items, §2rt, §Sword]"));
		server.input(player, "/smlget");
		server.input(player, "/smlget item 9");
		server.input(player, "/smlget foo 1");
		assertEquals(List.of(USAGE, USAGE, "Item invalid", USAGE), player.received);
		// A console smlget gets no reply.
		assertEquals(List.of(), console(server, "smlget", "item", "1"));
	}

	@Test
	void hitWearsTheItemDownAndRemovesItAtOne() throws Throwable {
		// No Server has run yet to make the folder, and because items.yml already exists the
		// seeded items are not used.
		file("items.yml").getParent().toFile().mkdirs();
		Files.writeString(file("items.yml"), "'1': {name: test, type: Sword, health: '2', maxhealth: '5', lore: {'1': '&4a'}}\n");
		Server server = new Server(plugins.toFile());
		// A hit with an empty hand must pass without error.
		server.input(player, "hit");
		server.input(player, "/smlget item 1");
		// One hit lowers health from 2 to 1, in both the lore and the health tag.
		server.input(player, "hit");
		assertEquals("DIAMOND_SWORD x1 damage 1 name=§ftest lore=[Durability: §21§7/§25, §4a]" + FLAGS
				+ " tags={sml:id=1, sml:pl=sml, sml:health=1, sml:maxhealth=5}", player.getItemInHand().toString());
		server.input(player, "hit");
		// At health 1 the next hit takes the stack out of slot 0.
		assertEquals(null, player.getInventory().getContents()[0]);
		ItemStack plain = new ItemStack(Material.DIAMOND_SWORD, 1, (short) 0);
		player.getInventory().addItem(plain);
		server.input(player, "hit");
		// A sword without sml tags comes out of a hit unchanged, by ItemStack's equals.
		assertEquals(new ItemStack(Material.DIAMOND_SWORD, 1, (short) 0), player.getItemInHand());
	}

	@Test
	void smlAcceptsAnythingSilently() throws Throwable {
		Server server = new Server(plugins.toFile());
		server.input(player, "/sml anything");
		assertEquals(List.of(), player.received);
	}
}
