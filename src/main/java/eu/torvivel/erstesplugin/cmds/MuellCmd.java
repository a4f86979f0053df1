/*
 * Opens a fresh, empty chest-style inventory as a trash can for a player with sp.cmd.muell who
 * gives no arguments. The inventory lives only in a local variable, so this code keeps nothing
 * placed in it.
 */
package eu.torvivel.erstesplugin.cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class MuellCmd implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			
			if (p.hasPermission("sp.cmd.muell")) {
				if (args.length == 0) {
					// 27 slots are three rows of nine, and the null holder ties the inventory to
					// no block or entity.
					Inventory inv = Bukkit.createInventory(null, 27, "§6§lMuelleimer");
					p.openInventory(inv);
					p.sendMessage("§a[SERVER] Du hast den Muelleimer geoeffnet. Wirf dein Muell rein!");
				} else {
					p.sendMessage("§cBitte benutze /muell!");
				}
			} else {
				p.sendMessage("§cDu besitzt nicht ausreichend Rechte für diesen Befehl!");
			}
		}
		return true;
	}

}
