/*
 * Turns flight off, either for the sender when no arguments are given or for a named online player
 * when one is given. A non-player sender with no argument gets the usage text, and two or more
 * arguments get it too. Self use needs sp.fly or sp.fly.*, and targeting others needs
 * sp.fly.others or sp.fly.*.
 */
package eu.torvivel.erstesplugin.cmds.fly;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class dFlyCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		if (args.length == 0) {
			if (!(p instanceof Player)) {
				p.sendMessage("§c[SERVER] Benutze bitte /dfly <SPIELER>!");
			} else if (p.hasPermission("sp.fly") || p.hasPermission("sp.fly.*")) {
					((Player)p).setAllowFlight(false);
					((Player)p).setFlying(false);
					p.sendMessage("§a[SERVER] Du hast dein Modus zum Fliegen deaktiviert!");
			} else {
				p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
			}
		} else if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target != null) {
				if (p.hasPermission("sp.fly.others") || p.hasPermission("sp.fly.*")) {
					// Both flags are cleared, so the target stops flying now and cannot start
					// again until flight is allowed.
					target.setAllowFlight(false);
					target.setFlying(false);
					target.sendMessage("§a[SERVER] Der Spieler §6" + p.getName() + "§a hat dein Fly-Modus deaktiviert!");
					p.sendMessage("§a[SERVER] Du hast den Spieler §6" + target.getName() + "§a den Fly-Modus deaktiviert!");
				} else {
					p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
				}
			} else {
				p.sendMessage("§c[SERVER] Der angegebene Spieler ist nicht Online!");
			}
		} else {
			p.sendMessage("§c[SERVER] Benutze bitte /dfly <SPIELER>!");
		}
		return true;
	}
}
