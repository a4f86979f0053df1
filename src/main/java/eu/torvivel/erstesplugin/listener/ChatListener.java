/*
 * Logs a console line and saves the sender's player data each time a player sends a chat message,
 * leaving the message itself unchanged.
 */
package eu.torvivel.erstesplugin.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener{

	@EventHandler
	public void onPlayerChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		
		
		System.out.println("[ChatListener]Eine nachricht von einen Spieler wurde geschikt");
		
		p.saveData();
		
	}
	
}
