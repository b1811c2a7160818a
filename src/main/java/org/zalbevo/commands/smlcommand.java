/*
 * Handles /sml by doing nothing and reporting success, and the constructor argument is not kept.
 */
package org.zalbevo.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class smlcommand implements CommandExecutor {

  public smlcommand(Object object)
  {
  }
  public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args)
  {
    return true;
  }

}
