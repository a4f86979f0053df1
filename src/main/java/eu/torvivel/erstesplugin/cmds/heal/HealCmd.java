/*
 * Restores full health to the sending player when no arguments are given, or to a named online
 * player when one is given. Other argument counts get the usage text, and console senders get
 * nothing. Self healing needs healme.heal.self, healing others needs healme.heal.others, and
 * healme.heal.* covers both.
 */
package eu.torvivel.erstesplugin.cmds.heal;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			
			if (args.length == 0) {
				if (p.hasPermission("healme.heal.self") || p.hasPermission("healme.heal.*")) {
					// Using getMaxHealth instead of a fixed 20 heals players to their own full
					// amount even when their maximum health has been changed.
					p.setHealth(p.getMaxHealth());
					p.sendMessage("§a[SERVER] Du hast dich voll geheilt!");
				} else {
					p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
				}
				
				
			} else if (args.length == 1){
				// getPlayer gives null when no online player matches, which leads to the offline
				// message before any permission check.
				Player target = Bukkit.getPlayer(args[0]);
				
				if (target != null) {
					if (p.hasPermission("healme.heal.others") || p.hasPermission("healme.heal.*")) {
						target.setHealth(target.getMaxHealth());
						target.sendMessage("§a[SERVER] Du wurdest von §6" + p.getName() + "§a geheilt!");
						p.sendMessage("§a[SERVER] Du hast den Spieler §6" + target.getName() + "§a geheilt!");
					} else {
						p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
					}
				} else {
					p.sendMessage("§c[SERVER] Der angegebene Spieler ist nicht Online!");
				}
				
			} else {
				p.sendMessage("§c[SERVER] Benutze bitte /heal <SPIELER>!");
			}
		}
		
		return true;
	}

}
