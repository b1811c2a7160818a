/*
 * Builds the plugin's item registry from items.yml and turns one entry into an item stack.
 * ItemLoad first counts consecutive ids that have a name. ItemLoadTypes then sorts each id into
 * accepted or invalid by its type and, for swords, by its health fields, filling the static lists
 * that smlgetcommand checks. Itemproperty later reads the same keys to build a tagged diamond
 * sword, whose NBT tags OnItemUse reads on every hit.
 */
package org.zalbevo.load;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.zalbevo.Messages;
import org.zalbevo.nbt.ItemNBT;
import org.zalbevo.nbt.NBTItem;

public class Item {
	/**
	 * Highest id reached by the consecutive scan in ItemLoad, and ids above a missing one are
	 * never read.
	 */
	static int items;
	public static List<String> Items = new ArrayList<String>();
	/**
	 * Accepted ids as strings, such as "1", matched directly against the second /smlget argument.
	 */
	public static List<String> ItemsID = new ArrayList<String>();
	public static List<String> ItemsTypes = new ArrayList<String>();
	public static List<String> InvalidItems = new ArrayList<String>();
	public static List<String> list = new ArrayList<String>();
    public static void ItemLoad() {
       boolean more = true;
       items = 0;
       while(more == true) {
       int next = items+1;
       // The scan stops at the first id without a name. For example, with ids 1, 2 and 4 present,
       // items ends at 2 and id 4 is skipped.
       if(Messages.getcofigitem().contains(String.valueOf(next)+".name")) {
       items = next;
       String name = Messages.getcofigitem().getString(String.valueOf(next)+".name");
       Items.add(name);
       }else {
    	   more = false;
       }
       }
       ItemTypes();
       ItemLoadTypes();
    }
    public static void ItemLoadTypes() {
    	 int loadproperty = 0;
    	 System.out.println(items);
         while(loadproperty < items) {
        	 loadproperty=loadproperty+1;
        	 System.out.println(loadproperty);
       if(Messages.getcofigitem().contains(String.valueOf(loadproperty)+".type")) {
    	   String type = Messages.getcofigitem().getString(String.valueOf(loadproperty)+".type");
    	   // The accepted types are Item and Sword, and only swords get the extra field check, so
    	   // an Item entry enters ItemsID without one.
    	   if(ItemsTypes.contains(type)) {
    	    	list.add(Messages.getcofigitem().getString(String.valueOf(loadproperty)+".name"));
    	    	ItemsID.add(String.valueOf(loadproperty));
    	    	if(type.equals("Sword")) {
    	    		ItemSword(loadproperty);
    	    	}
    	    	} else {
    	    		   InvalidItems.add(Messages.getcofigitem().getString(String.valueOf(loadproperty)+".name"));
    	    		   Items.remove(Messages.getcofigitem().getString(String.valueOf(loadproperty)+".name"));
    	    	}
       }else {
    	   InvalidItems.add(Messages.getcofigitem().getString(String.valueOf(loadproperty)+".name"));
		   Items.remove(Messages.getcofigitem().getString(String.valueOf(loadproperty)+".name"));
	   }
         }
    	System.out.println("Items invalid: "+ Item.InvalidItems);
    	System.out.println("Items valid: "+ Item.Items);
    }
    public static ItemStack Itemproperty(String id) {
    	List<String>Lore = new ArrayList<String>();
        // A missing type key makes get return null and this call throw. smlgetcommand only passes
        // ids already in ItemsID, and every such id had a type.
        if(Messages.getcofigitem().get(id+".type").equals("Sword")) {
        	String name = String.valueOf(Messages.getcofigitem().get(id+".name"));
        		// Names without & get a §f prefix, and names with & have each & turned into §, so
        		// "test" becomes "§ftest". The prefix adds no &, so the conversion below only runs
        		// for names that had one.
        		if((name.contains("&")==false)) {
            name = "§f"+name;
        	}
        	if(name.contains("&")) {
        	// turn & colour codes into §
        	StringBuffer result = new StringBuffer();
             if (name != null && name.length() != 0) {
                 int index;
                 char ch;
                 String input = "&";
                 String output = "§";

                 for (int i = 0; i < name.length(); i++) {
                     ch = name.charAt(i);
                     if (-1 != (index = input.indexOf(ch))) {
                         result.append(output.charAt(index));
                     } else {
                         result.append(ch);
                     }
                 }
             }
             name = result.toString();

        	}
              // The id also becomes the stack's damage value, so id "2" gives a diamond sword with
              // data 2.
              ItemStack itemstack = new ItemStack(Material.DIAMOND_SWORD,1,(short) Integer.parseInt(id));
    		ItemNBT nbt = new ItemNBT(itemstack);
            // For default item 1 this line reads "Durability: §210§7/§21561", the format that
            // OnItemUse rewrites on each hit.
            Lore.add("Durability: §2"  + Messages.getcofigitem().getString(id+".health") + "§7/§2" + Messages.getcofigitem().getString(id+".maxhealth"));
    		boolean more = true;
    		int loreint = 0;
    		while(more == true) {
    			loreint=loreint+1;
    			if(Messages.getcofigitem().contains(id+".lore."+String.valueOf(loreint))) {
    				String loreText = Messages.getcofigitem().getString(id+".lore."+String.valueOf(loreint));
    				if((loreText.contains("&")==false)) {
    					loreText = "§7"+loreText;
    				}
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
    		            	} else {
    		            		more = false;
    		            	}
    		    }
    		    String lore[] = Lore.toArray(new String[] {});
    		    itemstack = nbt.modify().setDisplayName(name).addEnchantment(Enchantment.KNOCKBACK, 2).HideFlagsExcept(ItemFlag.HIDE_ENCHANTS).setUnbreakable(true).setLore(lore).build();
    		    NBTItem item = new NBTItem(itemstack);
    		    // These tags are what OnItemUse relies on. pl marks the stack as this plugin's, ID
    		    // selects the lore in items.yml, and Health and Maxhealth are strings that
    		    // OnItemUse parses and shows.
    		    item.setInteger("ID", Integer.parseInt(id));
    		    item.setString("pl", "sml");
    		    item.setString("Health", Messages.getcofigitem().getString(id+".health"));
    		    item.setString("Maxhealth",Messages.getcofigitem().getString(id+".maxhealth"));
    		    itemstack = item.getItem();
    		    Lore.clear();
    		    return itemstack;
        }else {
        	System.out.println("error");
        	return null;
        }
    }
    public static void ItemTypes() {
    	ItemsTypes.add("Item");
    	ItemsTypes.add("Sword");
    }
    /**
     * An id stays valid only if both health and maxhealth exist. Otherwise its name moves to
     * InvalidItems and out of Items, and the id that ItemLoadTypes just added is taken back out of
     * ItemsID.
     */
    public static void ItemSword(int id) {
    int numberofelement = 0;
    if(Messages.getcofigitem().contains(String.valueOf(id) + ".health")) {
    	numberofelement ++;
    }
    if(Messages.getcofigitem().contains(String.valueOf(id) + ".maxhealth")) {
    	numberofelement ++;
    }
    if(numberofelement != 2) {
      InvalidItems.add(Messages.getcofigitem().getString(String.valueOf(id)+".name"));
	   Items.remove(Messages.getcofigitem().getString(String.valueOf(id)+".name"));
	   ItemsID.remove(String.valueOf(id));
    }
    }

}
