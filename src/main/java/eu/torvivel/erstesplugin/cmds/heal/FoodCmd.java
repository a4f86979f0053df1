/*
 * Refills the sending player's food level when they give no arguments and hold healme.food.self or
 * healme.heal.*. One argument only gets a refusal, while two or more arguments and console senders
 * get no reply.
 */
package eu.torvivel.erstesplugin.cmds.heal;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FoodCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			
			if (args.length == 1) {
				p.sendMessage("§c[SERVER] Du kannst dich nur selber Fooden!");
			}
			
			if (args.length == 0) {
				if (p.hasPermission("healme.food.self") || p.hasPermission("healme.heal.*")) {
					// 20 is the full hunger bar.
					p.setFoodLevel(20);
					p.sendMessage("§a[SERVER] Du hast dich gefüttert!");
				} else {
					p.sendMessage("§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!");
				}
				
				
			}
			
		}
		
		return true;
	}

}
