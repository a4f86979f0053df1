/*
 * Turns flight on, either for the sender when no arguments are given or for a named online player
 * when one is given. A non-player sender with no argument gets the usage text, since only a Player
 * has flight state. Self use needs sp.fly or sp.fly.*, and targeting others needs sp.fly.others or
 * sp.fly.*.
 */
package eu.torvivel.erstesplugin.cmds.fly;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class aFlyCmd implements CommandExecutor {
	
	
	@Override
	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		if (args.length == 0) {
			if (!(p instanceof Player)) {
				p.sendMessage("§c[SERVER] Benutze bitte /afly <SPIELER>!");
			} else if (p.hasPermission("sp.fly") || p.hasPermission("sp.fly.*")) {
					((Player)p).setAllowFlight(true);
					((Player)p).setFlying(true);
					p.sendMessage("§a[SERVER] Du befindest dich im Modus zum Fliegen!");
			} else {
				p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
			}
		} else if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target != null) {
				if (p.hasPermission("sp.fly.others") || p.hasPermission("sp.fly.*")) {
					// setAllowFlight(true) must come first, because Bukkit refuses setFlying(true)
					// for a player who is not allowed to fly.
					target.setAllowFlight(true);
					target.setFlying(true);
					target.sendMessage("§a[SERVER] Du wurdest von §6" + p.getName() + "§a in den Fly-Modus gesetzt!");
					p.sendMessage("§a[SERVER] Du hast den Spieler §6" + target.getName() + "§a in den Fly-Modus gesetzt!");
				} else {
					p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
				}
			} else {
				p.sendMessage("§c[SERVER] Der angegebene Spieler ist nicht Online!");
			}
		} else {
			p.sendMessage("§c[SERVER] Benutze bitte /afly <SPIELER>!");
		}
		return true;
	}

}
