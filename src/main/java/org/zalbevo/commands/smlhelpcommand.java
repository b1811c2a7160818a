/*
 * Answers /smlhelp from a player with three help lines read from messages.yml, and console senders
 * get false.
 */
package org.zalbevo.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.zalbevo.SML;

public class smlhelpcommand implements CommandExecutor{

  public smlhelpcommand(SML sml)
  {
  }
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
    if ((sender instanceof Player)) {
      Player player = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("smlhelp")) {
        help(player);
        return true;
      }
      else
      {
        return false; 
      }
      
    }
      return false;
  }
  
  /**
   * Sends the keys smlcommand, smlcommandhelp and smlcommandget in that order, and they must match
   * the keys that Messages.message() writes as defaults.
   */
  public static void help(Player player) {
	  player.sendMessage(SML.getcofigmessage().getString("smlcommand"));
	  player.sendMessage(SML.getcofigmessage().getString("smlcommandhelp"));
	  player.sendMessage(SML.getcofigmessage().getString("smlcommandget"));
  }
  

}
