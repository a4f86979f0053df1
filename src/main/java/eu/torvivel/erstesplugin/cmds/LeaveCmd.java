/*
 * Lets a player with sp.cmd.leave and no arguments leave the server. The player is told goodbye,
 * their data is saved, and they are kicked with an empty reason. One argument only gets a refusal,
 * while more arguments and console senders get no reply.
 */
package eu.torvivel.erstesplugin.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LeaveCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			
			if (args.length == 1) {
				p.sendMessage("§c[SERVER] Du kannst nur für dich den Server verlassen!");
			}
			
			if (args.length == 0) {
				if (p.hasPermission("sp.cmd.leave")) {
					p.sendMessage("§a[SERVER] Aufiedersehn!");
					p.sendMessage("§a[SERVER] Account wird gespeichert...");
					// Saving runs before the kick so the player's current state is written first.
					p.saveData();
					p.kickPlayer("");
				} else {
					p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
				}
			}
		}
		return true;
	}

}
