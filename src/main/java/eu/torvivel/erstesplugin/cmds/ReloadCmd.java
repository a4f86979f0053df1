package eu.torvivel.erstesplugin.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// This assumes the sender is a player, because the cast is not guarded.
		Player p = (Player)sender;
		
				// A sender without sp.reload gets no reply.
				if (p.hasPermission("sp.reload")) {
					if (args.length == 0) {
						p.sendMessage("§a[SERVER] Der Server wird Reloadet!");
						// The reload is dispatched as this player, so the server's own reload
						// command runs its own permission check too.
						p.performCommand("reload");
					} else {
						p.sendMessage("§a[SERVER] Für diesen Befehl kannst du keine Argumente angeben!");
					}
					
				}
					
				
			
		
		return false;
	}

}
