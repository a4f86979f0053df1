package eu.torvivel.erstesplugin.cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		
				// A sender without sp.reload gets no reply.
				if (p.hasPermission("sp.reload")) {
					if (args.length == 0) {
						p.sendMessage("§a[SERVER] Der Server wird Reloadet!");
						// The reload is dispatched as this sender, so the server's own reload
						// command runs its own permission check too.
						Bukkit.dispatchCommand(p, "reload");
					} else {
						p.sendMessage("§a[SERVER] Für diesen Befehl kannst du keine Argumente angeben!");
					}
					
				}
					
				
			
		
		return true;
	}

}
