/*
 * Wears down plugin swords when a player hits an entity with one. It reads the NBT tags that
 * Item.Itemproperty wrote, lowers the Health tag by one and rebuilds the lore from items.yml by
 * the item's ID tag. It then puts the updated stack back in the player's hand, or removes the
 * stack once health runs out.
 */
package org.zalbevo;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.zalbevo.nbt.ItemNBT;
import org.zalbevo.nbt.NBTItem;

public class OnItemUse implements Listener{
	
    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerEvent(EntityDamageByEntityEvent e) {
        List<String>Lore = new ArrayList<String>();
        if(e.getDamager() instanceof Player) {
            Player player = (Player) e.getDamager();
            ItemStack itemStack = player.getItemInHand();
            NBTItem item = new NBTItem(itemStack);
            // Only stacks tagged pl=sml by Item.Itemproperty are handled, and every other held
            // item passes through unchanged.
            if(item.getString("pl").equals("sml")) {
            String healthText = item.getString("Health");
            String maxHealthText = item.getString("Maxhealth");
            // Health is kept as a string tag, so it is parsed here, and a non-numeric value throws
            // NumberFormatException. Example: Health "10" gives durability 9, while Health "1"
            // gives 0 and takes the else branch.
            int durability = Integer.parseInt(healthText) - 1;
            if(durability > 0) {
            itemStack = item.getItem();
		    ItemNBT nbt = new ItemNBT(itemStack);
            Lore.add("Durability: §2"  + durability + "§7/§2" + maxHealthText);
            
			String id = String.valueOf(item.getInteger("ID"));
			boolean more = true;
		    int loreint = 0;
		    // Lore keys id.lore.1, id.lore.2 and so on are read in order until the first missing
		    // number, so a gap ends the lore early.
		    while(more == true) {
		    	loreint=loreint+1;
		    	System.out.println("P6");
		    	if(Messages.getcofigitem().contains(id+".lore."+String.valueOf(loreint))) {
		    	String loreText = Messages.getcofigitem().getString(id+".lore."+String.valueOf(loreint));

		    	// Lines without any & get a §7 prefix, and lines with & keep their own codes. For
		    	// example "TEST" becomes "§7TEST" and "&4Items" becomes "§4Items".
		    	if((loreText.contains("&")==false)) {
		    	loreText = "§7"+loreText;
		    	}
		    	// turn & colour codes into §
		    	StringBuffer result = new StringBuffer();
		         if (loreText != null && loreText.length() != 0) {
		             int index;
		             char ch;
		             String input = "&";
		             String output = "§";

		             for (int i = 0; i < loreText.length(); i++) {
		                 ch = loreText.charAt(i);
		                 if (-1 != (index = input.indexOf(ch))) {
		                     result.append(output.charAt(index));
		                 } else {
		                     result.append(ch);
		                 }
		             }
		         }
		         Lore.add(result.toString());
		    }else {
		    	more = false;
		    }
		    }
		    String lore[] = Lore.toArray(new String[] {});
		    itemStack = nbt.modify().setLore(lore).build();
		    NBTItem item2 = new NBTItem(itemStack);
		    item2.setString("Health", String.valueOf(durability));
		    itemStack = item2.getItem();
		    player.getInventory().setItemInHand(itemStack);
		    System.out.println(healthText + "/" + maxHealthText);
		    Lore.clear();
            }else {
            	// At durability 0 or below, the held stack is removed from the inventory rather
            	// than updated.
            	player.getInventory().remove(itemStack);
            }
            }
        }
    }	
}
