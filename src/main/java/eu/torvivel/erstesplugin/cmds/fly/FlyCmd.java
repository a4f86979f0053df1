/*
 * Sends the fly help text to a sender with sp.fly who gives no arguments, and any argument gets a
 * refusal. Unlike the other fly commands, it checks neither sp.fly.* nor the sender type.
 */
package eu.torvivel.erstesplugin.cmds.fly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FlyCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		if (args.length == 0) {
			if (p.hasPermission("sp.fly")) {
				p.sendMessage("§7---Fly-Help---");
				p.sendMessage("§a/afly - Aktiviert den Fly modus!");
				p.sendMessage("§a/dfly - Deaktiviert den Fly modus!");
			} else {
				p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
			}
		} else {
			p.sendMessage("§c[SERVER] Du kannst nur dich selber das Fly-Help Menu aufrufen!");
		}
		return true;
	}
}
