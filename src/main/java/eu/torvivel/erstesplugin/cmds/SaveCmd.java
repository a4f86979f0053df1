package eu.torvivel.erstesplugin.cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SaveCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		// A sender without sp.save gets no reply.
		if (p.hasPermission("sp.save")) {
			if (args.length == 0) {
				p.sendMessage("§a[SERVER] Sie haben den Server gespeichert!");
				// save-all runs as the sender, under that command's own permission check. saveData
				// then writes a player's data separately.
				Bukkit.dispatchCommand(p, "save-all");
				if (p instanceof Player) {
					((Player)p).saveData();
				}
			} else {
				p.sendMessage("§c[SERVER] Dieser Befehl besitzt keine Argumente!");
			}
		}
		return true;
	}

}
