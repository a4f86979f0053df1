/*
 * Handles a kill command for players. With no argument the sender kills themself, with one name it
 * kills that online player, and any other argument count gets the usage text. Each branch checks
 * its permission before calling setHealth(0), and sp.kill.* covers both forms.
 */
package eu.torvivel.erstesplugin.cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			
			if (args.length == 0) {
				if (p.hasPermission("sp.kill") || p.hasPermission("sp.kill.*")) {
					p.setHealth(0);
					p.sendMessage("§a[SERVER] Du hast dich getötet!");
				} else {
					p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
				}
			} else if (args.length == 1) {
				// getPlayer gives null when no online player matches. The online check therefore
				// runs before the permission check, so a sender without rights may see the offline
				// message.
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null) {
					if (p.hasPermission("sp.kill.others") || p.hasPermission("sp.kill.*")) {
						target.setHealth(0);
						target.sendMessage("§a[SERVER] Du wurdest von §6" + p.getName() + "§a getötet!");
						p.sendMessage("§a[SERVER] Du hast den Spieler §6" + target.getName() + "§a getötet!");
					} else {
						p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
					}
				} else {
					p.sendMessage("§c[SERVER] Der angegebene Spieler ist nicht Online!");
				}
			} else {
				p.sendMessage("§c[SERVER] Benutze bitte /spkill <SPIELER>!");
			}
		} else {
			System.out.println("Nur Spieler koennen diesen Befehl nutzen!");
		}
		// Returning true tells Bukkit the command was handled, so the plugin.yml usage text is
		// never shown.
		return true;
	}

}
