/*
 * On join, replaces the broadcast join message with a colour-coded one naming the player, sends
 * that player a private welcome, then saves their data.
 */
package eu.torvivel.erstesplugin.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage("§7Der Spieler §a" + p.getName() + "§7 hat den Server betreten");
		p.sendMessage("§aWilkommen auf unseren Server!");
		
		p.saveData();
	}
	
}
