/*
 * Gives a player a configured plugin item for /smlget item <id>. It checks the category against
 * SML.listcofig and the id against the ids that Item.ItemLoad accepted.
 */
package org.zalbevo.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.zalbevo.Messages;
import org.zalbevo.SML;
import org.zalbevo.load.Item;

public class smlgetcommand implements CommandExecutor {

  public smlgetcommand(SML sml)
  {
  }
  /**
   * Returning false makes Bukkit show the command's usage, and true means handled. Example:
   * "/smlget item 2" with id 2 accepted adds the sword and returns true. "/smlget block 2" returns
   * false, while a single argument or a non-player sender returns true with no output.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args)
  {
    if ((sender instanceof Player)) {
      Player player = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("smlget")) {
        if (args.length == 0) {
          return false;
        }
        else if (args.length == 2)
        {
        if(SML.listcofig.contains(args[0])) {
    	if(Item.ItemsID.contains(args[1])) {
    	if(args[0].equals("item")) {
    	// Itemproperty builds swords only and gives null for the other accepted types.
    	ItemStack itemstack = Item.Itemproperty(args[1]);
    	if(itemstack == null) {
    		player.sendMessage(Messages.getcofigmessage().getString("error_item"));
    		return true;
    	}
    	player.getInventory().addItem(itemstack);
    	return true;
    	}else if(args[0].equals("block")) {
    		return false;
    	}else
    		player.sendMessage(Messages.getcofigmessage().getString("error_item"));
    	}else {
    		return false;
    	}
    	}else {
        	player.sendMessage(Messages.getcofigmessage().getString("error_item"));
    	}

          if (args.length >= 2) {
        	  return false;
          }
        }
        else if (args.length >= 2)
        {
          return false;
        }
      }
     
    }

      return true;
 
  }

}
